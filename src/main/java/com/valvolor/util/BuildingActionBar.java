/*
 * Replaces an activity's action bar content with a custom view inflated from a layout resource and
 * stretched to fill the bar. If the activity has no action bar, it only logs an error under the
 * app's package name.
 */
package com.valvolor.util;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

public class BuildingActionBar {
	public static void setActionBarLayout(int layoutID,Activity mActivity){
		ActionBar mActionbar=mActivity.getActionBar();
		if(mActionbar!=null){
			mActionbar.setDisplayShowHomeEnabled(false);									//可有可无
			// Custom display must be switched on, or the view set below is not shown.
			mActionbar.setDisplayShowCustomEnabled(true);
			LayoutInflater inflator = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = inflator.inflate(layoutID, null);										//通过xml引用布局		
			// MATCH_PARENT in both directions makes the inflated view span the whole bar rather
			// than keep its wrapped size.
			ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.MATCH_PARENT);
			mActionbar.setCustomView(v, layout);
		}else {
			Log.e(mActivity.getPackageName(),"actionbar为空");
		}	
	}
}
