/*
 * Maps DownLoadDetailInfo objects to the SQLite table "DownLoadDetailInfo" through the greenDAO
 * AbstractDao base class, with a text KEY column as primary key. Each Properties ordinal, the
 * column order in createTable, the statement index in bindValues (ordinal plus one) and the cursor
 * position in readEntity (offset plus ordinal) must stay in step, so adding or moving a column
 * means changing all four together. The base class calls bindValues to write an entity into an
 * insert or update statement, and readKey or readEntity to turn a cursor row back into an entity.
 * createTable has to have run on the database before any of these calls can succeed.
 */
package yibo.hikari.cn.yibo.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import yibo.hikari.cn.yibo.database.bean.DownLoadDetailInfo;

/** 
 * DAO for table "DownLoadDetailInfo".
*/
public class DownLoadDetailInfoDao extends AbstractDao<DownLoadDetailInfo, String> {

    /**
     * Same name that createTable and dropTable quote in their SQL, so a rename has to be made in
     * all three places.
     */
    public static final String TABLENAME = "DownLoadDetailInfo";

    /**
     * Properties of entity DownLoadDetailInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument true marks this as the primary key; ordinal 0 means it is bound at
         * statement index 1 and read from cursor position offset + 0.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        /**
         * Despite its name this is not the primary key (fourth argument false); it is a nullable
         * Integer stored in an INTEGER column.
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
        public final static Property DownLoadUrl = new Property(17, String.class, "downLoadUrl", false, "DOWN_LOAD_URL");
        public final static Property DownLoadTitle = new Property(18, String.class, "downLoadTitle", false, "DOWN_LOAD_TITLE");
        public final static Property DownLoadPath = new Property(19, String.class, "downLoadPath", false, "DOWN_LOAD_PATH");
        /**
         * The only Long property; it is stored as INTEGER and read back with getLong, so values
         * beyond the int range survive the round trip.
         */
        public final static Property LastWatchTime = new Property(20, Long.class, "lastWatchTime", false, "LAST_WATCH_TIME");
        public final static Property DownLoadStatus = new Property(21, String.class, "downLoadStatus", false, "DOWN_LOAD_STATUS");
        public final static Property DownLoadPos = new Property(22, String.class, "downLoadPos", false, "DOWN_LOAD_POS");
    }


    /**
     * Builds the DAO without a session, passing only the table configuration to the base class.
     */
    public DownLoadDetailInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to the base class, which this class itself never uses directly.
     */
    public DownLoadDetailInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false, execSQL throws an SQLException if the table is already
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only KEY is NOT NULL; every other column accepts NULL, matching the null checks in
        // bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"DownLoadDetailInfo\" (" + //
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
                "\"DOWN_LOAD_URL\" TEXT," + // 17: downLoadUrl
                "\"DOWN_LOAD_TITLE\" TEXT," + // 18: downLoadTitle
                "\"DOWN_LOAD_PATH\" TEXT," + // 19: downLoadPath
                "\"LAST_WATCH_TIME\" INTEGER," + // 20: lastWatchTime
                "\"DOWN_LOAD_STATUS\" TEXT," + // 21: downLoadStatus
                "\"DOWN_LOAD_POS\" TEXT);"); // 22: downLoadPos
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw; with true
        // it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DownLoadDetailInfo\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DownLoadDetailInfo entity) {
        // The base class may reuse one compiled statement for many entities, so clearing first
        // stops a value bound for the previous entity from leaking into a column whose field is
        // null now, because null fields below are simply left unbound and therefore written as
        // NULL.
        stmt.clearBindings();
 
        // A null key leaves index 1 unbound, so SQLite writes NULL into the NOT NULL primary key
        // column and the insert fails with a constraint error.
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        // SQLite parameters count from 1, so Id with ordinal 1 goes to index 2; the Integer is
        // unboxed and widened to long for bindLong.
        Integer id = entity.getId();
        if (id != null) {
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
 
        String downLoadUrl = entity.getDownLoadUrl();
        if (downLoadUrl != null) {
            stmt.bindString(18, downLoadUrl);
        }
 
        String downLoadTitle = entity.getDownLoadTitle();
        if (downLoadTitle != null) {
            stmt.bindString(19, downLoadTitle);
        }
 
        String downLoadPath = entity.getDownLoadPath();
        if (downLoadPath != null) {
            stmt.bindString(20, downLoadPath);
        }
 
        // Ordinal 20 maps to index 21 and is bound as a 64-bit integer without narrowing.
        Long lastWatchTime = entity.getLastWatchTime();
        if (lastWatchTime != null) {
            stmt.bindLong(21, lastWatchTime);
        }
 
        String downLoadStatus = entity.getDownLoadStatus();
        if (downLoadStatus != null) {
            stmt.bindString(22, downLoadStatus);
        }
 
        // Last column: ordinal 22 lands at index 23, the highest index this statement uses.
        String downLoadPos = entity.getDownLoadPos();
        if (downLoadPos != null) {
            stmt.bindString(23, downLoadPos);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, which need not be 0 when
        // the row also holds other columns; for example, with offset 5 the key is read from column
        // 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownLoadDetailInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the constructor, whose argument order has to follow the
        // ordinals; the isNull checks keep SQL NULL as Java null, since getInt and getLong would
        // otherwise turn a NULL id or lastWatchTime into a number, and with offset 5 the last
        // field, downLoadPos, comes from column 27.
        DownLoadDetailInfo entity = new DownLoadDetailInfo( //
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
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // downLoadUrl
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // downLoadTitle
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // downLoadPath
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // lastWatchTime
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // downLoadStatus
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // downLoadPos
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DownLoadDetailInfo entity, int offset) {
        // Refills an existing object in place; every field is overwritten, so a NULL column clears
        // any value the entity held before.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Same null guard as in the constructor path, so a NULL ID becomes null instead of 0.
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
        entity.setDownLoadUrl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDownLoadTitle(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDownLoadPath(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Read with getLong to match the 64-bit value written by bindLong.
        entity.setLastWatchTime(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setDownLoadStatus(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDownLoadPos(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DownLoadDetailInfo entity, long rowId) {
        // The rowId from the insert is ignored because the primary key is the text KEY supplied by
        // the entity itself, not a generated row id, so the entity's own key is returned
        // unchanged.
        return entity.getKey();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DownLoadDetailInfo entity) {
        // A null entity yields a null key instead of throwing a NullPointerException.
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be updated.
        return true;
    }
    

}
