/*
 * Maps JianZhu objects to the JIAN_ZHU table for greenDAO: _id is an autoincrement primary key,
 * ICON is nullable text and LOCK holds 0 or 1. bindValues writes an entity into an insert or
 * update statement, readKey and readEntity read it back from a cursor, and updateKeyAfterInsert
 * stores the new row id in the entity. Properties, createTable and the bind and read methods all
 * address columns by position, so their order must match.
 */
package com.dordevio.phone.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dordevio.phone.news.entity.JianZhu;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "JIAN_ZHU".
*/
public class JianZhuDao extends AbstractDao<JianZhu, Long> {

    public static final String TABLENAME = "JIAN_ZHU";

    /**
     * Properties of entity JianZhu.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the column position the read methods use; the field is id but the column is
         * _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Icon = new Property(1, String.class, "icon", false, "ICON");
        public final static Property Lock = new Property(2, boolean.class, "lock", false, "LOCK");
    }


    public JianZhuDao(DaoConfig config) {
        super(config);
    }
    
    public JianZhuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"JIAN_ZHU\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ICON\" TEXT," + // 1: icon
                "\"LOCK\" INTEGER NOT NULL );"); // 2: lock
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JIAN_ZHU\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JianZhu entity) {
        // The statement is reused; clearing first makes a null id or icon bind as NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving id unbound lets SQLite choose the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }
        // true is stored as 1, false as 0.
        stmt.bindLong(3, entity.getLock() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JianZhu entity) {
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
    public JianZhu readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus their position, so this works when the entity's columns
        // do not start at column 0; any non-zero LOCK reads as true.
        JianZhu entity = new JianZhu( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // icon
            cursor.getShort(offset + 2) != 0 // lock
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, JianZhu entity, int offset) {
        // Fills an existing object instead of creating one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLock(cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(JianZhu entity, long rowId) {
        // After an insert the entity carries the row id SQLite assigned.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(JianZhu entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JianZhu entity) {
        // Requires a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
