/*
 * Backs a ListView with a caller-supplied List of CatDetail, kept by reference and not copied.
 * Count, items and ids are all read from it on each call, so changing the list and then calling
 * notifyDataSetChanged updates the screen.
 */
package com.rennelio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennelio.CatDetail;
import com.rennelio.R;

import java.util.List;

/**
 * Lists the categories stored in CAT_DETAIL, one row each with its name.
 */
public class CategoryDBAdapter extends BaseAdapter {
	private List<CatDetail> groupList;
	private LayoutInflater mInflater;

	public CategoryDBAdapter(List<CatDetail> groupList, Context mContext) {
		mInflater = LayoutInflater.from(mContext);
		this.groupList = groupList;
	}

	@Override
	public int getCount() {
		return groupList.size();
	}

	@Override
	public Object getItem(int position) {
		return groupList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are the category's ICatID rather than the position, so item click listeners
		// receive the category key as their id argument.
		return groupList.get(position).getICatID();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates only when the ListView has no recycled row to reuse; a recycled row just gets
		// its text replaced below.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.category_list_inflator,
					parent, false);
		}
		((TextView) convertView.findViewById(R.id.textView1))
				.setText(groupList.get(position).getCatName());
		return convertView;
	}

}
