/*
 * Starts another app's activity by explicit component, or opens a URL with whatever handles
 * ACTION_VIEW. When the explicit launch throws and a download address is given, it asks the user
 * to confirm. After checking external storage, it then hands the address and name to myDonwload to
 * download.
 */
package com.valvolor.util;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mozillaonline.providers.myDonwload;

public class OpenAPK {
	/**
	 * 打开某一规定应用程序软件
	 * @param mPackage
	 * @param mActivity
	 * @param mAPK 应用程序下载地址
	 * @param context
	 * @param name 应用程序名字
	 * @param path
	 */
	public static void openSoft(String mPackage,String mActivity,final String mAPK,final Context context,final String name,final String path){
		ComponentName componetName = new ComponentName(mPackage, mActivity);  
		try{  
			Intent intent = new Intent();  
			intent.setComponent(componetName);  
			// If the component is not installed, startActivity throws. The catch below treats any
			// exception as a reason to offer the download.
			context.startActivity(intent); 
		} catch (Exception e) {  
			//在这里进行下载
			if(mAPK!=null){
				new AlertDialog.Builder(context)  
				.setMessage("您点击的应用不存在! 是否现在下载?")  
				.setPositiveButton("是", new DialogInterface.OnClickListener() {  
					@Override  
					public void onClick(DialogInterface arg0, int arg1) {
						// Storage is checked when the user taps yes, not when the dialog is built.
						if(!CheckSD.checkSDCardIsAvailable()){
							MyToast.ShowToast(context, "外部存储空间不可用，请检查后再试");
						}else{
							myDonwload mDonwload = new myDonwload(context,mAPK,name);
							mDonwload.download(name, "正在下载");
						}
					}  
				})  
				.setNegativeButton("否", null) 
				.show();
			}
		}  
	}
	
	
	
	
	
	/**
	 * 打开指定网页链接
	 * @param mUrl
	 * @param context
	 */
	public static void openIE(String mUrl,Context context){
		Intent intent= new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(mUrl));
		// Nothing here catches the exception thrown when no app can handle the URL, so it reaches
		// the caller.
		context.startActivity(intent);
	}
}
