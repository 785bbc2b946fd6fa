/*
 * Maps SearchInfo objects to rows of the SQLite table searchInfo for greenDAO's AbstractDao, using
 * two columns: the search text itself as the TEXT primary key and a creation Date stored as epoch
 * milliseconds. Because the text is the key, the same text cannot occupy two rows. Column order in
 * Properties, createTable, bindValues and both readEntity methods must stay aligned.
 */
package yibo.hikari.cn.yibo.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import yibo.hikari.cn.yibo.database.bean.SearchInfo;

/** 
 * DAO for table "searchInfo".
*/
public class SearchInfoDao extends AbstractDao<SearchInfo, String> {

    public static final String TABLENAME = "searchInfo";

    /**
     * Properties of entity SearchInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The search text doubles as primary key, so ordinal 0 is flagged true and binds at
         * parameter 1.
         */
        public final static Property SearchString = new Property(0, String.class, "searchString", true, "SEARCH_STRING");
        public final static Property CreateTime = new Property(1, java.util.Date.class, "createTime", false, "CREATE_TIME");
    };


    public SearchInfoDao(DaoConfig config) {
        super(config);
    }
    
    public SearchInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SEARCH_STRING is NOT NULL, so an entity with null text fails on insert, since bindValues
        // leaves it unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"searchInfo\" (" + //
                "\"SEARCH_STRING\" TEXT PRIMARY KEY NOT NULL ," + // 0: searchString
                "\"CREATE_TIME\" INTEGER);"); // 1: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"searchInfo\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SearchInfo entity) {
        // Clearing first ensures a null createTime is stored as SQL NULL, not a value from an
        // earlier bind.
        stmt.clearBindings();
 
        String searchString = entity.getSearchString();
        if (searchString != null) {
            stmt.bindString(1, searchString);
        }
 
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // Stored as milliseconds, e.g. a Date 5000 ms after the epoch binds 5000.
            stmt.bindLong(2, createTime.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchInfo readEntity(Cursor cursor, int offset) {
        // Column 1 is turned back into a Date only when it is not NULL; otherwise createTime stays
        // null.
        SearchInfo entity = new SearchInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // searchString
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchInfo entity, int offset) {
        entity.setSearchString(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(SearchInfo entity, long rowId) {
        // The key is the search text itself, so the SQLite row id is ignored.
        return entity.getSearchString();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SearchInfo entity) {
        // Null entities give a null key rather than throwing.
        if(entity != null) {
            return entity.getSearchString();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
