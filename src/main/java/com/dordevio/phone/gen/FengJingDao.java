/*
 * Maps FengJing entities to the FENG_JING table, which has the columns _id, ICON and LOCK.
 * Property ordinals 0 to 2 follow the column order: cursor reads use offset plus the ordinal, and
 * statement binds use the ordinal plus one. bindValues fills insert and update statements,
 * readEntity builds or refills entities from cursor rows, and updateKeyAfterInsert copies the
 * generated row id back into the entity.
 */
package com.dordevio.phone.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dordevio.phone.news.entity.FengJing;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FENG_JING".
*/
public class FengJingDao extends AbstractDao<FengJing, Long> {

    public static final String TABLENAME = "FENG_JING";

    /**
     * Properties of entity FengJing.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks the primary key, stored in the column "_id". Its ordinal 0 matches
         * cursor offset + 0 and bind index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Icon = new Property(1, String.class, "icon", false, "ICON");
        public final static Property Lock = new Property(2, boolean.class, "lock", false, "LOCK");
    }


    public FengJingDao(DaoConfig config) {
        super(config);
    }
    
    public FengJingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows. LOCK is NOT NULL
        // because it is always bound as 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"FENG_JING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ICON\" TEXT," + // 1: icon
                "\"LOCK\" INTEGER NOT NULL );"); // 2: lock
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FENG_JING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FengJing entity) {
        // Clearing first means a null id or icon leaves its parameter NULL, instead of keeping a
        // value from an earlier entity on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id is inserted as NULL, so SQLite assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }
        // The boolean is stored as an integer: lock true binds 1, false binds 0.
        stmt.bindLong(3, entity.getLock() ? 1L: 0L);
    }

    /**
     * Same binding as the overload above, for a raw Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FengJing entity) {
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
        // Adding offset lets the entity's columns start anywhere in a wider cursor; with offset 3,
        // for example, the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FengJing readEntity(Cursor cursor, int offset) {
        FengJing entity = new FengJing( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // icon
            cursor.getShort(offset + 2) != 0 // lock
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FengJing entity, int offset) {
        // Refills an existing object in place, with the same column rules as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLock(cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FengJing entity, long rowId) {
        // For example, inserting an entity with a null id that SQLite stores as row 7 sets the
        // entity's id to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FengJing entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FengJing entity) {
        // Only an entity with a non-null id counts as already having a key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update() calls such as the lock clearing in DbController.
        return true;
    }
    
}
