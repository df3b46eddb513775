/*
 * Passes through the ConnectivityManager type of the active network when it is connected, so types
 * other than mobile and wifi come back as their own constants; a missing or disconnected network
 * gives 2.
 */
package com.valvolor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternet {
	/**
	 * 返回当前网络类型：0 移动网络，1 wifi；没有连接时返回 2
	 */
	public static int isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info != null && info.isConnected()) {
			return info.getType();
		}
		return 2;
	}
}
