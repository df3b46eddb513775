/*
 * Draws a header view over the list's first rows without adding it as a child. onMeasure and
 * onLayout size it and place it at the top, and dispatchDraw paints it after the rows. The list is
 * its own scroll listener, so every scroll and every layout calls refreshHeader, which asks the
 * OnHeaderUpdateListener to rebind the header for the group of the first visible row.
 */
package com.valvolor.primary_one;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * 顶部固定显示当前组标题的 ExpandableListView，标题随滚动更新
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

	public interface OnHeaderUpdateListener {
		View getPinnedHeader();

		void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
	}

	private View mHeaderView;
	private OnHeaderUpdateListener mHeaderUpdateListener;

	public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// AbsListView keeps a single scroll listener, so setting another one elsewhere would stop
		// the header from following scrolls.
		setOnScrollListener(this);
	}

	public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
		mHeaderUpdateListener = listener;
		// The listener and the header are set together; if getPinnedHeader returns null, nothing
		// is measured, drawn or refreshed.
		mHeaderView = listener.getPinnedHeader();
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mHeaderView != null) {
			measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (mHeaderView != null) {
			mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
			refreshHeader();
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mHeaderView != null) {
			drawChild(canvas, mHeaderView, getDrawingTime());
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		refreshHeader();
	}

	/**
	 * 把第一个可见项所在的组交给监听者更新标题
	 */
	public void refreshHeader() {
		// getPackedPositionGroup gives -1 when the first visible position maps to no group, for
		// example in an empty list, and the check below then skips the update.
		int group = getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
		if (mHeaderView != null && group >= 0) {
			mHeaderUpdateListener.updatePinnedHeader(mHeaderView, group);
			mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
			// invalidate makes dispatchDraw repaint the header after the listener has rebound it.
			invalidate();
		}
	}
}
