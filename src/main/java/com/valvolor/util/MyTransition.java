/*
 * Sets the pending activity transition to a slide pair, left-pushing for ComeIn and right-pushing
 * for ComeOut, so each call must follow startActivity or finish.
 */
package com.valvolor.util;

import android.app.Activity;

import com.valvolor.primary_one.R;

public class MyTransition {
	public static void ComeIn(Activity mActivity){
		mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
	
	public static void ComeOut(Activity mActivity){
		mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}
}
