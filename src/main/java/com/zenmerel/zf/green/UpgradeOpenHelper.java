/*
 * Upgrades an existing database when SCHEMA_VERSION rises by handing the work to MigrationHelper,
 * with callbacks into DaoMaster's table creation and removal.
 */
package com.zenmerel.zf.green;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class UpgradeOpenHelper extends DaoMaster.DevOpenHelper {

    public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The listener drops and recreates all three DaoMaster tables, while LoginUserDao is the
        // only DAO class named for the helper to migrate data for.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                    @Override
                    public void onCreateAllTables(Database db, boolean ifExists) {
                        DaoMaster.createAllTables(db, ifExists);
                    }

                    @Override
                    public void onDropAllTables(Database db, boolean ifExists) {
                        DaoMaster.dropAllTables(db, ifExists);
                    }
                }
                ,LoginUserDao.class
        );
    }
}
