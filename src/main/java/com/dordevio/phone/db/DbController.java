/*
 * Gives shared access to the SQLite file "paint.db" through greenDAO, for four tables: FengJing,
 * JianZhu, RenWu and WallPaper. The constructor opens a writable database through DevOpenHelper,
 * builds a DaoMaster and one session, and caches the four DAOs that every later call uses.
 * getInstance creates a single shared instance on first use. Lookups by icon use unique(), so one
 * matching row is returned, no match gives null, and duplicate icons make the query throw.
 */
package com.dordevio.phone.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dordevio.phone.gen.DaoMaster;
import com.dordevio.phone.gen.DaoSession;
import com.dordevio.phone.gen.FengJingDao;
import com.dordevio.phone.gen.JianZhuDao;
import com.dordevio.phone.gen.RenWuDao;
import com.dordevio.phone.gen.WallPaperDao;
import com.dordevio.phone.news.entity.FengJing;
import com.dordevio.phone.news.entity.JianZhu;
import com.dordevio.phone.news.entity.RenWu;
import com.dordevio.phone.news.entity.WallPaper;

import java.util.List;

public class DbController {
    /**
     * Volatile is required for the double-checked locking in getInstance, so that other threads
     * never see a partly built instance.
     */
    private static volatile DbController dbController;
    private WallPaperDao wallPaperDao;
    private FengJingDao fengJingDao;
    private JianZhuDao jianZhuDao;
    private RenWuDao renWuDao;
    private DaoSession mDaoSession;
    private DaoMaster mDaoMaster;
    private SQLiteDatabase db;
    private String dbName = "paint.db";
    private Context context;
    private DaoMaster.DevOpenHelper mHelper;

    /**
     * Opening the writable database here is disk I/O. On first run it creates the tables, and on a
     * schema version change it runs DevOpenHelper's drop-and-recreate path.
     */
    public DbController(Context context) {
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        fengJingDao = mDaoSession.getFengJingDao();
        jianZhuDao = mDaoSession.getJianZhuDao();
        renWuDao = mDaoSession.getRenWuDao();
        wallPaperDao = mDaoSession.getWallPaperDao();
    }

    /**
     * Only the context from the first call is stored; contexts passed on later calls are ignored
     * once the instance exists.
     */
    public static DbController getInstance(Context context) {
        if (dbController == null) {
            synchronized (DbController.class) {
                if (dbController == null) {
                    dbController = new DbController(context);
                }
            }
        }
        return dbController;
    }

    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return mHelper.getReadableDatabase();
    }

    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return mHelper.getWritableDatabase();
    }


    /**
     * Replaces the row that has the same _id. An entity with a null id is inserted as a new row,
     * and the generated id is written back into it.
     */
    public void insertOrReplace(FengJing fengJing) {
        fengJingDao.insertOrReplace(fengJing);
    }

    /**
     * Rows come back sorted by _id in ascending order, so they appear in insertion order unless
     * ids were set explicitly.
     */
    public List<FengJing> searchAllFengJing() {
        return fengJingDao.queryBuilder().orderAsc(FengJingDao.Properties.Id).list();
    }

    /**
     * Returns the single row whose ICON equals imageUrl, null when there is none, and throws when
     * more than one row matches.
     */
    public FengJing searchFengJing(String imageUrl) {
        return fengJingDao.queryBuilder().where(FengJingDao.Properties.Icon.eq(imageUrl)).build().unique();
    }

    /**
     * Clears the lock flag on the row that matches imageUrl. No match changes nothing, and
     * duplicate icons throw before any update.
     */
    public void updateFengJing(String imageUrl) {
        FengJing fengJing = fengJingDao.queryBuilder().where(FengJingDao.Properties.Icon.eq(imageUrl)).build().unique();
        if (fengJing != null) {
            fengJing.setLock(false);//解除锁定
            fengJingDao.update(fengJing);
        }
    }

    /**
     * Same unlock step as updateFengJing, applied to the WallPaper table.
     */
    public void update(String imageUrl) {
        WallPaper wallPaper = wallPaperDao.queryBuilder().where(WallPaperDao.Properties.Icon.eq(imageUrl)).build().unique();
        if (wallPaper != null) {
            wallPaper.setLock(false);//解除锁定
            wallPaperDao.update(wallPaper);
        }
    }


    /**
     * Inserts only when no row has this id; otherwise it logs and leaves the stored row unchanged,
     * unlike the insertOrReplace methods. The check and the insert are two separate statements.
     */
    public void insert(WallPaper wallPaper) {
        WallPaper wp = wallPaperDao.queryBuilder().where(WallPaperDao.Properties.Id.eq(wallPaper.getId())).build().unique();
        if (wp != null) {
            //数据库中已经有此条数据
            Log.e("debug", "insert失败");
        } else {
            Log.e("debug", "insert成功");
            wallPaperDao.insert(wallPaper);
        }
    }


    /**
     * Unlike the other searchAll methods, this one sets no ORDER BY, so the row order is whatever
     * SQLite returns.
     */
    public List<WallPaper> searchAll() {
        return wallPaperDao.queryBuilder().list();
    }


    /**
     * Same replace-by-_id rule as the FengJing overload.
     */
    public void insertOrReplace(JianZhu jianZhu) {
        jianZhuDao.insertOrReplace(jianZhu);
    }

    public List<JianZhu> searchAllJianZhu() {
        return jianZhuDao.queryBuilder().orderAsc(JianZhuDao.Properties.Id).list();
    }

    /**
     * Same lookup rule as searchFengJing: null when nothing matches, and an exception when the icon
     * is duplicated.
     */
    public JianZhu searchJianZhu(String imageUrl) {
        return jianZhuDao.queryBuilder().where(JianZhuDao.Properties.Icon.eq(imageUrl)).build().unique();
    }

    public void updateJianZhu(String imageUrl) {
        JianZhu jianZhu = jianZhuDao.queryBuilder().where(JianZhuDao.Properties.Icon.eq(imageUrl)).build().unique();
        if (jianZhu != null) {
            jianZhu.setLock(false);
            jianZhuDao.update(jianZhu);
        }
    }

    /**
     * Same replace-by-_id rule as the FengJing overload.
     */
    public void insertOrReplace(RenWu renWu) {
        renWuDao.insertOrReplace(renWu);
    }

    public List<RenWu> searchAllRenWu() {
        return renWuDao.queryBuilder().orderAsc(RenWuDao.Properties.Id).list();
    }

    /**
     * Same lookup rule as searchFengJing: null when nothing matches, and an exception when the icon
     * is duplicated.
     */
    public RenWu searchRenWu(String imageUrl) {
        return renWuDao.queryBuilder().where(RenWuDao.Properties.Icon.eq(imageUrl)).build().unique();
    }

    public void updateRenWu(String imageUrl) {
        RenWu renWu = renWuDao.queryBuilder().where(RenWuDao.Properties.Icon.eq(imageUrl)).build().unique();
        if (renWu != null) {
            renWu.setLock(false);
            renWuDao.update(renWu);
        }
    }

}
