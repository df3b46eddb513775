/*
 * Reads the app's own versionCode from the package manager; -1 marks a failed read.
 */
package com.valvolor.util;

import android.content.Context;
import android.util.Log;

public class MyVersion {
	/**
	 * 清单里的 versionCode，读取失败返回 -1
	 */
	public static int getVerCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			Log.e("MyVersion", "getVerCode");
			return -1;
		}
	}
}
