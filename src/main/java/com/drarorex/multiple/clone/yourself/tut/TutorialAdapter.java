/*
 * Supplies tutorial pages to a pager. Every page inflates the same layout, and its position
 * decides which parts show: page 0 shows the scroll view, and pages 1 to 3 show a message over a
 * background image. Each page view is kept in a sparse array keyed by position, so destroyItem
 * removes the same view it was given. addItem and removeItem change the page count, and returning
 * POSITION_NONE makes the pager recreate its pages after each change.
 */
package com.drarorex.multiple.clone.yourself.tut;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drarorex.multiple.clone.yourself.R;

public class TutorialAdapter extends PagerAdapter {
  private int mSize;
  private Context mContext;
  /**
   * The latest view inflated for each position. An entry is overwritten when that position is
   * created again, and is never removed.
   */
  private final SparseArray<View> mHolderArray;

  public TutorialAdapter(Context context, int count) {
    mHolderArray = new SparseArray<>();
    mContext = context;
    mSize = count;
  }

  @Override
  public int getCount() {
    return mSize;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // The stored view is the same object that instantiateItem returned for this position, so
    // removing it matches the passed object.
    container.removeView(mHolderArray.get(position));
  }

  @Override
  public Object instantiateItem(ViewGroup viewGroup, int position) {
    View v = ((LayoutInflater) viewGroup.getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_tutorial,
        null);

    ScrollView mScrollView = (ScrollView) v.findViewById(R.id.id_tut_scrollview);
    RelativeLayout mRelativeLayout = (RelativeLayout) v.findViewById(R.id.id_tut_group);
    TextView mTextView = (TextView) v.findViewById(R.id.id_tut_msg);

    // Positions above 3 match no branch and keep the layout as inflated.
    if (position == 0) {
      mScrollView.setVisibility(View.VISIBLE);
      mTextView.setVisibility(View.GONE);
    } else if (position == 1) {
      mScrollView.setVisibility(View.GONE);
      mTextView.setVisibility(View.VISIBLE);
      mTextView.setText(mContext.getString(R.string.txt_tut1));
      mRelativeLayout.setBackgroundResource(R.drawable.img_tut1);
    } else if (position == 2) {
      mScrollView.setVisibility(View.GONE);
      mTextView.setVisibility(View.VISIBLE);
      mTextView.setText(mContext.getString(R.string.txt_tut2));
      mRelativeLayout.setBackgroundResource(R.drawable.img_tut2);
    } else if (position == 3) {
      mScrollView.setVisibility(View.GONE);
      mTextView.setVisibility(View.VISIBLE);
      mTextView.setText(mContext.getString(R.string.txt_tut3));
      mRelativeLayout.setBackgroundResource(R.drawable.img_tut3);
    }

    // Remember the page view so destroyItem can remove it later
    mHolderArray.put(position, v);
    // Index 0 puts the new page first among the container's children.
    viewGroup.addView(v, 0);
    return v;
  }

  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  public void addItem() {
    mSize++;
    notifyDataSetChanged();
  }

  public void removeItem() {
    mSize--;
    // Clamps at zero, so calling this on an empty adapter leaves the count at 0 instead of -1.
    mSize = mSize < 0 ? 0 : mSize;
    notifyDataSetChanged();
  }
}
