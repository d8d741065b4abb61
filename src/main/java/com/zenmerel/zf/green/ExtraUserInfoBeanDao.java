/*
 * Maps ExtraUserInfoBean to its six-column table. Property ordinal n, statement bind index n+1 and
 * cursor column offset+n all refer to the same column, so createTable, both bindValues and both
 * readEntity must keep one order. The primitive id is the key in _id; booleans are stored as 0 or
 * 1, and the string columns may be NULL.
 */
package com.zenmerel.zf.green;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmerel.zf.data.ExtraUserInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EXTRA_USER_INFO_BEAN": the columns are the parameters of ExtraUserInfoBean's all-args constructor.
 */
public class ExtraUserInfoBeanDao extends AbstractDao<ExtraUserInfoBean, Long> {

    public static final String TABLENAME = "EXTRA_USER_INFO_BEAN";

    public static class Properties {
        /**
         * The arguments are ordinal, type, field name, primary-key flag and column; Id is the only
         * key, stored in _id.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property CreatedTime = new Property(2, String.class, "createdTime", false, "CREATED_TIME");
        public final static Property LastChangeTime = new Property(3, String.class, "lastChangeTime", false, "LAST_CHANGE_TIME");
        public final static Property NeedSubmitCompanyAuditInformation = new Property(4, boolean.class, "needSubmitCompanyAuditInformation", false, "NEED_SUBMIT_COMPANY_AUDIT_INFORMATION");
        public final static Property User = new Property(5, long.class, "user", false, "USER");
    }

    public ExtraUserInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public ExtraUserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement leaves an existing table alone; without it, CREATE TABLE
        // fails when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXTRA_USER_INFO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," +
                "\"UUID\" TEXT," +
                "\"CREATED_TIME\" TEXT," +
                "\"LAST_CHANGE_TIME\" TEXT," +
                "\"NEED_SUBMIT_COMPANY_AUDIT_INFORMATION\" INTEGER NOT NULL," +
                "\"USER\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXTRA_USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExtraUserInfoBean entity) {
        // Clears the bindings left from the entity bound before, so a null string skipped below
        // becomes NULL instead of keeping the last row's value.
        stmt.clearBindings();
        // id is a primitive long, so it is always bound and the row takes it as its _id.
        stmt.bindLong(1, entity.getId());
        String uuid = entity.getUuid();
        // A null uuid is left unbound and stored as NULL, and readEntity turns that back into
        // null.
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }
        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(3, createdTime);
        }
        String lastChangeTime = entity.getLastChangeTime();
        if (lastChangeTime != null) {
            stmt.bindString(4, lastChangeTime);
        }
        // true is stored as 1 and false as 0, which fits the INTEGER NOT NULL column.
        stmt.bindLong(5, entity.getNeedSubmitCompanyAuditInformation() ? 1L : 0L);
        stmt.bindLong(6, entity.getUser());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExtraUserInfoBean entity) {
        // Does the same binding as the DatabaseStatement form, for an Android SQLiteStatement; the
        // two methods must change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }
        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(3, createdTime);
        }
        String lastChangeTime = entity.getLastChangeTime();
        if (lastChangeTime != null) {
            stmt.bindString(4, lastChangeTime);
        }
        stmt.bindLong(5, entity.getNeedSubmitCompanyAuditInformation() ? 1L : 0L);
        stmt.bindLong(6, entity.getUser());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor, so the key is the first of
        // them.
        return cursor.getLong(offset + 0);
    }

    @Override
    public ExtraUserInfoBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's order, which is also the column order; for
        // example, column offset+4 holding 1 gives true, and 0 gives false.
        ExtraUserInfoBean entity = new ExtraUserInfoBean(
            cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getShort(offset + 4) != 0,
            cursor.getLong(offset + 5)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ExtraUserInfoBean entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructor
        // form.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastChangeTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNeedSubmitCompanyAuditInformation(cursor.getShort(offset + 4) != 0);
        entity.setUser(cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ExtraUserInfoBean entity, long rowId) {
        // Writes SQLite's row id back into the entity, so getId returns the stored key after the
        // insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ExtraUserInfoBean entity) {
        // A null entity gives null; otherwise the primitive id is boxed, so an id that was never
        // set reads as 0.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExtraUserInfoBean entity) {
        // Always throws UnsupportedOperationException, so no entity can be asked through this DAO
        // whether it has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true because the entity has the setters that the in-place readEntity and
        // updateKeyAfterInsert call.
        return true;
    }
}
