/*
 * Maps MovieInfo objects to and from rows of the SQLite table movieInfo for greenDAO's
 * AbstractDao, which calls these hooks during its insert, update, load and query operations. The
 * Properties ordinals, the CREATE TABLE column order, the 1-based statement indices in bindValues
 * and the 0-based cursor offsets in both readEntity methods all describe the same 22 columns in
 * the same order, so adding or moving a column means changing all four together. Rows are
 * identified by the text column KEY rather than by the SQLite row id. The Date field is stored as
 * epoch milliseconds in an INTEGER column. createTable must have run on a database before any
 * operation of this DAO touches it.
 */
package yibo.hikari.cn.yibo.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import yibo.hikari.cn.yibo.database.bean.MovieInfo;

/** 
 * DAO for table "movieInfo".
*/
public class MovieInfoDao extends AbstractDao<MovieInfo, String> {

    /**
     * Table name for greenDAO; the createTable and dropTable SQL repeat it as a literal, so a
     * rename has to change those strings too.
     */
    public static final String TABLENAME = "movieInfo";

    /**
     * Properties of entity MovieInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only this property has the primary-key flag (fourth argument true); each ordinal equals
         * the cursor column read in readEntity and is one less than the parameter index bound in
         * bindValues.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        /**
         * Despite its name this is not the primary key, just a nullable INTEGER column; rows are
         * addressed by Key.
         */
        public final static Property Id = new Property(1, Integer.class, "id", false, "ID");
        public final static Property MovieTitle = new Property(2, String.class, "movieTitle", false, "MOVIE_TITLE");
        public final static Property MoviePoster = new Property(3, String.class, "moviePoster", false, "MOVIE_POSTER");
        public final static Property MovieDirector = new Property(4, String.class, "movieDirector", false, "MOVIE_DIRECTOR");
        public final static Property MovieActor = new Property(5, String.class, "movieActor", false, "MOVIE_ACTOR");
        public final static Property MovieType = new Property(6, String.class, "movieType", false, "MOVIE_TYPE");
        public final static Property MovieArea = new Property(7, String.class, "movieArea", false, "MOVIE_AREA");
        public final static Property MovieLanguage = new Property(8, String.class, "movieLanguage", false, "MOVIE_LANGUAGE");
        public final static Property MovieTime = new Property(9, String.class, "movieTime", false, "MOVIE_TIME");
        public final static Property MovieDuration = new Property(10, String.class, "movieDuration", false, "MOVIE_DURATION");
        public final static Property MovieDescription = new Property(11, String.class, "movieDescription", false, "MOVIE_DESCRIPTION");
        public final static Property MovieUpdate = new Property(12, String.class, "movieUpdate", false, "MOVIE_UPDATE");
        public final static Property BigType = new Property(13, String.class, "bigType", false, "BIG_TYPE");
        public final static Property MovieTypeName = new Property(14, String.class, "movieTypeName", false, "MOVIE_TYPE_NAME");
        public final static Property MovieRemark = new Property(15, String.class, "movieRemark", false, "MOVIE_REMARK");
        public final static Property MovieScore = new Property(16, String.class, "movieScore", false, "MOVIE_SCORE");
        /**
         * A Date in the entity but an INTEGER column holding Date.getTime() milliseconds,
         * converted on both write and read.
         */
        public final static Property UpdateTime = new Property(17, java.util.Date.class, "updateTime", false, "UPDATE_TIME");
        public final static Property LastWatchMovieSourceStr = new Property(18, String.class, "lastWatchMovieSourceStr", false, "LAST_WATCH_MOVIE_SOURCE_STR");
        public final static Property LastWatchUrlTitle = new Property(19, String.class, "lastWatchUrlTitle", false, "LAST_WATCH_URL_TITLE");
        public final static Property LastWatchUrl = new Property(20, String.class, "lastWatchUrl", false, "LAST_WATCH_URL");
        /**
         * Already a Long, so it is stored and read back with no conversion.
         */
        public final static Property LastWatchTime = new Property(21, Long.class, "lastWatchTime", false, "LAST_WATCH_TIME");
    };


    /**
     * Both constructors only hand their arguments to AbstractDao, whose DaoConfig carries the
     * database and table metadata.
     */
    public MovieInfoDao(DaoConfig config) {
        super(config);
    }
    
    public MovieInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true an existing table turns the statement into a no-op; with false
        // execSQL throws a SQLiteException when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because both readEntity methods
        // address columns by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"movieInfo\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"ID\" INTEGER," + // 1: id
                "\"MOVIE_TITLE\" TEXT," + // 2: movieTitle
                "\"MOVIE_POSTER\" TEXT," + // 3: moviePoster
                "\"MOVIE_DIRECTOR\" TEXT," + // 4: movieDirector
                "\"MOVIE_ACTOR\" TEXT," + // 5: movieActor
                "\"MOVIE_TYPE\" TEXT," + // 6: movieType
                "\"MOVIE_AREA\" TEXT," + // 7: movieArea
                "\"MOVIE_LANGUAGE\" TEXT," + // 8: movieLanguage
                "\"MOVIE_TIME\" TEXT," + // 9: movieTime
                "\"MOVIE_DURATION\" TEXT," + // 10: movieDuration
                "\"MOVIE_DESCRIPTION\" TEXT," + // 11: movieDescription
                "\"MOVIE_UPDATE\" TEXT," + // 12: movieUpdate
                "\"BIG_TYPE\" TEXT," + // 13: bigType
                "\"MOVIE_TYPE_NAME\" TEXT," + // 14: movieTypeName
                "\"MOVIE_REMARK\" TEXT," + // 15: movieRemark
                "\"MOVIE_SCORE\" TEXT," + // 16: movieScore
                "\"UPDATE_TIME\" INTEGER," + // 17: updateTime
                "\"LAST_WATCH_MOVIE_SOURCE_STR\" TEXT," + // 18: lastWatchMovieSourceStr
                "\"LAST_WATCH_URL_TITLE\" TEXT," + // 19: lastWatchUrlTitle
                "\"LAST_WATCH_URL\" TEXT," + // 20: lastWatchUrl
                "\"LAST_WATCH_TIME\" INTEGER);"); // 21: lastWatchTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; in both
        // cases every stored movie row goes with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"movieInfo\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MovieInfo entity) {
        // Any field that is null below is simply not bound, so clearing first makes it SQL NULL
        // instead of a value left from an earlier entity if the statement is reused.
        stmt.clearBindings();
 
        // Parameter indices are 1-based, so each field binds at its Property ordinal plus one,
        // e.g. key (ordinal 0) at 1 and lastWatchTime (ordinal 21) at 22.
        String key = entity.getKey();
        // A null key is left unbound, so the row would carry NULL in KEY and the insert fails on
        // its NOT NULL constraint.
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            // The Integer is unboxed and widened to long for binding; readEntity reads it back
            // with getInt.
            stmt.bindLong(2, id);
        }
 
        String movieTitle = entity.getMovieTitle();
        if (movieTitle != null) {
            stmt.bindString(3, movieTitle);
        }
 
        String moviePoster = entity.getMoviePoster();
        if (moviePoster != null) {
            stmt.bindString(4, moviePoster);
        }
 
        String movieDirector = entity.getMovieDirector();
        if (movieDirector != null) {
            stmt.bindString(5, movieDirector);
        }
 
        String movieActor = entity.getMovieActor();
        if (movieActor != null) {
            stmt.bindString(6, movieActor);
        }
 
        String movieType = entity.getMovieType();
        if (movieType != null) {
            stmt.bindString(7, movieType);
        }
 
        String movieArea = entity.getMovieArea();
        if (movieArea != null) {
            stmt.bindString(8, movieArea);
        }
 
        String movieLanguage = entity.getMovieLanguage();
        if (movieLanguage != null) {
            stmt.bindString(9, movieLanguage);
        }
 
        String movieTime = entity.getMovieTime();
        if (movieTime != null) {
            stmt.bindString(10, movieTime);
        }
 
        String movieDuration = entity.getMovieDuration();
        if (movieDuration != null) {
            stmt.bindString(11, movieDuration);
        }
 
        String movieDescription = entity.getMovieDescription();
        if (movieDescription != null) {
            stmt.bindString(12, movieDescription);
        }
 
        String movieUpdate = entity.getMovieUpdate();
        if (movieUpdate != null) {
            stmt.bindString(13, movieUpdate);
        }
 
        String bigType = entity.getBigType();
        if (bigType != null) {
            stmt.bindString(14, bigType);
        }
 
        String movieTypeName = entity.getMovieTypeName();
        if (movieTypeName != null) {
            stmt.bindString(15, movieTypeName);
        }
 
        String movieRemark = entity.getMovieRemark();
        if (movieRemark != null) {
            stmt.bindString(16, movieRemark);
        }
 
        String movieScore = entity.getMovieScore();
        if (movieScore != null) {
            stmt.bindString(17, movieScore);
        }
 
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            // The Date is stored as its millisecond count, e.g. a Date 1000 ms after the epoch
            // binds 1000, and readEntity rebuilds it with new Date(1000).
            stmt.bindLong(18, updateTime.getTime());
        }
 
        String lastWatchMovieSourceStr = entity.getLastWatchMovieSourceStr();
        if (lastWatchMovieSourceStr != null) {
            stmt.bindString(19, lastWatchMovieSourceStr);
        }
 
        String lastWatchUrlTitle = entity.getLastWatchUrlTitle();
        if (lastWatchUrlTitle != null) {
            stmt.bindString(20, lastWatchUrlTitle);
        }
 
        String lastWatchUrl = entity.getLastWatchUrl();
        if (lastWatchUrl != null) {
            stmt.bindString(21, lastWatchUrl);
        }
 
        Long lastWatchTime = entity.getLastWatchTime();
        if (lastWatchTime != null) {
            // Stored in whatever unit the entity holds, since no conversion is applied here or on
            // read.
            stmt.bindLong(22, lastWatchTime);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at the start of this entity's block; offset is nonzero when
        // these columns follow others in the row, e.g. offset 5 reads KEY from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MovieInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 22 consecutive columns starting at offset, so with offset 5
        // lastWatchTime comes from column 26; each isNull check turns SQL NULL into a null field
        // instead of relying on what getInt, getLong or getString return for NULL.
        MovieInfo entity = new MovieInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // movieTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // moviePoster
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // movieDirector
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // movieActor
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // movieType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // movieArea
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // movieLanguage
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // movieTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // movieDuration
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // movieDescription
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // movieUpdate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // bigType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // movieTypeName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // movieRemark
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // movieScore
            cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)), // updateTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // lastWatchMovieSourceStr
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // lastWatchUrlTitle
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // lastWatchUrl
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21) // lastWatchTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MovieInfo entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column positions
        // as the constructor path, so an object already held elsewhere can be reloaded without
        // being replaced.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMovieTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMoviePoster(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMovieDirector(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMovieActor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMovieType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMovieArea(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMovieLanguage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMovieTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMovieDuration(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMovieDescription(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMovieUpdate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBigType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMovieTypeName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMovieRemark(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMovieScore(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Same millisecond-to-Date conversion as the constructor path; a NULL column resets the
        // field to null rather than keeping the old value.
        entity.setUpdateTime(cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)));
        entity.setLastWatchMovieSourceStr(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLastWatchUrlTitle(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLastWatchUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLastWatchTime(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(MovieInfo entity, long rowId) {
        // The key comes from the entity, not from SQLite, so the row id produced by the insert is
        // ignored and the existing key is returned unchanged.
        return entity.getKey();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MovieInfo entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Tells AbstractDao that the in-place readEntity above is supported, so existing instances
        // may be updated from a cursor.
        return true;
    }
    
}
