/*
 * Keeps one DAO session on the local "yibo-db" database, shared through getInstance. Watch history
 * and downloads copy a MovieDetail's fields into database beans keyed by big type and id, so
 * saving the same film again overwrites its row. Each download call writes two rows: one for the
 * film and one for the episode, whose file is named by the MD5 of the episode URL.
 */
package yibo.hikari.cn.yibo.utils;

import android.content.Context;

import java.util.Date;
import java.util.List;

import yibo.hikari.cn.yibo.application.MainApplication;
import yibo.hikari.cn.yibo.database.bean.DownLoadDetailInfo;
import yibo.hikari.cn.yibo.database.bean.DownLoadInfo;
import yibo.hikari.cn.yibo.database.bean.MovieInfo;
import yibo.hikari.cn.yibo.database.bean.SearchInfo;
import yibo.hikari.cn.yibo.database.dao.DaoMaster;
import yibo.hikari.cn.yibo.database.dao.DaoSession;
import yibo.hikari.cn.yibo.database.dao.MovieInfoDao;
import yibo.hikari.cn.yibo.database.dao.SearchInfoDao;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.model.MovieUrl;

/**
 * 本地数据库（观看记录、搜索记录、下载记录）管理类
 */
public class LocalDataDBManager {
    private static LocalDataDBManager instance;
    private DaoSession daoSession;

    private LocalDataDBManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), "yibo-db", null);
        // The database is opened here during the first getInstance call, so that call does the
        // disk work on whatever thread makes it.
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public static LocalDataDBManager getInstance(Context context) {
        synchronized (LocalDataDBManager.class) {
            // The null check runs under the class lock, so two threads racing on first use still
            // create only one session.
            if (instance == null) instance = new LocalDataDBManager(context);
        }
        return instance;
    }

    /**
     * 影片记录的主键：同一id在不同大类下是不同的影片
     */
    private String getKey(int id, String bigType) {
        // e.g. id 42 with big type "31" gives "31_42".
        return bigType + "_" + id;
    }

    /**
     * 获取观看记录，最近观看的在前
     */
    public List<MovieInfo> getHistoryList() {
        // Sorting happens in the query, descending on the UpdateTime property, so the list needs
        // no sorting after loading.
        return daoSession.getMovieInfoDao().queryBuilder().orderDesc(MovieInfoDao.Properties.UpdateTime).list();
    }

    /**
     * 获取某个影片的观看记录，没有时返回null
     */
    public MovieInfo getMovieInforHistory(int id, String bigType) {
        // The key is built by the same rule as in saveHistory, so the id and bigType passed here
        // must match those used when saving.
        return daoSession.getMovieInfoDao().load(getKey(id, bigType));
    }

    /**
     * 保存观看记录（同一影片只保留最后一次）
     */
    public void saveHistory(MovieDetail detail, String sourceTitle, String episodeTitle, String url, long progress) {
        // The bean constructor takes its values by position, so this argument order must match it
        // exactly. new Date() is the save time, and the last four arguments record the source,
        // episode, URL and playback position of this call.
        daoSession.getMovieInfoDao().insertOrReplace(new MovieInfo(getKey(detail.getId(), detail.getBigType()), detail.getId(),
                detail.getMovieTitle(), detail.getMoviePoster(), detail.getMovieDirector(), detail.getMovieActor(),
                detail.getMovieType(), detail.getMovieArea(), detail.getMovieLanguage(), detail.getMovieTime(),
                detail.getMovieDuration(), detail.getMovieDescription(), detail.getMovieUpdate(), detail.getBigType(),
                detail.getMovieTypeName(), detail.getMovieRemark(), detail.getMovieScore(), new Date(),
                sourceTitle, episodeTitle, url, progress));
    }

    /**
     * 获取搜索记录，最近搜索的在前
     */
    public List<SearchInfo> getSearchHistoryList() {
        return daoSession.getSearchInfoDao().queryBuilder().orderDesc(SearchInfoDao.Properties.CreateTime).list();
    }

    /**
     * 保存搜索记录（重复搜索只更新时间）
     */
    public void saveSearchHistoryList(String text) {
        // Saving the same text again replaces its row with a new date, which moves it to the front
        // of getSearchHistoryList.
        daoSession.getSearchInfoDao().insertOrReplace(new SearchInfo(text, new Date()));
    }

    /**
     * 清空搜索记录
     */
    public void clearSearchData() {
        daoSession.getSearchInfoDao().deleteAll();
    }

    /**
     * 记录下载的影片以及下载的单集
     */
    public void downLoad(MovieDetail detail, MovieUrl movieUrl) {
        // The film row reuses the bigType_id key, so a second episode of the same film rewrites
        // that row and adds another episode row. The episode row is keyed by its URL; its file
        // path is MainApplication.downLoadDir plus the 32-character MD5 of that URL, and it starts
        // with 0L and two nulls.
        daoSession.getDownLoadInfoDao().insertOrReplace(new DownLoadInfo(getKey(detail.getId(), detail.getBigType()), detail.getId(),
                detail.getMovieTitle(), detail.getMoviePoster(), detail.getMovieDirector(), detail.getMovieActor(),
                detail.getMovieType(), detail.getMovieArea(), detail.getMovieLanguage(), detail.getMovieTime(),
                detail.getMovieDuration(), detail.getMovieDescription(), detail.getMovieUpdate(), detail.getBigType(),
                detail.getMovieTypeName(), detail.getMovieRemark(), detail.getMovieScore(), new Date()));
        //单集以下载链接为主键，保存路径与下载时的文件名一致
        daoSession.getDownLoadDetailInfoDao().insertOrReplace(new DownLoadDetailInfo(movieUrl.getUrl(), detail.getId(),
                detail.getMovieTitle(), detail.getMoviePoster(), detail.getMovieDirector(), detail.getMovieActor(),
                detail.getMovieType(), detail.getMovieArea(), detail.getMovieLanguage(), detail.getMovieTime(),
                detail.getMovieDuration(), detail.getMovieDescription(), detail.getMovieUpdate(), detail.getBigType(),
                detail.getMovieTypeName(), detail.getMovieRemark(), detail.getMovieScore(), movieUrl.getUrl(),
                movieUrl.getTitle(), MainApplication.downLoadDir + "/" + MD5Util.string2MD5(movieUrl.getUrl()), 0L, null, null));
    }
}
