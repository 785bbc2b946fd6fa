/*
 * Provides one DAO per entity for a single database connection, each built on its own copy of the
 * master's configuration with the requested identity scope. The constructor clones and scopes
 * every config, builds the DAOs against this session, then registers each under its entity class.
 * The fields are final, so a session hands out the same DAO objects for its whole life.
 */
package yibo.hikari.cn.yibo.database.dao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import yibo.hikari.cn.yibo.database.bean.MovieInfo;
import yibo.hikari.cn.yibo.database.bean.SearchInfo;
import yibo.hikari.cn.yibo.database.bean.DownLoadInfo;
import yibo.hikari.cn.yibo.database.bean.DownLoadDetailInfo;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig movieInfoDaoConfig;
    private final DaoConfig searchInfoDaoConfig;
    private final DaoConfig downLoadInfoDaoConfig;
    private final DaoConfig downLoadDetailInfoDaoConfig;

    private final MovieInfoDao movieInfoDao;
    private final SearchInfoDao searchInfoDao;
    private final DownLoadInfoDao downLoadInfoDao;
    private final DownLoadDetailInfoDao downLoadDetailInfoDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from the master's config and from
        // other sessions. A DAO class absent from the map makes get return null, and the clone
        // call then throws.
        movieInfoDaoConfig = daoConfigMap.get(MovieInfoDao.class).clone();
        movieInfoDaoConfig.initIdentityScope(type);

        searchInfoDaoConfig = daoConfigMap.get(SearchInfoDao.class).clone();
        searchInfoDaoConfig.initIdentityScope(type);

        downLoadInfoDaoConfig = daoConfigMap.get(DownLoadInfoDao.class).clone();
        downLoadInfoDaoConfig.initIdentityScope(type);

        downLoadDetailInfoDaoConfig = daoConfigMap.get(DownLoadDetailInfoDao.class).clone();
        downLoadDetailInfoDaoConfig.initIdentityScope(type);

        // Each DAO receives its already scoped config together with this session.
        movieInfoDao = new MovieInfoDao(movieInfoDaoConfig, this);
        searchInfoDao = new SearchInfoDao(searchInfoDaoConfig, this);
        downLoadInfoDao = new DownLoadInfoDao(downLoadInfoDaoConfig, this);
        downLoadDetailInfoDao = new DownLoadDetailInfoDao(downLoadDetailInfoDaoConfig, this);

        // Maps each entity class to its DAO so the base session's generic entity operations can
        // find it.
        registerDao(MovieInfo.class, movieInfoDao);
        registerDao(SearchInfo.class, searchInfoDao);
        registerDao(DownLoadInfo.class, downLoadInfoDao);
        registerDao(DownLoadDetailInfo.class, downLoadDetailInfoDao);
    }
    
    public MovieInfoDao getMovieInfoDao() {
        return movieInfoDao;
    }

    public SearchInfoDao getSearchInfoDao() {
        return searchInfoDao;
    }

    public DownLoadInfoDao getDownLoadInfoDao() {
        return downLoadInfoDao;
    }

    public DownLoadDetailInfoDao getDownLoadDetailInfoDao() {
        return downLoadDetailInfoDao;
    }

}
