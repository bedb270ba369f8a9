/*
 * Persists SubCategoryContact objects in SUB_CATEGORY_CONTACT, which has the same five-column
 * layout as SUB_CATEGORY_CONTACT_ALL: an "_id" key, then text columns for category id, contact
 * name, number and status. Writes go through bindValues into parameters 1 to 5, and reads come
 * back through readKey and the two readEntity methods from columns offset to offset+4. Once
 * AbstractDao inserts a row, it hands the new row id to updateKeyAfterInsert.
 */
package com.rennelio;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SUB_CATEGORY_CONTACT".
*/
public class SubCategoryContactDao extends AbstractDao<SubCategoryContact, Long> {

    public static final String TABLENAME = "SUB_CATEGORY_CONTACT";

    /**
     * Properties of entity SubCategoryContact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal, CREATE position and cursor index must agree for every property. Here the key is
         * 0, so readKey reads offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cat_Id = new Property(1, String.class, "Cat_Id", false, "CAT__ID");
        public final static Property Contact_Name = new Property(2, String.class, "Contact_Name", false, "CONTACT__NAME");
        public final static Property Contact_Number = new Property(3, String.class, "Contact_Number", false, "CONTACT__NUMBER");
        public final static Property Status = new Property(4, String.class, "status", false, "STATUS");
    };


    public SubCategoryContactDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The doubled underscores in CAT__ID and the other contact columns are the real column
        // names that any raw SQL must use.
        db.execSQL("CREATE TABLE " + constraint + "'SUB_CATEGORY_CONTACT' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'CAT__ID' TEXT," + // 1: Cat_Id
                "'CONTACT__NAME' TEXT," + // 2: Contact_Name
                "'CONTACT__NUMBER' TEXT," + // 3: Contact_Number
                "'STATUS' TEXT);"); // 4: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SUB_CATEGORY_CONTACT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SubCategoryContact entity) {
        // Without this clear, a null field in this entity would silently reuse the value bound for
        // the entity before it.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so it inserts as NULL and SQLite picks the row id.
            stmt.bindLong(1, id);
        }
 
        String Cat_Id = entity.getCat_Id();
        if (Cat_Id != null) {
            stmt.bindString(2, Cat_Id);
        }
 
        String Contact_Name = entity.getContact_Name();
        if (Contact_Name != null) {
            stmt.bindString(3, Contact_Name);
        }
 
        String Contact_Number = entity.getContact_Number();
        if (Contact_Number != null) {
            stmt.bindString(4, Contact_Number);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL rather than the 0 a typed getter would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SubCategoryContact readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally, so they must follow SubCategoryContact's constructor
        // order: id, Cat_Id, Contact_Name, Contact_Number, status.
        SubCategoryContact entity = new SubCategoryContact( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Cat_Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Contact_Name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Contact_Number
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubCategoryContact entity, int offset) {
        // Overwrites every field of an existing entity, including setting null where the column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCat_Id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContact_Name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContact_Number(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SubCategoryContact entity, long rowId) {
        // Puts the row id from the insert onto the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SubCategoryContact entity) {
        // A null entity yields null instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */    
    @Override
    protected boolean isEntityUpdateable() {
        // true lets the base class write the inserted row's key back onto the entity.
        return true;
    }
    
}
