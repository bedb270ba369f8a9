/*
 * Shows the list of categories and keeps a local database copy of categories and contact details
 * in step with a web service. On create it first shows whatever CatDaoHelper already holds. It
 * fetches both data sets only when a connection exists and that store is empty. The refresh button
 * and pull-to-refresh both refetch them, and answers return through onResponseComplete with
 * request code 1 for categories or 2 for contacts. Each answer replaces its stored rows wholesale
 * before the list is rebuilt from the database, and tapping a category opens
 * ListSubCategoryActivity with its id and name.
 */
package com.rennelio.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cm.ben.pulltorefresh.widget.PullToRefreshView;

import com.rennelio.CatDetail;
import com.rennelio.R;
import com.rennelio.SubCatDetail;
import com.rennelio.adapter.CategoryAdapter;
import com.rennelio.adapter.CategoryDBAdapter;
import com.rennelio.model.CatModel;
import com.rennelio.model.SubCatModel;
import com.rennelio.util.CatDaoHelper;
import com.rennelio.util.DaoHelper;
import com.rennelio.util.Util;
import com.utilitylib.Util.Utility;
import com.utilitylib.volly.GetLibCacheResponse;
import com.utilitylib.volly.GetLibResponse;
import com.utilitylib.volly.LibCacheListner;
import com.utilitylib.volly.LibListner;

import java.util.ArrayList;
import java.util.List;

public class ListCategoryActivity extends Activity implements LibCacheListner,
        LibListner, AdapterView.OnItemClickListener, PullToRefreshView.OnPullToRefreshListener {
    private ListView lstExpandable;
    private TextView tvBottomTitle;
    private Typeface faceShruti;
    private String categoryURL, subcategoryURL;
    private GetLibCacheResponse reponseCache;
    private GetLibResponse response, responseSub;
    private CategoryAdapter adapterCat;
    private CategoryDBAdapter adapterDb;
    private CatModel model;
    private SubCatModel modelSub;
    private ImageView ivRefresh, ivImageTitle;
    private DaoHelper daoHelper;
    private CatDaoHelper dao;
    /**
     * Backing list of the adapter on screen; onItemClick indexes it by list position, so each
     * place that sets a new adapter also reassigns this list to the same rows.
     */
    private List<CatDetail> catFromDB = new ArrayList<CatDetail>();
    /**
     * Contacts of one category, read back after a contact fetch; nothing in this class displays
     * it.
     */
    private List<SubCatDetail> subcatFromDB = new ArrayList<SubCatDetail>();
    /**
     * Pull-to-refresh handle on the list; setRefreshComplete on it hides the indicator after a
     * category answer or any error.
     */
    private PullToRefreshView.Attacher mAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        daoHelper = new DaoHelper(ListCategoryActivity.this);
        dao = new CatDaoHelper(this);

        // Stored rows are read before the views are wired so the list can show saved data at once;
        // if this returns null no adapter is set and the list stays empty until a fetch answers.
        catFromDB = dao.getCatDetail();
        lstExpandable = (ListView) findViewById(R.id.review_lv_comments);
        tvBottomTitle = (TextView) this
                .findViewById(R.id.review_tv_bottomTitle);
        ivRefresh = (ImageView) findViewById(R.id.review_iv_refresh);
        ivImageTitle = (ImageView) findViewById(R.id.review_iv_backImage);
        ivImageTitle.setVisibility(View.VISIBLE);
        faceShruti = Typeface
                .createFromAsset(ListCategoryActivity.this.getAssets(),
                        "shruti.ttf");
        tvBottomTitle.setTypeface(faceShruti);
        tvBottomTitle.setSelected(true);
        lstExpandable.setOnItemClickListener(this);

        mAttacher = new PullToRefreshView.Attacher(lstExpandable);
        mAttacher.setOnPullToRefreshListener(this);
        if (catFromDB != null) {
            Log.d("Tag", "db size " + catFromDB.size());
            adapterDb = new CategoryDBAdapter(catFromDB,
                    ListCategoryActivity.this);
            lstExpandable.setAdapter(adapterDb);
        }
        categoryURL = "http://portal.example/siteadmin/505/ws/GetAllCategories.php";
        subcategoryURL = "http://portal.example/siteadmin/505/ws/GetContactDetails.php";
        // A non-empty store is shown as it is, and is only refetched when the user refreshes.
        if (Utility.hasConnection(this)) {
            if (catFromDB == null || catFromDB.size() <= 0) {
                // Contacts are requested before categories, but the two answers are handled
                // independently by request code, so their arrival order does not matter.
                responseSub = new GetLibResponse(
                        ListCategoryActivity.this, new SubCatModel(),
                        this, subcategoryURL, 2, true, true);
                response = new GetLibResponse(
                        ListCategoryActivity.this, new CatModel(),
                        this, categoryURL, 1, true, false);
            }
        }
        // Unlike the startup fetch, the button refetches without checking connectivity or the
        // store.
        ivRefresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                responseSub = new GetLibResponse(ListCategoryActivity.this,
                        new SubCatModel(), ListCategoryActivity.this,
                        subcategoryURL, 2, true, true);
                response = new GetLibResponse(
                        ListCategoryActivity.this, new CatModel(),
                        ListCategoryActivity.this, categoryURL, 1, true, false);
            }
        });

    }

    /**
     * Turns a cached category answer into display rows without touching the database; a non-zero
     * status is ignored, leaving the current list in place.
     */
    @Override
    public void onCacheResponseComplete(int status, Object clsGson,
                                        int requestCode) {
        if (status == 0) {
            model = (CatModel) clsGson;
            if (model != null && model.data != null) {
                // A fresh list rather than clearing the old one, so the previous adapter keeps its
                // own rows until it is replaced.
                catFromDB = new ArrayList<CatDetail>();
                for (CatModel.CatDetail cats : model.data) {
                    catFromDB.add(new CatDetail(cats.Cat_Id, cats.cat_name,
                            cats.cat_name_english, cats.status));
                }
                adapterDb = new CategoryDBAdapter(catFromDB,
                        ListCategoryActivity.this);
                lstExpandable.setAdapter(adapterDb);
            }
        }
    }

    @Override
    public void onResponseComplete(Object clsGson, int requestCode) {
        // 1: categories, 2: contact details
        if (requestCode == 1) {
            model = (CatModel) clsGson;
            // The indicator is cleared before parsing so that a null or failing answer still ends
            // the pull animation.
            mAttacher.setRefreshComplete();
            Log.d("Tag", "cat size"
                    + (model != null && model.data != null ? model.data.size() : 0));
            if (model != null) {
                try {
                    if (model.data != null) {
                        // All stored categories are deleted first, then each received one is
                        // added; a null data list skips the delete and keeps the old rows. An
                        // exception part way through is printed, and the rows added so far stay.
                        dao.deleteCat();
                        for (CatModel.CatDetail cats : model.data) {
                            dao.add(new CatDetail(cats.Cat_Id, cats.cat_name,
                                    cats.cat_name_english, cats.status));
                        }
                        // Reading back from the database rather than using model.data means the
                        // list shows exactly what was stored, in the order getCatDetail returns
                        // it.
                        catFromDB = dao.getCatDetail();
                        if (catFromDB != null) {
                            Log.d("Tag", "db size " + catFromDB.size());
                            adapterDb = new CategoryDBAdapter(catFromDB,
                                    ListCategoryActivity.this);
                            lstExpandable.setAdapter(adapterDb);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (requestCode == 2) {
            // One answer carries the contacts of every category; it replaces all stored contact
            // rows, which ListSubCategoryActivity later reads per category through
            // getSubCatDetail.
            modelSub = (SubCatModel) clsGson;
            Log.d("Tag", "subcat size"
                    + (modelSub != null && modelSub.data != null ? modelSub.data.size() : 0));
            if (modelSub != null && modelSub.data != null) {
                try {
                    try {
                        // A failed delete is printed and the inserts still run, so new rows may
                        // sit beside old ones.
                        dao.deleteSubCat();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    for (SubCatModel.SubCatDetail cats : modelSub.data) {
                        Log.d("Tag", " data " + cats.Sub_Cat_Id + " "
                                + cats.Cat_Id + " " + cats.Contact_Name + " "
                                + cats.Contact_Number + " " + cats.status);
                        dao.addSubCatAll(new SubCatDetail(cats.Sub_Cat_Id,
                                cats.Cat_Id, cats.Contact_Name,
                                cats.Contact_Number, cats.status));
                    }
                    // An empty data list makes get(0) throw here. The catch prints it, after the
                    // old rows have already been deleted and nothing new added.
                    subcatFromDB = dao.getSubCatDetail(modelSub.data.get(0).Cat_Id);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResponseError(String errorMessage, int requestCode) {
        // A failure of either request code clears the pull indicator and leaves the list and
        // database unchanged.
        Log.d("Tag", "error msg" + errorMessage);
        mAttacher.setRefreshComplete();

    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
        // The id travels as the string extra "Id" and the name as "category";
        // ListSubCategoryActivity turns "Id" back into a number with Long.parseLong, so category
        // id 12 is sent as "12" and read back as 12.
        Util.startAct(this, ListSubCategoryActivity.class, "Id", ""
                + catFromDB.get(pos).getICatID(), "category", catFromDB
                .get(pos).getCatName(), 0);

    }

    @Override
    public void onRefresh() {
        // Refetches both contact details and categories. The pull indicator is cleared when the
        // category response (code 1) arrives or either fetch fails.
        responseSub = new GetLibResponse(
                ListCategoryActivity.this, new SubCatModel(),
                this, subcategoryURL, 2, true, true);
        response = new GetLibResponse(
                ListCategoryActivity.this, new CatModel(),
                this, categoryURL, 1, true, false);
    }

}
