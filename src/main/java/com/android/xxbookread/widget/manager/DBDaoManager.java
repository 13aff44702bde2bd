/*
 * Opens the greenDAO database through DaoMaster.OpenHelper and, when the schema version rises,
 * passes the upgrade to MigrationHelper with callbacks that drop and recreate tables through
 * DaoMaster.
 */
package com.android.xxbookread.widget.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.android.xxbookread.widget.db.DaoMaster;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * 描述：DaoMaster管理器
 */
public class DBDaoManager extends DaoMaster.OpenHelper {

    public DBDaoManager(Context context, String name) {
        super(context, name);
    }

    /**
     * On a version bump MigrationHelper drives the upgrade and calls back here whenever it needs
     * every table created or dropped; the flags pass straight through to DaoMaster.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        /**数据库升级****/
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        });
    }
}
