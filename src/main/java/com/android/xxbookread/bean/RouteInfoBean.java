/*
 * A route given as a rule and a type, with a param whose id is a String.
 */
package com.android.xxbookread.bean;

public class RouteInfoBean {
    public String rule;
    public ParamBean param;
    public String type;

    public static class ParamBean {
        public String id;
    }
}
