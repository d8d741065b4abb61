/*
 * Maps HomeIndexData to a 21-column table. Property ordinal n, bind index n+1 and cursor column
 * offset+n all refer to one column, so createTable, the two bindValues forms, the constructor call
 * and the setter calls in readEntity must keep the same order. The primitive id is the key in _id.
 * Strings and the Integer imageRes may be NULL, while the other ints and the booleans are NOT
 * NULL, with booleans stored as 1 or 0.
 */
package com.zenmerel.zf.green;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmerel.zf.data.HomeIndexData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOME_INDEX_DATA": the columns are the parameters of HomeIndexData's all-args constructor.
 */
public class HomeIndexDataDao extends AbstractDao<HomeIndexData, Long> {

    public static final String TABLENAME = "HOME_INDEX_DATA";

    public static class Properties {
        /**
         * Ordinal 0 is the key; every later property's ordinal is one less than its bind index in
         * bindValues, so Uuid at ordinal 1 binds at index 2.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property CreatedTime = new Property(2, String.class, "createdTime", false, "CREATED_TIME");
        public final static Property LastChangeTime = new Property(3, String.class, "lastChangeTime", false, "LAST_CHANGE_TIME");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Key = new Property(5, String.class, "key", false, "KEY");
        public final static Property IconUrl = new Property(6, String.class, "iconUrl", false, "ICON_URL");
        public final static Property WebUrl = new Property(7, String.class, "webUrl", false, "WEB_URL");
        public final static Property HasUuid = new Property(8, boolean.class, "hasUuid", false, "HAS_UUID");
        public final static Property ContentType = new Property(9, String.class, "contentType", false, "CONTENT_TYPE");
        /**
         * The order field maps to the column ORDER, an SQL keyword; createTable wraps every name
         * in double quotes, which lets the keyword stand as a column name.
         */
        public final static Property Order = new Property(10, int.class, "order", false, "ORDER");
        public final static Property IsDisplayed = new Property(11, boolean.class, "isDisplayed", false, "IS_DISPLAYED");
        public final static Property ObjectId = new Property(12, int.class, "objectId", false, "OBJECT_ID");
        public final static Property IsSuperUserTest = new Property(13, boolean.class, "isSuperUserTest", false, "IS_SUPER_USER_TEST");
        public final static Property System = new Property(14, String.class, "system", false, "SYSTEM");
        public final static Property Icon = new Property(15, String.class, "icon", false, "ICON");
        public final static Property JumpType = new Property(16, int.class, "jumpType", false, "JUMP_TYPE");
        public final static Property Location = new Property(17, int.class, "location", false, "LOCATION");
        public final static Property Sort = new Property(18, int.class, "sort", false, "SORT");
        public final static Property LocationDisplay = new Property(19, String.class, "locationDisplay", false, "LOCATION_DISPLAY");
        /**
         * Declared as Integer rather than int because it is the only nullable number, so its
         * column is the only numeric one without NOT NULL.
         */
        public final static Property ImageRes = new Property(20, Integer.class, "imageRes", false, "IMAGE_RES");
    }

    public HomeIndexDataDao(DaoConfig config) {
        super(config);
    }

    public HomeIndexDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept instead of making CREATE TABLE fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here is the ordinal order of Properties, so a new column has to go in
        // at the same place in Properties, in both bindValues, in both readEntity and in the
        // constructor.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_INDEX_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," +
                "\"UUID\" TEXT," +
                "\"CREATED_TIME\" TEXT," +
                "\"LAST_CHANGE_TIME\" TEXT," +
                "\"NAME\" TEXT," +
                "\"KEY\" TEXT," +
                "\"ICON_URL\" TEXT," +
                "\"WEB_URL\" TEXT," +
                "\"HAS_UUID\" INTEGER NOT NULL," +
                "\"CONTENT_TYPE\" TEXT," +
                "\"ORDER\" INTEGER NOT NULL," +
                "\"IS_DISPLAYED\" INTEGER NOT NULL," +
                "\"OBJECT_ID\" INTEGER NOT NULL," +
                "\"IS_SUPER_USER_TEST\" INTEGER NOT NULL," +
                "\"SYSTEM\" TEXT," +
                "\"ICON\" TEXT," +
                "\"JUMP_TYPE\" INTEGER NOT NULL," +
                "\"LOCATION\" INTEGER NOT NULL," +
                "\"SORT\" INTEGER NOT NULL," +
                "\"LOCATION_DISPLAY\" TEXT," +
                "\"IMAGE_RES\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an error from SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_INDEX_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeIndexData entity) {
        // Clears the previous entity's bindings, so each null skipped below stores NULL rather
        // than a value left from the last row.
        stmt.clearBindings();
        // The primitive id is always bound, so _id takes whatever id holds, including 0 for an
        // entity whose id was never set.
        stmt.bindLong(1, entity.getId());
        String uuid = entity.getUuid();
        // Each string is bound only when it is non-null; an unbound parameter is NULL, so a null
        // name, for example, stores NULL at index 5 and comes back as null.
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
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(6, key);
        }
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(7, iconUrl);
        }
        String webUrl = entity.getWebUrl();
        if (webUrl != null) {
            stmt.bindString(8, webUrl);
        }
        // Booleans go in as 1 or 0; for example, hasUuid true binds 1 at index 9.
        stmt.bindLong(9, entity.getHasUuid() ? 1L : 0L);
        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(10, contentType);
        }
        // order and objectId are ints bound as longs at 11 and 13, so every int value fits.
        stmt.bindLong(11, entity.getOrder());
        stmt.bindLong(12, entity.getIsDisplayed() ? 1L : 0L);
        stmt.bindLong(13, entity.getObjectId());
        stmt.bindLong(14, entity.getIsSuperUserTest() ? 1L : 0L);
        String system = entity.getSystem();
        if (system != null) {
            stmt.bindString(15, system);
        }
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(16, icon);
        }
        // jumpType, location and sort are plain ints, so they are bound even when they are 0.
        stmt.bindLong(17, entity.getJumpType());
        stmt.bindLong(18, entity.getLocation());
        stmt.bindLong(19, entity.getSort());
        String locationDisplay = entity.getLocationDisplay();
        if (locationDisplay != null) {
            stmt.bindString(20, locationDisplay);
        }
        Integer imageRes = entity.getImageRes();
        // imageRes is bound only when it is set, so a missing resource stays NULL rather than
        // becoming 0, and readEntity keeps that difference.
        if (imageRes != null) {
            stmt.bindLong(21, imageRes);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeIndexData entity) {
        // This is the SQLiteStatement form of the same binding, and it must match the form above
        // index for index.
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
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(6, key);
        }
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(7, iconUrl);
        }
        String webUrl = entity.getWebUrl();
        if (webUrl != null) {
            stmt.bindString(8, webUrl);
        }
        stmt.bindLong(9, entity.getHasUuid() ? 1L : 0L);
        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(10, contentType);
        }
        stmt.bindLong(11, entity.getOrder());
        stmt.bindLong(12, entity.getIsDisplayed() ? 1L : 0L);
        stmt.bindLong(13, entity.getObjectId());
        stmt.bindLong(14, entity.getIsSuperUserTest() ? 1L : 0L);
        String system = entity.getSystem();
        if (system != null) {
            stmt.bindString(15, system);
        }
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(16, icon);
        }
        stmt.bindLong(17, entity.getJumpType());
        stmt.bindLong(18, entity.getLocation());
        stmt.bindLong(19, entity.getSort());
        String locationDisplay = entity.getLocationDisplay();
        if (locationDisplay != null) {
            stmt.bindString(20, locationDisplay);
        }
        Integer imageRes = entity.getImageRes();
        if (imageRes != null) {
            stmt.bindLong(21, imageRes);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this table's columns, found at offset.
        return cursor.getLong(offset + 0);
    }

    @Override
    public HomeIndexData readEntity(Cursor cursor, int offset) {
        // The constructor arguments run in column order; for example, offset+8 holding 1 gives
        // hasUuid true, and a NULL at offset+20 gives a null imageRes rather than 0.
        HomeIndexData entity = new HomeIndexData(
            cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.getShort(offset + 8) != 0,
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.getInt(offset + 10),
            cursor.getShort(offset + 11) != 0,
            cursor.getInt(offset + 12),
            cursor.getShort(offset + 13) != 0,
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),
            cursor.getInt(offset + 16),
            cursor.getInt(offset + 17),
            cursor.getInt(offset + 18),
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19),
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HomeIndexData entity, int offset) {
        // This in-place form applies the same mapping as the constructor, through setters, to an
        // entity that already exists.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastChangeTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKey(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIconUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWebUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // getShort != 0 turns the stored 1 or 0 back into a boolean, so any non-zero value reads
        // as true.
        entity.setHasUuid(cursor.getShort(offset + 8) != 0);
        entity.setContentType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOrder(cursor.getInt(offset + 10));
        entity.setIsDisplayed(cursor.getShort(offset + 11) != 0);
        entity.setObjectId(cursor.getInt(offset + 12));
        entity.setIsSuperUserTest(cursor.getShort(offset + 13) != 0);
        entity.setSystem(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIcon(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setJumpType(cursor.getInt(offset + 16));
        entity.setLocation(cursor.getInt(offset + 17));
        entity.setSort(cursor.getInt(offset + 18));
        entity.setLocationDisplay(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // isNull is checked first because getInt has no way to report NULL, and checking it keeps
        // a missing image apart from a stored number.
        entity.setImageRes(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
    }

    @Override
    protected final Long updateKeyAfterInsert(HomeIndexData entity, long rowId) {
        // Sets the new row id on the entity, so the entity holds its database key after the
        // insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HomeIndexData entity) {
        // A null entity gives null; otherwise the id is boxed, and an id that was never set reads
        // as 0.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeIndexData entity) {
        // Always throws UnsupportedOperationException, whatever entity is passed.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true because the entity has the setters that the in-place readEntity and
        // updateKeyAfterInsert call.
        return true;
    }
}
