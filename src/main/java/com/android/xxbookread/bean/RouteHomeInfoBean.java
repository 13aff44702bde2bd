/*
 * Route parameters for the home page: a rule and a type, plus a list of key entries that each
 * carry both val and value strings.
 */
package com.android.xxbookread.bean;

import java.util.List;

/**
 * [首页路由参数]
 */
public class RouteHomeInfoBean {

    public String rule;
    public String type;

    public List<ParamBean> param;

    public static class ParamBean {
        public String key;
        public String val;
        public String value;
    }
}
