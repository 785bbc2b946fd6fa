/*
 * Stores DownLoadInfo entities as rows of an SQLite table keyed by a text KEY column, using
 * greenDAO's AbstractDao. Four places must agree column for column: the Properties ordinals, the
 * column order in createTable, the 1-based positions in bindValues, and the cursor offsets in both
 * readEntity methods. Column i is bound at position i+1 and read at offset+i. createTable and
 * dropTable are static helpers that run directly on a given database. The instance methods are
 * hooks the AbstractDao base class uses to write, read and identify entities, and dates round-trip
 * as epoch milliseconds in an INTEGER column.
 */
package yibo.hikari.cn.yibo.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

import yibo.hikari.cn.yibo.database.bean.DownLoadInfo;

/** 
 * DAO for table "DownLoadInfo".
*/
public class DownLoadInfoDao extends AbstractDao<DownLoadInfo, String> {

    /**
     * Must stay identical to the quoted table name in the createTable and dropTable SQL, which
     * spell it out rather than using this constant.
     */
    public static final String TABLENAME = "DownLoadInfo";

    /**
     * Properties of entity DownLoadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * KEY is the only property flagged as primary key, so entities are identified by this
         * string and not by the numeric id below. Its ordinal 0 matches bind position 1 and cursor
         * offset+0.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        /**
         * Although named id, this is an ordinary nullable Integer column with no primary-key or
         * uniqueness constraint, so several rows may share a value.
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
         * Declared as Date, but the column is INTEGER holding milliseconds; bindValues and
         * readEntity convert in each direction.
         */
        public final static Property UpdateTime = new Property(17, java.util.Date.class, "updateTime", false, "UPDATE_TIME");
    }


    /**
     * Builds the DAO from its configuration alone, with no session attached.
     */
    public DownLoadInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above but also passes the owning session to the base class.
     */
    public DownLoadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except KEY accepts NULL. To add a field, append it at the same index here,
        // in Properties, in bindValues (position index+1) and in both readEntity methods
        // (offset+index); otherwise values land in the wrong columns.
        db.execSQL("CREATE TABLE " + constraint + "\"DownLoadInfo\" (" +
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
                "\"UPDATE_TIME\" INTEGER);"); // 17: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does not raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DownLoadInfo\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DownLoadInfo entity) {
        // The base class reuses this statement for many entities and null fields below are skipped
        // rather than bound. Clearing first makes each skipped parameter NULL; otherwise it would
        // keep the previous entity's value.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            // If the key is null nothing is bound, KEY receives NULL, and the NOT NULL constraint
            // on that column makes the write fail.
            stmt.bindString(1, key);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            // The Integer is unboxed and widened to long, because SQLite binds all integers
            // through bindLong.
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
            // Stored as epoch milliseconds. For example, a Date 1000 ms after the epoch is written
            // as 1000, and readEntity rebuilds it with new Date(1000).
            stmt.bindLong(18, updateTime.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity within the cursor row, so it is non-zero when
        // other columns come first. A NULL key column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownLoadInfo readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before it is read. A NULL column therefore becomes a
        // Java null instead of whatever getInt or getLong return for NULL, which keeps absent
        // values distinct from 0.
        DownLoadInfo entity = new DownLoadInfo(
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
            cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)) // updateTime
        );
        // Returns a new instance; the three-argument overload below fills an existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DownLoadInfo entity, int offset) {
        // Overwrites every field of the given instance from the cursor, using the same offsets as
        // the constructing readEntity. Fields whose column is NULL are reset to null rather than
        // left unchanged.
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
        // The same milliseconds-to-Date conversion as in the constructing readEntity, so both read
        // paths give equal dates.
        entity.setUpdateTime(cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DownLoadInfo entity, long rowId) {
        // The SQLite rowId is ignored because the primary key is the text KEY supplied by the
        // entity itself, not a rowid alias. The entity's existing key is returned unchanged.
        return entity.getKey();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DownLoadInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows of this table, matched by KEY,
        // rather than treating entities as insert-only.
        return true;
    }
    
}
