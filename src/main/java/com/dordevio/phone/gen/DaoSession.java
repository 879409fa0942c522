/*
 * Holds one DAO per entity table for a single session. The constructor copies each DaoConfig from
 * the master's map, sets up its identity scope of the given type, builds the DAO on that config,
 * and registers it by entity class so that AbstractDaoSession's generic methods reach the right
 * DAO. clear empties all four entity caches.
 */
package com.dordevio.phone.gen;

import com.dordevio.phone.news.entity.FengJing;
import com.dordevio.phone.news.entity.JianZhu;
import com.dordevio.phone.news.entity.RenWu;
import com.dordevio.phone.news.entity.WallPaper;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies, so each session's identity scope is separate from other
     * sessions'.
     */
    private final DaoConfig fengJingDaoConfig;
    private final DaoConfig jianZhuDaoConfig;
    private final DaoConfig renWuDaoConfig;
    private final DaoConfig wallPaperDaoConfig;

    private final FengJingDao fengJingDao;
    private final JianZhuDao jianZhuDao;
    private final RenWuDao renWuDao;
    private final WallPaperDao wallPaperDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);
        // The clone keeps this session's cache apart from other sessions' caches. A DAO class
        // missing from the map would make get return null and the clone call throw.
        fengJingDaoConfig = daoConfigMap.get(FengJingDao.class).clone();
        // With IdentityScopeType.None no cache is created, and every query builds new entity
        // objects.
        fengJingDaoConfig.initIdentityScope(type);
        jianZhuDaoConfig = daoConfigMap.get(JianZhuDao.class).clone();
        jianZhuDaoConfig.initIdentityScope(type);
        renWuDaoConfig = daoConfigMap.get(RenWuDao.class).clone();
        renWuDaoConfig.initIdentityScope(type);
        wallPaperDaoConfig = daoConfigMap.get(WallPaperDao.class).clone();
        wallPaperDaoConfig.initIdentityScope(type);

        fengJingDao = new FengJingDao(fengJingDaoConfig, this);
        jianZhuDao = new JianZhuDao(jianZhuDaoConfig, this);
        renWuDao = new RenWuDao(renWuDaoConfig, this);
        wallPaperDao = new WallPaperDao(wallPaperDaoConfig, this);

        // Maps each entity class to its DAO, so generic session calls such as insert(entity) can
        // look up the DAO.
        registerDao(FengJing.class, fengJingDao);
        registerDao(JianZhu.class, jianZhuDao);
        registerDao(RenWu.class, renWuDao);
        registerDao(WallPaper.class, wallPaperDao);
    }
    
    /**
     * Empties the cached entities, so later queries build fresh objects from the database; objects
     * already held by callers are not changed.
     */
    public void clear() {
        fengJingDaoConfig.clearIdentityScope();
        jianZhuDaoConfig.clearIdentityScope();
        renWuDaoConfig.clearIdentityScope();
        wallPaperDaoConfig.clearIdentityScope();
    }

    public FengJingDao getFengJingDao() {
        return fengJingDao;
    }

    public JianZhuDao getJianZhuDao() {
        return jianZhuDao;
    }

    public RenWuDao getRenWuDao() {
        return renWuDao;
    }

    public WallPaperDao getWallPaperDao() {
        return wallPaperDao;
    }

}
