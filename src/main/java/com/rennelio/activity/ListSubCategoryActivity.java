/*
 * Lists the contacts of the one category whose id and name arrive as the "Id" and "category"
 * intent extras. It first shows the contacts already stored for that id, then refreshes them when
 * asked. The refresh button and pull-to-refresh fetch every category's contacts, and
 * onResponseComplete replaces the whole stored contact table before reloading only this id's rows.
 * A cached answer is filtered to the same id in memory, and back returns to the category list.
 */
package com.rennelio.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cm.ben.pulltorefresh.widget.PullToRefreshView;

import com.rennelio.R;
import com.rennelio.SubCatDetail;
import com.rennelio.SubCategoryContact;
import com.rennelio.adapter.SubCategoryAdapter;
import com.rennelio.adapter.SubCategoryDBAdapter;
import com.rennelio.model.MyTextView;
import com.rennelio.model.SubCatModel;
import com.rennelio.util.CatDaoHelper;
import com.rennelio.util.DaoHelper;
import com.utilitylib.Util.Utility;
import com.utilitylib.volly.GetLibCacheResponse;
import com.utilitylib.volly.GetLibResponse;
import com.utilitylib.volly.LibCacheListner;
import com.utilitylib.volly.LibListner;

import java.util.ArrayList;
import java.util.List;

public class ListSubCategoryActivity extends Activity implements
		LibCacheListner, LibListner, PullToRefreshView.OnPullToRefreshListener {
	private ListView lstExpandable;
	private TextView tvBottomTitle;
	private Typeface faceShruti;
	private ImageView ivRefresh, ivBack;
	private MyTextView tvTitle;
	private String subcategoryURL;
	private GetLibCacheResponse reponseCache;
	private GetLibResponse response;
	private SubCategoryAdapter adapter;
	private DaoHelper daoHelper;
	private CatDaoHelper dao;
	private Intent intent;
	private SubCatModel model;
	private List<SubCategoryContact> subContact = new ArrayList<SubCategoryContact>();
	/**
	 * Rows currently bound to the list, limited to the intent's category id.
	 */
	private List<SubCatDetail> subcatFromDB = new ArrayList<SubCatDetail>();
	private PullToRefreshView.Attacher mAttacher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		daoHelper = new DaoHelper(ListSubCategoryActivity.this);
		dao = new CatDaoHelper(this);
		
		lstExpandable = (ListView) findViewById(R.id.review_lv_comments);
		tvBottomTitle = (TextView) this
				.findViewById(R.id.review_tv_bottomTitle);
		faceShruti = Typeface.createFromAsset(
				ListSubCategoryActivity.this.getAssets(), "shruti.ttf");
		ivRefresh = (ImageView) findViewById(R.id.review_iv_refresh);
		ivBack = (ImageView) findViewById(R.id.review_iv_back);
		tvTitle = (MyTextView) findViewById(R.id.review_tv_title);
		tvTitle.setVisibility(View.VISIBLE);
		ivBack.setVisibility(View.VISIBLE);
		tvBottomTitle.setTypeface(faceShruti);
		lstExpandable.setCacheColorHint(android.R.color.transparent);
		
		tvBottomTitle.setSelected(true);
		// A missing or non-numeric "Id" extra makes Long.parseLong throw below, so this screen
		// needs both extras from its caller.
		intent = getIntent();
		mAttacher = new PullToRefreshView.Attacher(lstExpandable);
		mAttacher.setOnPullToRefreshListener(this);
		tvTitle.setText(intent.getStringExtra("category"));
		subContact = daoHelper.getSubCategory(intent
				.getStringExtra("Id"));
		subcatFromDB = dao.getSubCatDetail(Long.parseLong(intent
				.getStringExtra("Id")));
		Log.d("Tag", "subcat size" + subcatFromDB.size() + " catid"
				+ intent.getStringExtra("Id"));
		// With no stored rows no adapter is set, leaving the list blank until a fetch answers.
		if (subcatFromDB != null && subcatFromDB.size() > 0) {
			lstExpandable.setAdapter(new SubCategoryDBAdapter(
					subcatFromDB, ListSubCategoryActivity.this));
		}

		subcategoryURL = "http://portal.example/siteadmin/505/ws/GetContactDetails.php";
		// The button is wired only if a connection exists when the screen opens; if it opens
		// offline, tapping it does nothing for the screen's lifetime, while pull-to-refresh still
		// fetches.
		if (Utility.hasConnection(this)) {
			ivRefresh.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// This class has a single kind of request, and its handlers ignore the request
					// code.
					response = new GetLibResponse(
							ListSubCategoryActivity.this,
							new SubCatModel(),
							ListSubCategoryActivity.this, subcategoryURL, 1,
							true, true);
				}
			});
		}
		ivBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

	}

	@Override
	public void onCacheResponseComplete(int status, Object clsGson,
			int requestCode) {
		if (status == 0) {
			model = (SubCatModel) clsGson;
			if (model != null && model.data != null) {
				// Like a network answer, the cache holds every category's contacts; only this
				// activity's "Id" is shown.
				subcatFromDB = new ArrayList<SubCatDetail>();
				for (SubCatModel.SubCatDetail cats : model.data) {
					// The Id extra is parsed to a Long and compared with each row's Cat_Id, so Id
					// "5" keeps only rows whose Cat_Id is 5.
					if (Long.valueOf(intent.getStringExtra("Id")).equals(cats.Cat_Id)) {
						subcatFromDB.add(new SubCatDetail(cats.Sub_Cat_Id,
								cats.Cat_Id, cats.Contact_Name,
								cats.Contact_Number, cats.status));
					}
				}
				lstExpandable.setAdapter(new SubCategoryDBAdapter(
						subcatFromDB, ListSubCategoryActivity.this));
			}
		} else {
			// A non-zero cache status falls back to a network fetch of the same contact data.
			response = new GetLibResponse(ListSubCategoryActivity.this,
					new SubCatModel(),
					ListSubCategoryActivity.this, subcategoryURL, 1,
					true, false);
		}
	}

	@Override
	public void onResponseComplete(Object clsGson, int requestCode) {
		model = (SubCatModel) clsGson;
		// Cleared first so the pull indicator stops even if the answer is empty or throws.
		mAttacher.setRefreshComplete();
		Log.d("Tag", "subcat size"
				+ (model != null && model.data != null ? model.data.size() : 0));
		if (model != null) {
			try {
				if (model.data != null) {
					// The whole contact table is replaced, not just this category, because the
					// answer holds every category; only the rows for "Id" are then read back. An
					// exception in this block is dropped, and the list stays as it was.
					dao.deleteSubCat();
					for (SubCatModel.SubCatDetail cats : model.data) {
						dao.addSubCatAll(new SubCatDetail(cats.Sub_Cat_Id,
								cats.Cat_Id, cats.Contact_Name,
								cats.Contact_Number, cats.status));
					}
					subcatFromDB = dao.getSubCatDetail(Long.parseLong(intent
							.getStringExtra("Id")));
					if (subcatFromDB != null) {
						lstExpandable.setAdapter(new SubCategoryDBAdapter(
								subcatFromDB, ListSubCategoryActivity.this));
					}
				}
			} catch (Exception e) {
			}

		}
	}

	@Override
	public void onResponseError(String errorMessage, int requestCode) {
		Log.d("Tag", "error msg" + errorMessage);
		mAttacher.setRefreshComplete();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default back handling finishes this screen, the category list is also started
		// explicitly.
		Utility.startAct(this, ListCategoryActivity.class, 1);
	}

	@Override
	public void onRefresh() {
		// Same fetch as the refresh button, but without its connectivity gate, so a pull still
		// issues a request if the screen opened offline.
		response = new GetLibResponse(
				ListSubCategoryActivity.this,
				new SubCatModel(),
				ListSubCategoryActivity.this, subcategoryURL, 1,
				true, true);
	}

}
