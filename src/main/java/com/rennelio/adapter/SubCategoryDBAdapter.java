/*
 * Converts each SubCatDetail into a SubCategory row, in list order, and hands the new list to the
 * parent SubCategoryAdapter.
 */
package com.rennelio.adapter;

import android.content.Context;

import com.rennelio.SubCatDetail;
import com.rennelio.model.SubCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the contacts stored in SUB_CAT_DETAIL through SubCategoryAdapter's rows.
 */
public class SubCategoryDBAdapter extends SubCategoryAdapter {

	public SubCategoryDBAdapter(List<SubCatDetail> groupList, Context mContext) {
		super(toSubCategories(groupList), mContext);
	}

	/**
	 * Must be static because it runs inside the super(...) call, before the instance exists.
	 */
	private static List<SubCategory> toSubCategories(List<SubCatDetail> details) {
		List<SubCategory> rows = new ArrayList<SubCategory>();
		for (SubCatDetail detail : details) {
			SubCategory row = new SubCategory();
			// String.valueOf turns the Long key into its digits, so 11 becomes "11"; a null key
			// becomes the text "null".
			row.Sub_Cat_Id = String.valueOf(detail.getSubCatId());
			row.Cat_Id = String.valueOf(detail.getICatID());
			row.Contact_Name = detail.getSubCatName();
			row.Contact_Number = detail.getSubCatNumber();
			row.status = detail.getStatus();
			rows.add(row);
		}
		return rows;
	}

}
