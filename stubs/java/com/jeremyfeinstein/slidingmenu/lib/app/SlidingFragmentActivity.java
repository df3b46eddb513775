// Stand-in for the SlidingMenu library: a FragmentActivity whose content view is a SlidingMenu.
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.support.v4.app.FragmentActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends FragmentActivity {
	private SlidingMenu mMenu;

	public SlidingMenu getSlidingMenu() {
		if (mMenu == null) super.setContentView(mMenu = new SlidingMenu(this));
		return mMenu;
	}

	@Override
	public void setContentView(int layoutResID) {
		getSlidingMenu().setContent(getLayoutInflater().inflate(layoutResID, getSlidingMenu(), false));
	}

	public void setBehindContentView(int layoutResID) {
		getSlidingMenu().setMenu(getLayoutInflater().inflate(layoutResID, getSlidingMenu(), false));
	}

	public void toggle() {
		getSlidingMenu().toggle();
	}

	// Subclasses may override this; the stand-in itself only calls the SlidingMenu's showContent().
	public void showContent() {
		getSlidingMenu().showContent();
	}
}
