// Stand-in for the SlidingMenu library: a frame holding the menu (behind) and the content (above) views.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int TOUCHMODE_FULLSCREEN = 1;

	private View mAbove, mBehind;
	private int mOffset;
	private boolean mShowing;

	public SlidingMenu(Context context) {
		super(context);
	}

	public void setContent(View v) {
		removeView(mAbove);
		addView(mAbove = v);
		apply();
	}

	public void setMenu(View v) {
		removeView(mBehind);
		addView(mBehind = v, 0);
		apply();
	}

	public void setTouchModeAbove(int mode) {
	}

	public void setShadowWidthRes(int resId) {
	}

	public void setBehindOffsetRes(int resId) {
		mOffset = getResources().getDimensionPixelSize(resId);
	}

	public void setFadeDegree(float degree) {
	}

	public boolean isMenuShowing() {
		return mShowing;
	}

	public void showMenu() {
		mShowing = true;
		apply();
	}

	public void showContent() {
		mShowing = false;
		apply();
	}

	public void toggle() {
		if (mShowing) showContent(); else showMenu();
	}

	// Open: the menu is shown and the content slides right, leaving only the offset's width of it in view.
	private void apply() {
		int w = getWidth();
		if (w == 0) w = getResources().getDisplayMetrics().widthPixels;
		if (mBehind != null) mBehind.setVisibility(mShowing ? VISIBLE : GONE);
		if (mAbove != null) mAbove.setTranslationX(mShowing ? w - mOffset : 0);
	}
}
