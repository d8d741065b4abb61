/*
 * Sets up the greenDAO schema of three entity tables at version 4. The constructor registers each
 * DAO class, which fills the config map that newSession hands to DaoSession. createAllTables and
 * dropAllTables apply the DDL of the same three DAOs to a database. DevOpenHelper opens the file
 * at SCHEMA_VERSION and builds every table when the database is first created, and
 * UpgradeOpenHelper supplies the upgrade path.
 */
package com.zenmerel.zf.green;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Every DAO a session uses must be registered here, because DaoSession looks each one up
        // in daoConfigMap by its class.
        registerDaoClass(ExtraUserInfoBeanDao.class);
        registerDaoClass(HomeIndexDataDao.class);
        registerDaoClass(LoginUserDao.class);
    }

    public DaoSession newSession() {
        // Session scope makes the session cache loaded entities by key, so loading one row twice
        // in this session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        ExtraUserInfoBeanDao.createTable(db, ifNotExists);
        HomeIndexDataDao.createTable(db, ifNotExists);
        LoginUserDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        ExtraUserInfoBeanDao.dropTable(db, ifExists);
        HomeIndexDataDao.dropTable(db, ifExists);
        LoginUserDao.dropTable(db, ifExists);
    }

    /**
     * Shared by the master and DevOpenHelper, so raising it sends an existing database file
     * through the helper's onUpgrade the next time it is opened.
     */
    private static final int SCHEMA_VERSION = 4;

    public static abstract class DevOpenHelper extends DatabaseOpenHelper {

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false issues plain CREATE TABLE statements; onCreate runs only when the
            // database is first created, so no existence check is needed.
            createAllTables(db, false);
        }

    }

}
