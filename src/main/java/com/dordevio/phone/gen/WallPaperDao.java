/*
 * Maps WallPaper objects to the WALL_PAPER table for greenDAO: _id is the primary key, TYPE a
 * non-null integer, ICON nullable text and LOCK 0 or 1. bindValues writes an entity into a
 * statement, readKey and readEntity read it back from a cursor, and updateKeyAfterInsert stores
 * the row id SQLite chose. Every method addresses columns by position, so the order id, type,
 * icon, lock must stay the same across Properties, createTable, binding and reading.
 */
package com.dordevio.phone.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dordevio.phone.news.entity.WallPaper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WALL_PAPER".
*/
public class WallPaperDao extends AbstractDao<WallPaper, Long> {

    public static final String TABLENAME = "WALL_PAPER";

    /**
     * Properties of entity WallPaper.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Position 1, between id and icon; every later index depends on it.
         */
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
        public final static Property Lock = new Property(3, boolean.class, "lock", false, "LOCK");
    }


    public WallPaperDao(DaoConfig config) {
        super(config);
    }
    
    public WallPaperDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WALL_PAPER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"ICON\" TEXT," + // 2: icon
                "\"LOCK\" INTEGER NOT NULL );"); // 3: lock
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALL_PAPER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WallPaper entity) {
        // Clearing keeps a previous entity's id or icon from staying bound when this entity's
        // value is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // type is a primitive int, so it is always bound; the default 0 is stored if it was never
        // set.
        stmt.bindLong(2, entity.getType());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
        // Stored as 1 for true and 0 for false.
        stmt.bindLong(4, entity.getLock() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WallPaper entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
        stmt.bindLong(4, entity.getLock() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WallPaper readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its position; a NULL TYPE would read as 0, and any
        // non-zero LOCK as true.
        WallPaper entity = new WallPaper( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // icon
            cursor.getShort(offset + 3) != 0 // lock
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WallPaper entity, int offset) {
        // Refreshes an existing object instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLock(cursor.getShort(offset + 3) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WallPaper entity, long rowId) {
        // Copies the row id into the entity so it can be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WallPaper entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WallPaper entity) {
        // Needs a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
