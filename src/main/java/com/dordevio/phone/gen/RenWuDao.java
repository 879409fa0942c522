/*
 * Maps RenWu objects to the REN_WU table for greenDAO, with _id as an autoincrement primary key,
 * ICON as nullable text and LOCK as 0 or 1. bindValues fills insert and update statements from an
 * entity, readKey and readEntity rebuild it from a cursor row, and updateKeyAfterInsert copies the
 * assigned row id back. Columns are addressed by position throughout, so Properties, createTable
 * and these methods must keep one order.
 */
package com.dordevio.phone.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dordevio.phone.news.entity.RenWu;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REN_WU".
*/
public class RenWuDao extends AbstractDao<RenWu, Long> {

    public static final String TABLENAME = "REN_WU";

    /**
     * Properties of entity RenWu.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Position 0 in the cursor and the statement; stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Icon = new Property(1, String.class, "icon", false, "ICON");
        public final static Property Lock = new Property(2, boolean.class, "lock", false, "LOCK");
    }


    public RenWuDao(DaoConfig config) {
        super(config);
    }
    
    public RenWuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns creating an existing table into a no-op rather than an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REN_WU\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ICON\" TEXT," + // 1: icon
                "\"LOCK\" INTEGER NOT NULL );"); // 2: lock
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REN_WU\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RenWu entity) {
        // Bindings from the previous entity would otherwise stay on the reused statement wherever
        // id or icon is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With no id bound, SQLite assigns one on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }
        // The boolean is written as 1 or 0.
        stmt.bindLong(3, entity.getLock() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RenWu entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }
        stmt.bindLong(3, entity.getLock() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RenWu readEntity(Cursor cursor, int offset) {
        // offset shifts every column index, so the entity can be read from a row whose columns
        // start later; LOCK is true for any non-zero value.
        RenWu entity = new RenWu( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // icon
            cursor.getShort(offset + 2) != 0 // lock
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RenWu entity, int offset) {
        // Overwrites the given object's fields in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLock(cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RenWu entity, long rowId) {
        // Gives the inserted entity its new key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RenWu entity) {
        // Returns null for a null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RenWu entity) {
        // The entity must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
