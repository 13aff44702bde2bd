/*
 * Exposes one process-wide DBManager through a nested holder class; the constructor is private, so
 * getInstance is the only way to reach it.
 */
package com.android.xxbookread.widget.manager;

import org.greenrobot.greendao.DbUtils;

/**
 * 描述：连接数据库管理器
 */
public class DBManager {

    private DBManager() {

    }

    public static DBManager getInstance() {
        return DBManagerSingleton.INSTANCE;
    }

    private static class DBManagerSingleton {
        private static final DBManager INSTANCE = new DBManager();
    }

    private static DbUtils instance;


}
