/*
 * Fills a list view with contact rows built from SubCategory records. Each row shows a name and a
 * number in a font loaded from the app's assets, plus a button that starts a phone call to that
 * number. Rows are reused through a ViewHolder kept in each view's tag, and getView binds the
 * record at the given position again on every call.
 */
package com.rennelio.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.model.MyTextView;
import com.rennelio.model.SubCategory;
import com.rennelio.model.SubCategoryModel;

import java.util.List;

public class SubCategoryAdapter extends BaseAdapter {
	private List<SubCategory> groupList;
	private Context mContext;
	private String taskUrl;
	private LayoutInflater mInflater;
	private ViewHolder holder;
	private SubCategoryModel subComments;
	private Typeface faceShruti;

	public SubCategoryAdapter(List<SubCategory> groupList, Context mContext) {
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.groupList = groupList;
		this.mContext = mContext;
		faceShruti = Typeface.createFromAsset(mContext.getAssets(),
				"shruti.ttf");
	}

	/**
	 * Item ids come from getItemId, so they stay stable only while each record keeps one unique
	 * numeric Sub_Cat_Id.
	 */
	@Override
	public boolean hasStableIds() {
		return true;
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
		// Sub_Cat_Id is text, so "42" gives id 42, while a null or non-numeric value throws
		// NumberFormatException.
		return Long.parseLong(groupList.get(position).Sub_Cat_Id);
	}

	public class ViewHolder {
		MyTextView tvName, tvNumber;
		ImageView ivCall;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// With no row to recycle, a new row is inflated and its holder stored in the tag; a
		// recycled row brings its holder back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.subcategory_list_inflator,
					null);

			holder.ivCall = (ImageView) convertView
					.findViewById(R.id.subcategory_inflator_call);
			holder.tvName = (MyTextView) convertView
					.findViewById(R.id.subcategory_inflator_name);
			holder.tvNumber = (MyTextView) convertView
					.findViewById(R.id.subcategory_inflator_number);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The row id is set to the position and read back at once, so the record chosen is always
		// the one at that position.
		convertView.setId(position);
		SubCategory contact = groupList.get(convertView.getId());
		// Integer.parseInt throws when Sub_Cat_Id is not numeric or is outside the int range.
		holder.tvName.setId(Integer.parseInt(contact.Sub_Cat_Id));
		holder.tvName.setText(contact.Contact_Name);
		holder.tvNumber.setText(contact.Contact_Number);

		holder.tvName.setTypeface(faceShruti);
		holder.tvNumber.setTypeface(faceShruti);

		// The call button carries the number to dial in its tag
		holder.ivCall.setTag(contact.Contact_Number);
		// The click reads the number from the button's tag, so a recycled row dials the number
		// from its latest bind.
		holder.ivCall.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				// ACTION_CALL dials at once and needs the CALL_PHONE permission, and the new-task
				// flag lets a non-Activity context start it. For tag 5551234 the data becomes
				// tel:5551234.
				callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				callIntent.setData(Uri.parse("tel:" + v.getTag().toString()));
				mContext.startActivity(callIntent);
			}
		});

		return convertView;
	}

}
