/*
 * Builds and tears down the whole greenDAO schema and hands out sessions over it. createAllTables
 * and dropAllTables call each DAO's static table method in one fixed order, and DevOpenHelper runs
 * them from SQLiteOpenHelper's create and upgrade callbacks. The constructor registers each DAO
 * class so the inherited daoConfigMap holds one config per table. Each newSession passes that map,
 * with the open database, to a new DaoSession.
 */
package com.rennelio;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to SQLiteOpenHelper and to the base class. Raising it above the version stored
     * in an existing database file makes DevOpenHelper.onUpgrade run on the next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        CategoryDao.createTable(db, ifNotExists);
        SubCategoryContactDao.createTable(db, ifNotExists);
        SubCategoryContactAllDao.createTable(db, ifNotExists);
        CatDetailDao.createTable(db, ifNotExists);
        SubCatDetailDao.createTable(db, ifNotExists);
        SubCatDetailAllDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        CategoryDao.dropTable(db, ifExists);
        SubCategoryContactDao.dropTable(db, ifExists);
        SubCategoryContactAllDao.dropTable(db, ifExists);
        CatDetailDao.dropTable(db, ifExists);
        SubCatDetailDao.dropTable(db, ifExists);
        SubCatDetailAllDao.dropTable(db, ifExists);
    }

    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends SQLiteOpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // false is safe here because no table exists on both paths that reach this call: a new
            // database, and onUpgrade right after dropAllTables.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // IF EXISTS keeps the drop from failing on a table that the older schema never had, so
            // the recreate below is always reached.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds that DAO's config to daoConfigMap, which every newSession hands
        // on to its DaoSession.
        registerDaoClass(CategoryDao.class);
        registerDaoClass(SubCategoryContactDao.class);
        registerDaoClass(SubCategoryContactAllDao.class);
        registerDaoClass(CatDetailDao.class);
        registerDaoClass(SubCatDetailDao.class);
        registerDaoClass(SubCatDetailAllDao.class);
    }
    
    public DaoSession newSession() {
        // Uses the session identity scope by default; the overload below lets the caller pick
        // another IdentityScopeType.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
