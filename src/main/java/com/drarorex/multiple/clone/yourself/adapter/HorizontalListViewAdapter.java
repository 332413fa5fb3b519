/*
 * Backs an adapter view with one image item per entry in the given drawable id array: the count is
 * the array's length and an item is its id. getView inflates the item layout only when no recycled
 * view is passed, then sets that position's drawable on its image.
 */
package com.drarorex.multiple.clone.yourself.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.drarorex.multiple.clone.yourself.R;

/**
 * One item per drawable id, each showing its drawable.
 */
public class HorizontalListViewAdapter extends BaseAdapter {
	private final Context mContext;
	private final int[] mDrawableIds;

	public HorizontalListViewAdapter(Context context, int[] drawableIds) {
		mContext = context;
		mDrawableIds = drawableIds;
	}

	@Override
	public int getCount() {
		return mDrawableIds.length;
	}

	@Override
	public Object getItem(int position) {
		return mDrawableIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.horizontal_listview_item, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.img_horizontal_listview_item);
		// The drawable is set on every call, so a recycled view never keeps the image of an
		// earlier position.
		image.setImageResource(mDrawableIds[position]);
		return convertView;
	}
}
