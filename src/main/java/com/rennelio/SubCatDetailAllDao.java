/*
 * Maps SubCatDetailAll objects to rows of a five-column SQLite table keyed by subCatId, and back
 * again. Properties fixes each field's ordinal and column name, and createTable lays the columns
 * out in that same order. bindValues writes an entity into statement parameters 1 to 5, while
 * readKey and both readEntity methods read cursor columns offset to offset+4. The base AbstractDao
 * calls these hooks for inserts, updates and queries; after an insert it writes the new row id
 * back through updateKeyAfterInsert.
 */
package com.rennelio;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SUB_CAT_DETAIL_ALL".
*/
public class SubCatDetailAllDao extends AbstractDao<SubCatDetailAll, Long> {

    public static final String TABLENAME = "SUB_CAT_DETAIL_ALL";

    /**
     * Properties of entity SubCatDetailAll.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal, the column's position in createTable and the cursor index offset+ordinal
         * must stay equal. Adding or moving a column means changing all three together.
         */
        public final static Property SubCatId = new Property(0, Long.class, "subCatId", true, "SUB_CAT_ID");
        public final static Property ICatID = new Property(1, Long.class, "iCatID", false, "I_CAT_ID");
        public final static Property SubCatName = new Property(2, String.class, "SubCatName", false, "SUB_CAT_NAME");
        public final static Property SubCatNumber = new Property(3, String.class, "SubCatNumber", false, "SUB_CAT_NUMBER");
        public final static Property Status = new Property(4, String.class, "status", false, "STATUS");
    };


    public SubCatDetailAllDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SUB_CAT_ID is declared INTEGER PRIMARY KEY, so SQLite uses it as the rowid. An insert
        // that leaves the key unbound gets a fresh id, and that id is the rowId later passed to
        // updateKeyAfterInsert.
        db.execSQL("CREATE TABLE " + constraint + "'SUB_CAT_DETAIL_ALL' (" + //
                "'SUB_CAT_ID' INTEGER PRIMARY KEY ," + // 0: subCatId
                "'I_CAT_ID' INTEGER," + // 1: iCatID
                "'SUB_CAT_NAME' TEXT," + // 2: SubCatName
                "'SUB_CAT_NUMBER' TEXT," + // 3: SubCatNumber
                "'STATUS' TEXT);"); // 4: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SUB_CAT_DETAIL_ALL'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SubCatDetailAll entity) {
        // One statement is reused across entities. Without this clear, a null field would keep the
        // previous entity's bound value instead of being written as NULL.
        stmt.clearBindings();
 
        Long subCatId = entity.getSubCatId();
        if (subCatId != null) {
            // Statement parameters are 1-based, one above the Property ordinal: subCatId (ordinal
            // 0) binds to 1, and status (ordinal 4) binds to 5.
            stmt.bindLong(1, subCatId);
        }
 
        Long iCatID = entity.getICatID();
        if (iCatID != null) {
            stmt.bindLong(2, iCatID);
        }
 
        String SubCatName = entity.getSubCatName();
        if (SubCatName != null) {
            stmt.bindString(3, SubCatName);
        }
 
        String SubCatNumber = entity.getSubCatNumber();
        if (SubCatNumber != null) {
            stmt.bindString(4, SubCatNumber);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the same reader work when these columns start partway through a wider result
        // row; with offset 3, the key comes from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SubCatDetailAll readEntity(Cursor cursor, int offset) {
        // getLong on a NULL column does not give null, so each column is checked with isNull
        // first. This keeps a missing iCatID as null rather than a number.
        SubCatDetailAll entity = new SubCatDetailAll( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // subCatId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // iCatID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // SubCatName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SubCatNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubCatDetailAll entity, int offset) {
        // Refills an existing entity in place, in the same column order as the constructor call
        // above, without creating a new object.
        entity.setSubCatId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setICatID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSubCatName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubCatNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SubCatDetailAll entity, long rowId) {
        // Writes the id SQLite assigned back onto the entity, so the caller's object carries its
        // key after insert even when subCatId was null before.
        entity.setSubCatId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SubCatDetailAll entity) {
        // A null entity gives null instead of throwing. An entity that has not been inserted, with
        // a null subCatId, also gives null.
        return entity != null ? entity.getSubCatId() : null;
    }

    /** @inheritdoc */    
    @Override
    protected boolean isEntityUpdateable() {
        // true tells the base class that entities have setters, which it checks before writing a
        // new key back through updateKeyAfterInsert.
        return true;
    }
    
}
