/*
 * Builds every child once, when the adapter is set, and measures each at its own width. It places
 * the children left to right, shifted left by a scroll offset. Drags change that offset within the
 * row's bounds and request a new layout. A single tap clicks the child whose span holds the
 * touch's x. No views are recycled and no selection is kept.
 */
package com.drarorex.multiple.clone.yourself.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays its adapter's views out in one row that scrolls sideways; a tap on an item performs the
 * item click with its position.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	private ListAdapter mAdapter;
	/* how far the row is scrolled to the left */
	private int mOffset = 0;
	/**
	 * Sum of the children's measured widths from the last onMeasure; the scroll limit depends on
	 * it.
	 */
	private int mRowWidth = 0;
	private final GestureDetector mGestureDetector;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mGestureDetector = new GestureDetector(context,
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onDown(MotionEvent e) {
						// Claiming the down event lets the detector go on to report the scroll or
						// tap of that gesture.
						return true;
					}

					@Override
					public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
							float distanceY) {
						// distanceX is positive on a drag to the left, which scrolls further
						// right. E.g. a 900 wide row in a 600 wide view scrolls to 300 at most. A
						// row narrower than the view stays at 0, because max wins over the
						// negative limit.
						mOffset = Math.max(0, Math.min(mOffset + (int) distanceX,
								mRowWidth - getWidth()));
						requestLayout();
						return true;
					}

					@Override
					public boolean onSingleTapUp(MotionEvent e) {
						for (int i = 0; i < getChildCount(); i++) {
							View child = getChildAt(i);
							if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
								// Child index equals adapter position because setAdapter added the
								// views in adapter order.
								performItemClick(child, i, mAdapter.getItemId(i));
								return true;
							}
						}
						return false;
					}
				});
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		mAdapter = adapter;
		removeAllViewsInLayout();
		for (int i = 0; i < adapter.getCount(); i++) {
			View child = adapter.getView(i, null, this);
			LayoutParams params = child.getLayoutParams();
			addViewInLayout(child, -1, params != null ? params : new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), true);
		}
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		mRowWidth = 0;
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			measureChild(child, MeasureSpec.UNSPECIFIED, heightMeasureSpec);
			mRowWidth += child.getMeasuredWidth();
			height = Math.max(height, child.getMeasuredHeight());
		}
		setMeasuredDimension(resolveSize(mRowWidth, widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int x = -mOffset;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mGestureDetector.onTouchEvent(event);
	}
}
