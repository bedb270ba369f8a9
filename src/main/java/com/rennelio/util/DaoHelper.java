/*
 * Manages category rows and two kinds of subcategory contact rows in a local SQLite database
 * through generated DAOs. It covers insert-or-update, deletes by key, by object or in bulk,
 * queries filtered by category id, and debug dumps of whole tables. Every method except close
 * first runs setCategory, setSubCategory or setSubCatAll to open a writable database and fill the
 * DAO it needs, performs one operation, then closes the database, so no connection stays open
 * between calls. The cursor field is set only by the two display methods, and all logging goes
 * through the nested Log class.
 */
package com.rennelio.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennelio.Category;
import com.rennelio.CategoryDao;
import com.rennelio.DaoMaster;
import com.rennelio.DaoSession;
import com.rennelio.SubCategoryContact;
import com.rennelio.SubCategoryContactAll;
import com.rennelio.SubCategoryContactAllDao;
import com.rennelio.SubCategoryContactDao;

import java.util.List;

public class DaoHelper {

	private DaoMaster daoMaster;
	private DaoSession daoSession;
	private SubCategoryContactAllDao subcatAllDao;
	private CategoryDao catDao;
	private SubCategoryContactDao subcatDao;
	private Cursor cursor;
	private SQLiteDatabase db;
	Context context;

	public DaoHelper(Context context) {
		this.context = context;
	}

	/**
	 * Closes the cursor left by a display method and the current database, each in its own try, so
	 * a null field or an earlier close is swallowed.
	 */
	public void close() {
		try {
			cursor.close();
		} catch (Exception e) {
		}
		try {
			db.close();
		} catch (Exception e2) {
		}
	}

	// Inserts the row, falling back to an update when the insert fails
	public long addCategory(Category category) {
		setCategory();
		long id = 0;

		try {
			// The update runs only if the insert throws, as on an existing key. A successful
			// update leaves id at 0.
			id = (int) catDao.insert(category);
			Log.d("Inserted new Product, ID: " + category.getCat_Id());
		} catch (Exception e) {
			try {
				catDao.update(category);
				Log.d("update new Product, ID: " + category.getCat_Id());
			} catch (Exception e2) {
			}
		}
		// Both the insert failure and the update failure are caught above, so the database closes
		// on every path through the method.
		db.close();
		return id;
	}

	/**
	 * Same body as addCategory: insert first, update only if the insert throws.
	 */
	public long addCat(Category category) {
		setCategory();
		long id = 0;

		try {
			// The key from insert is narrowed to int and widened back to long, so only its low 32
			// bits reach the caller.
			id = (int) catDao.insert(category);
			Log.d("Inserted new Product, ID: " + category.getCat_Id());
		} catch (Exception e) {
			try {
				catDao.update(category);
				Log.d("update new Product, ID: " + category.getCat_Id());
			} catch (Exception e2) {
			}
		}

		db.close();
		return id;
	}

	/**
	 * Same insert-first order. The method returns 0 unless the insert path runs.
	 */
	public long addSubCategory(SubCategoryContact contact) {
		setSubCategory();
		long id = 0;
		try {
			id = (int) subcatDao.insert(contact);
			Log.d("Inserted new Product, ID: " + contact.getId());
		} catch (Exception e) {
			try {
				subcatDao.update(contact);
				Log.d("update new Product, ID: " + contact.getId());
			} catch (Exception e2) {
			}
		}
		db.close();
		return id;
	}

	/**
	 * Same insert-first order, without logging. It returns 0 unless the insert path runs.
	 */
	public long addSubCategoryAll(SubCategoryContactAll contact) {
		setSubCatAll();
		long id = 0;
		try {
			id = (int) subcatAllDao.insert(contact);
		} catch (Exception e) {
			try {
				// This update runs only when the insert threw, and its own failure is dropped
				// without any log line.
				subcatAllDao.update(contact);
			} catch (Exception e2) {
			}
		}
		db.close();
		return id;
	}

	/**
	 * Category keys are strings here. The matching row is removed, errors are printed instead of
	 * thrown, and the database closes either way.
	 */
	public void deleteCat(String id) {
		setCategory();
		try {
			catDao.deleteByKey(id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
	}

	/**
	 * Removes one contact by its long key; deleteSubCat() below clears the whole table, and
	 * deleteSubCat(contact) uses the key held in the object.
	 */
	public void deleteSubCat(long id) {
		setSubCategory();
		try {
			subcatDao.deleteByKey(id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
	}

	public void deleteSubCat() {
		setSubCategory();
		try {
			subcatDao.deleteAll();
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
	}

	public void deleteSubCat(SubCategoryContact contact) {
		setSubCategory();
		try {
			subcatDao.delete(contact);
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
	}

	/**
	 * Removes one row from the all-contacts table by its long key, printing any error.
	 */
	public void deleteSubCatAll(long id) {
		setSubCatAll();
		try {
			subcatAllDao.deleteByKey(id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
	}

	/**
	 * Returns the category rows whose Cat_Id equals Cat_id, or an empty list when none match;
	 * list() loads them before the close.
	 */
	public List<Category> getCategory(String Cat_id) {
		setCategory();

		List<Category> list = catDao.queryBuilder()
				.where(CategoryDao.Properties.Cat_Id.eq(Cat_id)).list();
		db.close();
		return list;
	}

	/**
	 * Returns the contacts whose Cat_Id equals Cat_id; getSubCategoryAll below runs the same
	 * filter on the all-contacts table.
	 */
	public List<SubCategoryContact> getSubCategory(String Cat_id) {
		setSubCategory();
		List<SubCategoryContact> list = subcatDao
				.queryBuilder()
				.where(SubCategoryContactDao.Properties.Cat_Id.eq(Cat_id))
				.list();
		db.close();
		return list;
	}

	public List<SubCategoryContactAll> getSubCategoryAll(String Cat_id) {
		setSubCatAll();
		List<SubCategoryContactAll> list = subcatAllDao
				.queryBuilder()
				.where(SubCategoryContactAllDao.Properties.Cat_Id.eq(Cat_id))
				.list();
		db.close();
		return list;
	}

	/**
	 * Without an argument, this overload and getSubCategory() return every row, unfiltered and
	 * with no ORDER BY.
	 */
	public List<Category> getCategory() {
		setCategory();
		List<Category> list = catDao.queryBuilder().list();
		db.close();
		return list;
	}

	public List<SubCategoryContact> getSubCategory() {
		setSubCategory();
		List<SubCategoryContact> list = subcatDao.queryBuilder().list();
		db.close();
		return list;
	}

	/**
	 * The three set methods build the same helper, handle and session, and differ only in which
	 * DAO field they fill.
	 */
	private void setCategory() {
		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,
				"RenneLio.db", null);
		db = helper.getWritableDatabase();
		daoMaster = new DaoMaster(db);
		daoSession = daoMaster.newSession();
		catDao = daoSession.getCategoryDao();
	}

	private void setSubCategory() {
		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,
				"RenneLio.db", null);
		db = helper.getWritableDatabase();
		daoMaster = new DaoMaster(db);
		daoSession = daoMaster.newSession();
		subcatDao = daoSession.getSubCategoryContactDao();
	}

	private void setSubCatAll() {
		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,
				"RenneLio.db", null);
		db = helper.getWritableDatabase();
		daoMaster = new DaoMaster(db);
		daoSession = daoMaster.newSession();
		subcatAllDao = daoSession.getSubCategoryContactAllDao();
	}

	public void displayCategory() {
		setCategory();
		// For a column named X the clause reads X COLLATE LOCALIZED ASC, an ascending sort using
		// Android's locale-aware text collation.
		String textColumn = CategoryDao.Properties.Cat_Id.columnName;
		String orderBy = textColumn + " COLLATE LOCALIZED ASC";
		cursor = db.query(catDao.getTablename(), catDao.getAllColumns(), null,
				null, null, null, orderBy);
		// Each row logs its first three columns as strings, so the table needs at least three
		// columns.
		while (cursor.moveToNext()) {
			Log.d("product : " + cursor.getString(0) + ": "
					+ cursor.getString(1) + ": " + cursor.getString(2));
		}
		// The cursor is closed before the database; because it is kept in the field, close() can
		// also reach it if the loop throws.
		cursor.close();
		db.close();
	}

	// Logs every message under the "DaoHelper" tag
	private static class Log {
		/**
		 * Inside DaoHelper this class hides android.util.Log, so each Log.d call here takes only a
		 * message and logs at debug level.
		 */
		public static void d(String msg) {
			android.util.Log.d("DaoHelper", msg);
		}
	}

	public void displaySubCategory() {
		setSubCategory();
		// Orders contacts by their Id column with the same text collation as displayCategory.
		String textColumn = SubCategoryContactDao.Properties.Id.columnName;
		String orderBy = textColumn + " COLLATE LOCALIZED ASC";
		cursor = db.query(subcatDao.getTablename(), subcatDao.getAllColumns(),
				null, null, null, null, orderBy);
		// Logs the first three columns of each contact row, as displayCategory does.
		while (cursor.moveToNext()) {
			Log.d("product : " + cursor.getString(0) + ": "
					+ cursor.getString(1) + ": " + cursor.getString(2));
		}
		cursor.close();
		db.close();
	}
}
