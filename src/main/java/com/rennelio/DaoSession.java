/*
 * Creates one DAO per entity table for a single database connection and holds all of them. It
 * registers each DAO with greenDAO's session so that generic session calls can find it by entity
 * class. The constructor clones each shared DaoConfig before setting up its identity scope, so
 * every session keeps its own cache of loaded entities, and clear empties those caches. Callers
 * get the DAOs through the getters, and all of them share this session and its database.
 */
package com.rennelio;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs from the map passed in; each one owns the identity scope
     * its DAO uses.
     */
    private final DaoConfig categoryDaoConfig;
    private final DaoConfig subCategoryContactDaoConfig;
    private final DaoConfig subCategoryContactAllDaoConfig;
    private final DaoConfig catDetailDaoConfig;
    private final DaoConfig subCatDetailDaoConfig;
    private final DaoConfig subCatDetailAllDaoConfig;

    private final CategoryDao categoryDao;
    private final SubCategoryContactDao subCategoryContactDao;
    private final SubCategoryContactAllDao subCategoryContactAllDao;
    private final CatDetailDao catDetailDao;
    private final SubCatDetailDao subCatDetailDao;
    private final SubCatDetailAllDao subCatDetailAllDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so initIdentityScope does not change the
        // shared one in the map. If the map has no entry for a DAO class, get returns null and the
        // clone call throws.
        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryDaoConfig.initIdentityScope(type);

        subCategoryContactDaoConfig = daoConfigMap.get(SubCategoryContactDao.class).clone();
        subCategoryContactDaoConfig.initIdentityScope(type);

        subCategoryContactAllDaoConfig = daoConfigMap.get(SubCategoryContactAllDao.class).clone();
        subCategoryContactAllDaoConfig.initIdentityScope(type);

        catDetailDaoConfig = daoConfigMap.get(CatDetailDao.class).clone();
        catDetailDaoConfig.initIdentityScope(type);

        subCatDetailDaoConfig = daoConfigMap.get(SubCatDetailDao.class).clone();
        subCatDetailDaoConfig.initIdentityScope(type);

        subCatDetailAllDaoConfig = daoConfigMap.get(SubCatDetailAllDao.class).clone();
        subCatDetailAllDaoConfig.initIdentityScope(type);

        // The configs are prepared before the DAOs are built, because each DAO takes its identity
        // scope from its config.
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        subCategoryContactDao = new SubCategoryContactDao(subCategoryContactDaoConfig, this);
        subCategoryContactAllDao = new SubCategoryContactAllDao(subCategoryContactAllDaoConfig, this);
        catDetailDao = new CatDetailDao(catDetailDaoConfig, this);
        subCatDetailDao = new SubCatDetailDao(subCatDetailDaoConfig, this);
        subCatDetailAllDao = new SubCatDetailAllDao(subCatDetailAllDaoConfig, this);

        // Registration maps each entity class to its DAO, which the base session uses for
        // class-based calls such as inserting or loading an entity.
        registerDao(Category.class, categoryDao);
        registerDao(SubCategoryContact.class, subCategoryContactDao);
        registerDao(SubCategoryContactAll.class, subCategoryContactAllDao);
        registerDao(CatDetail.class, catDetailDao);
        registerDao(SubCatDetail.class, subCatDetailDao);
        registerDao(SubCatDetailAll.class, subCatDetailAllDao);
    }
    
    /**
     * Drops every cached entity in all six scopes, so later loads build fresh objects from the
     * database instead of returning instances loaded earlier.
     */
    public void clear() {
        categoryDaoConfig.getIdentityScope().clear();
        subCategoryContactDaoConfig.getIdentityScope().clear();
        subCategoryContactAllDaoConfig.getIdentityScope().clear();
        catDetailDaoConfig.getIdentityScope().clear();
        subCatDetailDaoConfig.getIdentityScope().clear();
        subCatDetailAllDaoConfig.getIdentityScope().clear();
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public SubCategoryContactDao getSubCategoryContactDao() {
        return subCategoryContactDao;
    }

    public SubCategoryContactAllDao getSubCategoryContactAllDao() {
        return subCategoryContactAllDao;
    }

    public CatDetailDao getCatDetailDao() {
        return catDetailDao;
    }

    public SubCatDetailDao getSubCatDetailDao() {
        return subCatDetailDao;
    }

    public SubCatDetailAllDao getSubCatDetailAllDao() {
        return subCatDetailAllDao;
    }

}
