/*
 * Maps LoginUser objects to rows of the LOGIN_USER SQLite table for greenDAO, which calls these
 * methods when it inserts, updates and loads entities. The Properties constants, the CREATE TABLE
 * statement, the bind positions and the cursor offsets all follow one column order, with _id first
 * and EXTRA_USER_INFO_ID fifteenth. A column added or moved must therefore change in all four
 * places together. Writing goes through bindValues into a prepared statement. Reading goes through
 * readKey and the two readEntity methods, which count cursor positions from an offset. The long
 * row id is the key and is written back to the entity after each insert.
 */
package com.zenmerel.zf.green;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmerel.zf.data.LoginUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOGIN_USER": the columns are the parameters of LoginUser's all-args constructor.
 */
public class LoginUserDao extends AbstractDao<LoginUser, Long> {

    /**
     * The same name is also written inline in createTable and dropTable, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "LOGIN_USER";

    /**
     * Each Property gives the column's ordinal, Java type, field name, primary-key flag and column
     * name. The ordinal n is the cursor position that readEntity reads at offset plus n.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key, and it is stored in "_id", the column
         * whose value updateKeyAfterInsert copies back into the entity.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Status = new Property(1, String.class, "status", false, "STATUS");
        public final static Property Uuid = new Property(2, String.class, "uuid", false, "UUID");
        public final static Property CreatedTime = new Property(3, String.class, "createdTime", false, "CREATED_TIME");
        public final static Property LastChangeTime = new Property(4, String.class, "lastChangeTime", false, "LAST_CHANGE_TIME");
        public final static Property Username = new Property(5, String.class, "username", false, "USERNAME");
        public final static Property Email = new Property(6, String.class, "email", false, "EMAIL");
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(8, String.class, "phone", false, "PHONE");
        public final static Property CertId = new Property(9, String.class, "certId", false, "CERT_ID");
        /**
         * UType, AccountType and ExtraUserInfoId are primitives that can never hold null, so their
         * columns are declared NOT NULL and bindValues binds them unconditionally.
         */
        public final static Property UType = new Property(10, int.class, "uType", false, "U_TYPE");
        public final static Property AccountType = new Property(11, int.class, "accountType", false, "ACCOUNT_TYPE");
        public final static Property Remark = new Property(12, String.class, "remark", false, "REMARK");
        public final static Property Token = new Property(13, String.class, "token", false, "TOKEN");
        public final static Property ExtraUserInfoId = new Property(14, long.class, "extraUserInfoId", false, "EXTRA_USER_INFO_ID");
    }

    public LoginUserDao(DaoConfig config) {
        super(config);
    }

    public LoginUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement leaves an existing table alone; with false it fails on a
     * database that already has LOGIN_USER.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," +
                "\"STATUS\" TEXT," +
                "\"UUID\" TEXT," +
                "\"CREATED_TIME\" TEXT," +
                "\"LAST_CHANGE_TIME\" TEXT," +
                "\"USERNAME\" TEXT," +
                "\"EMAIL\" TEXT," +
                "\"NAME\" TEXT," +
                "\"PHONE\" TEXT," +
                "\"CERT_ID\" TEXT," +
                "\"U_TYPE\" INTEGER NOT NULL," +
                "\"ACCOUNT_TYPE\" INTEGER NOT NULL," +
                "\"REMARK\" TEXT," +
                "\"TOKEN\" TEXT," +
                "\"EXTRA_USER_INFO_ID\" INTEGER NOT NULL);");
    }

    /**
     * Mirror of createTable: with ifExists false, dropping a missing table makes execSQL fail.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_USER\"";
        db.execSQL(sql);
    }

    /**
     * Binds at 1-based positions, one above each Property ordinal, so id (ordinal 0) goes to
     * position 1. clearBindings runs first so a reused statement keeps no value from the previous
     * entity. A null String is skipped and therefore stays NULL. The SQLiteStatement overload
     * below must bind the same positions.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginUser entity) {
        stmt.clearBindings();
        // The id is a primitive and always bound, so every insert supplies an explicit _id value
        // rather than leaving its choice to SQLite.
        stmt.bindLong(1, entity.getId());
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(2, status);
        }
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(4, createdTime);
        }
        String lastChangeTime = entity.getLastChangeTime();
        if (lastChangeTime != null) {
            stmt.bindString(5, lastChangeTime);
        }
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(6, username);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
        String certId = entity.getCertId();
        if (certId != null) {
            stmt.bindString(10, certId);
        }
        // The two ints are widened by bindLong; readEntity reads them back with getInt.
        stmt.bindLong(11, entity.getUType());
        stmt.bindLong(12, entity.getAccountType());
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(14, token);
        }
        stmt.bindLong(15, entity.getExtraUserInfoId());
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; the two must
     * stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginUser entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(2, status);
        }
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(4, createdTime);
        }
        String lastChangeTime = entity.getLastChangeTime();
        if (lastChangeTime != null) {
            stmt.bindString(5, lastChangeTime);
        }
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(6, username);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
        String certId = entity.getCertId();
        if (certId != null) {
            stmt.bindString(10, certId);
        }
        stmt.bindLong(11, entity.getUType());
        stmt.bindLong(12, entity.getAccountType());
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(14, token);
        }
        stmt.bindLong(15, entity.getExtraUserInfoId());
    }

    /**
     * The key is the first column of the entity's segment of the row, at offset plus 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * Builds a new LoginUser through its fifteen-argument constructor, reading column offset plus
     * n for Property ordinal n; with offset 0, NAME comes from column 7. Each String column is
     * checked with isNull first so that a NULL arrives as a Java null, while int and long columns
     * are read directly. The argument order must match the constructor's parameter order.
     */
    @Override
    public LoginUser readEntity(Cursor cursor, int offset) {
        LoginUser entity = new LoginUser(
            cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.getInt(offset + 10),
            cursor.getInt(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
            cursor.getLong(offset + 14)
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, with the same offsets and null
     * handling as the constructor form, so an entity can be refreshed in place.
     */
    @Override
    public void readEntity(Cursor cursor, LoginUser entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setStatus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreatedTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastChangeTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUsername(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCertId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUType(cursor.getInt(offset + 10));
        entity.setAccountType(cursor.getInt(offset + 11));
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setToken(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setExtraUserInfoId(cursor.getLong(offset + 14));
    }

    /**
     * The SQLite row id becomes the entity's id and is also returned as its key, so the object in
     * memory matches the stored _id.
     */
    @Override
    protected final Long updateKeyAfterInsert(LoginUser entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key instead of an exception; any other entity gives its id boxed
     * as a Long.
     */
    @Override
    public Long getKey(LoginUser entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Throws for every entity, so no caller can use this method to test whether an entity has been
     * stored.
     */
    @Override
    public boolean hasKey(LoginUser entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * True tells the base class that an entity's fields may be written after construction, as
     * updateKeyAfterInsert and the three-argument readEntity do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
