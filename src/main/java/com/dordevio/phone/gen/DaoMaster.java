/*
 * Serves as the greenDAO entry point for schema version 1. It registers the four DAO classes,
 * creates or drops their tables as a group, and hands out DaoSessions that share one Database and
 * its DAO configs. OpenHelper creates every table when the database file is new. DevOpenHelper
 * handles version changes.
 */
package com.dordevio.phone.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
*自动生成的DaoMaster
*
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing databases, which with
     * DevOpenHelper loses all stored rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // onCreate passes false, so each CREATE TABLE fails if that table already exists.
        FengJingDao.createTable(db, ifNotExists);
        JianZhuDao.createTable(db, ifNotExists);
        RenWuDao.createTable(db, ifNotExists);
        WallPaperDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        FengJingDao.dropTable(db, ifExists);
        JianZhuDao.dropTable(db, ifExists);
        RenWuDao.dropTable(db, ifExists);
        WallPaperDao.dropTable(db, ifExists);
    }
    

    /**
     * Builds a new helper and DaoMaster on every call, so nothing is cached between calls.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the Android SQLiteDatabase in greenDAO's Database interface and delegates to the main
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass call builds a DaoConfig into daoConfigMap. DaoSession reads that map
     * and fails for any DAO class left unregistered here.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(FengJingDao.class);
        registerDaoClass(JianZhuDao.class);
        registerDaoClass(RenWuDao.class);
        registerDaoClass(WallPaperDao.class);
    }

    /**
     * A Session identity scope caches loaded entities per session, so loading one key twice yields
     * the same object.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Runs only when the database file is first created.
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Drops tables with IF EXISTS, so missing tables do not stop the upgrade, and then
         * rebuilds them through onCreate.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
