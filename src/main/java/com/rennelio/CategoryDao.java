/*
 * Maps Category objects to the CATEGORY SQLite table for greenDAO's AbstractDao, with the same
 * bind-and-read structure as CatDetailDao but a String primary key. Because that key is TEXT
 * rather than an integer row id, SQLite never supplies it, and the caller's Cat_Id is both the
 * stored key and the identity-scope key. The column order in Properties, createTable, bindValues
 * and readEntity must stay aligned.
 */
package com.rennelio;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "CATEGORY".
*/
public class CategoryDao extends AbstractDao<Category, String> {

    public static final String TABLENAME = "CATEGORY";

    /**
     * Properties of entity Category.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * CAT__ID is the stored column name, and queries built from this Property use it, so it
         * must match createTable exactly.
         */
        public final static Property Cat_Id = new Property(0, String.class, "Cat_Id", true, "CAT__ID");
        public final static Property CatName = new Property(1, String.class, "CatName", false, "CAT_NAME");
        public final static Property Status = new Property(2, String.class, "status", false, "STATUS");
    };


    public CategoryDao(DaoConfig config) {
        super(config);
    }
    
    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL on the key means an insert whose Cat_Id is null fails with a constraint error
        // instead of getting a generated value.
        db.execSQL("CREATE TABLE " + constraint + "'CATEGORY' (" + //
                "'CAT__ID' TEXT PRIMARY KEY NOT NULL ," + // 0: Cat_Id
                "'CAT_NAME' TEXT," + // 1: CatName
                "'STATUS' TEXT);"); // 2: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CATEGORY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Category entity) {
        // Clears values left from the previous entity bound to this reused statement, so null
        // fields bind as NULL.
        stmt.clearBindings();
 
        String Cat_Id = entity.getCat_Id();
        if (Cat_Id != null) {
            stmt.bindString(1, Cat_Id);
        }
 
        String CatName = entity.getCatName();
        if (CatName != null) {
            stmt.bindString(2, CatName);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL in the cursor, as readEntity does for every
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Category readEntity(Cursor cursor, int offset) {
        Category entity = new Category( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // Cat_Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CatName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Category entity, int offset) {
        entity.setCat_Id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCatName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(Category entity, long rowId) {
        // rowId is ignored here: the key is the entity's own Cat_Id, which an insert does not
        // change.
        return entity.getCat_Id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Category entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getCat_Id() : null;
    }

    /** @inheritdoc */    
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
