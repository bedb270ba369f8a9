/*
 * Maps CatDetail objects to the CAT_DETAIL SQLite table for greenDAO's AbstractDao, which calls
 * these methods when it inserts, updates and loads rows. Writes go through bindValues and reads go
 * through readKey and the two readEntity methods. The column order in Properties, createTable, the
 * bind indexes and the cursor offsets must all agree. The key column is an INTEGER PRIMARY KEY, so
 * SQLite can assign it, and updateKeyAfterInsert copies the new id back into the entity.
 */
package com.rennelio;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "CAT_DETAIL".
*/
public class CatDetailDao extends AbstractDao<CatDetail, Long> {

    public static final String TABLENAME = "CAT_DETAIL";

    /**
     * Properties of entity CatDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position. It equals the cursor offset added in
         * readEntity and is one less than the bind index, so ICatID is column 0 and bind parameter
         * 1.
         */
        public final static Property ICatID = new Property(0, Long.class, "iCatID", true, "I_CAT_ID");
        public final static Property CatName = new Property(1, String.class, "catName", false, "CAT_NAME");
        public final static Property CatNameEnglish = new Property(2, String.class, "catNameEnglish", false, "CAT_NAME_ENGLISH");
        public final static Property Status = new Property(3, String.class, "status", false, "STATUS");
    };


    public CatDetailDao(DaoConfig config) {
        super(config);
    }
    
    public CatDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'CAT_DETAIL' (" + //
                "'I_CAT_ID' INTEGER PRIMARY KEY ," + // 0: iCatID
                "'CAT_NAME' TEXT," + // 1: catName
                "'CAT_NAME_ENGLISH' TEXT," + // 2: catNameEnglish
                "'STATUS' TEXT);"); // 3: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CAT_DETAIL'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CatDetail entity) {
        // The statement is reused across entities, so bindings are cleared first; without this, a
        // null field would keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        Long iCatID = entity.getICatID();
        // A null key is left unbound, so on insert the INTEGER PRIMARY KEY column gets a new id
        // from SQLite.
        if (iCatID != null) {
            stmt.bindLong(1, iCatID);
        }
 
        String catName = entity.getCatName();
        if (catName != null) {
            stmt.bindString(2, catName);
        }
 
        String catNameEnglish = entity.getCatNameEnglish();
        if (catNameEnglish != null) {
            stmt.bindString(3, catNameEnglish);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this table's first column in the cursor, so the same code can
        // read rows whose CAT_DETAIL columns do not start at 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CatDetail readEntity(Cursor cursor, int offset) {
        CatDetail entity = new CatDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // iCatID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // catName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // catNameEnglish
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CatDetail entity, int offset) {
        entity.setICatID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCatName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCatNameEnglish(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CatDetail entity, long rowId) {
        // rowId is the value SQLite assigned, and because I_CAT_ID stands in for the row id it is
        // the key itself; for example, an insert with a null key that lands in row 7 sets iCatID
        // to 7.
        entity.setICatID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CatDetail entity) {
        return entity != null ? entity.getICatID() : null;
    }

    /** @inheritdoc */    
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
