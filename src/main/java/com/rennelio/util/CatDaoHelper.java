/*
 * Stores and reads category and subcategory detail rows in a local SQLite database through
 * generated DAO classes. Every data method starts with setCatDetail or setSubCatDetail, which
 * opens a writable database and fills db and the matching DAO field, then runs one DAO operation
 * and closes db. The DAO fields are null until that set step has run, so it must come first. The
 * add methods return a row id, or 0 when both the insert and the update fail.
 */
package com.rennelio.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.rennelio.CatDetail;
import com.rennelio.CatDetailDao;
import com.rennelio.DaoMaster;
import com.rennelio.DaoSession;
import com.rennelio.SubCatDetail;
import com.rennelio.SubCatDetailDao;

import java.util.List;

/**
 * Reopens RenneLio.db on every call and closes it after each read, write or delete.
 */
public class CatDaoHelper {
	private DaoMaster daoMaster;
	private DaoSession daoSession;
	private SubCatDetailDao subCatDao;
	private CatDetailDao catDao;
	private Cursor cursor;
	private SQLiteDatabase db;
	Context context;

	public CatDaoHelper(Context context) {
		this.context = context;
	}

	/**
	 * Each close sits in its own try, so a null or already-closed cursor or database neither stops
	 * the other close nor reaches the caller.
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
	public long add(CatDetail catDetail) {
		setCatDetail();
		long id = 0;
		try {
			// insert returns the new row key as a long; the cast to int keeps only its low 32
			// bits, so a small key such as 7 passes through unchanged.
			id = (int) catDao.insert(catDetail);
			Log.d("tag", "Inserted new CatDao, ID: " + catDetail.getICatID());
		} catch (Exception e) {
			try {
				catDao.update(catDetail);
				// The update path returns the object's own ICatID; if the update also throws, id
				// stays 0.
				id = catDetail.getICatID();
				Log.d("tag", "Update new CatDao, ID: " + catDetail.getICatID());
			} catch (Exception e2) {
			}
		}
		db.close();
		return id;
	}

	public long addSubCatAll(SubCatDetail subCatDetail) {
		setSubCatDetail();
		long id = 0;
		try {
			id = (int) subCatDao.insert(subCatDetail);
			Log.d("tag", "Inserted new SubCatDao, ID: "
					+ subCatDetail.getSubCatId());
		} catch (Exception e) {
			try {
				subCatDao.update(subCatDetail);
				// On the update path the returned id is the row's own key, SubCatId.
				id = subCatDetail.getSubCatId();
				Log.d("tag",
						"Update new SubCatDao, ID: " + subCatDetail.getSubCatId());
			} catch (Exception e2) {
			}
		}
		db.close();
		return id;
	}

	public List<CatDetail> getCatDetail() {
		setCatDetail();

		// list() loads every row before the close on the next line, so the returned list stays
		// usable after the database is closed.
		List<CatDetail> list = catDao.queryBuilder().list();
		db.close();
		return list;
	}

	public List<SubCatDetail> getSubCatDetail(Long Cat_id) {
		setSubCatDetail();
		// Only rows whose ICatID equals Cat_id are returned; for Cat_id 3, rows with any other
		// category id are left out.
		List<SubCatDetail> list = subCatDao.queryBuilder()
				.where(SubCatDetailDao.Properties.ICatID.eq(Cat_id)).list();
		db.close();
		return list;
	}

	/**
	 * Builds a fresh open helper, database handle and session on each call, and
	 * getWritableDatabase creates or upgrades the file as needed before the DAO is taken.
	 */
	private void setCatDetail() {
		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,
				"RenneLio.db", null);
		db = helper.getWritableDatabase();
		daoMaster = new DaoMaster(db);
		daoSession = daoMaster.newSession();
		catDao = daoSession.getCatDetailDao();
	}

	private void setSubCatDetail() {
		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,
				"RenneLio.db", null);
		db = helper.getWritableDatabase();
		daoMaster = new DaoMaster(db);
		daoSession = daoMaster.newSession();
		subCatDao = daoSession.getSubCatDetailDao();
	}

	public void deleteCat() {
		setCatDetail();
		try {
			catDao.deleteAll();
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
	}
	
	public void deleteSubCat() {
		setSubCatDetail();
		try {
			subCatDao.deleteAll();
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
	}

	
	/**
	 * Deletes the single row whose primary key equals subCatId. Errors are only printed.
	 */
	public void deleteSubCatbyId(Long subCatId) {
		setSubCatDetail();
		try {
			subCatDao.deleteByKey(subCatId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
	}

}
