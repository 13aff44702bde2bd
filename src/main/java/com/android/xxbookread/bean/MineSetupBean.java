/*
 * Rows for the settings page, each a title with a value string. The factory returns four rows, and
 * only the version row carries a non-empty value.
 */
package com.android.xxbookread.bean;

import com.android.xxbookread.widget.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * [我拍设置页面]
 */
public class MineSetupBean {

    public String title;
    public String name;

    public MineSetupBean(String title, String name) {
        this.title = title;
        this.name = name;
    }

    public static List<MineSetupBean> getMineSetupItemDataList() {
        List<MineSetupBean> list = new ArrayList<>();
        list.add(new MineSetupBean("账号/绑定设置", ""));
        list.add(new MineSetupBean("推送消息设置", ""));
        // The value comes from AppUtils.getAppInfo().getVersionName() each time the list is built.
        // The other rows use an empty string.
        list.add(new MineSetupBean("当前版本", AppUtils.getAppInfo().getVersionName()));
        list.add(new MineSetupBean("关于我们", ""));
        return list;
    }

}
