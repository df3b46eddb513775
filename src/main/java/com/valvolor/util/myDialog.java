/*
 * Shows an exit prompt on the given activity. "退出" finishes the activity, and "取消" has no
 * listener, so it only closes the dialog.
 */
package com.valvolor.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class myDialog {
	/**
	 * 询问是否退出，确定后关闭当前页面
	 */
	public static void myDialog_Finish(final Activity mActivity) {
		new AlertDialog.Builder(mActivity)
		.setMessage("确定要退出吗?")
		.setPositiveButton("退出", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mActivity.finish();
			}
		})
		.setNegativeButton("取消", null)
		.show();
	}
}
