/*
 * Holds process-wide mutable settings as static fields: user identity strings, the distribution
 * tag, server addresses, download storage paths and the download button image. Each value is
 * computed once, when the class is first loaded, so a field built from another keeps the value
 * that field had at that moment.
 */
package com.valvolor.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Environment;

import com.valvolor.primary_one.R;
import com.valvolor.primary_one.downloadObject;

import java.util.List;

public class MyDB extends Activity {
	public static SharedPreferences mSharedPreferences;
	public static String publicUid = "";//用户的UID
	public static String payfor = "";	//用户的续费码
	public static String myIdentity = "";
	public static String WebUrl = "";	//用户的登录后的链接，用来进二级页面
	
	/**
	 * 登陆页面TAG
	 */
	public static String[] LoginTAG = {
		"APP-cjs-zdwx",
		"APP-cjs-wdj",
		"APP-cjs-91",
		"APP-cjs-jf",
		"APP-cjs-yyh",
		"APP-cjs-tx",
		"APP-cjs-xm",
		"APP-cjs-mmy",
		"APP-cjs-360",
		"APP-cjs-az"
	};
	/**
	 * Index 1 selects the second entry of LoginTAG. Each tagged URL below appends this value as
	 * its tag query parameter.
	 */
	public static String APP_TAG = LoginTAG[1];
	
	/**
	 * 这里为版本更新的URI的地址的生成
	 */
	public static String publicVersionURL = "http://www.vendor.example/app/riyuchujishang/data.php";

	/**
	 * 这里为公共Uri生成路径
	 */
	public static String publicPath = new StringBuilder(Environment.getExternalStorageDirectory().getPath()).append("/vendor").toString();
	/**
	 * These URLs are joined during static initialisation, so reassigning APP_TAG later leaves them
	 * carrying the old tag.
	 */
	public static String publicUri_valvolor_login = "http://www.vendor.example/member.php?mod=logging&action=login&tag="+APP_TAG;
	
	public static String publicUri_login = "http://www.vendor.example/member.php?mod=logging&action=login&mobile=2&tag="+APP_TAG;
	public static String publicUri_weishequ = "http://www.vendor.example/forum.php?mobile=yes&tag="+APP_TAG;
	public static String publicUri_mobile = "http://www.vendor.example/mobile?tag="+APP_TAG;
	public static String publicUri_zhibo = "http://www.vendor.example/topic/tiyan/index.php?tag="+APP_TAG;
	/**
	 * APK文件储存设置
	 */
	public static String VersionURL = null;
	public static final String valvolorAPK = "https://www.vendor.example/app/netschool/vendor_app.apk";
	public static String APKname = "primary_one_"+"vendor"+".apk";   
	
	/**
	 * 视频下载页面的信息
	 */
	public static List<downloadObject> DB_myDownloadList = null;									//定义一个供videolist下载按钮用的集合
	public static String DB_mPath_video = "/vendor"+"/primaryOne";									//文件名目录
	public static String DB_mPath_dir = new StringBuilder(Environment.getExternalStorageDirectory().getPath()).append("/vendor").toString();		//不含视频子目录的根目录
	/**
	 * With an external storage path of /storage/emulated/0, this becomes
	 * /storage/emulated/0/vendor/primaryOne. That is one level below DB_mPath_dir and publicPath,
	 * which both hold the /vendor root.
	 */
	public static String DB_mPath =   new StringBuilder(Environment.getExternalStorageDirectory().getPath()).append(DB_mPath_video).toString();			//视频保存目录
	/**
	 * Holds a drawable resource id, not an image. Being static and non-final, it can be reassigned
	 * to change which icon the button uses.
	 */
	public static int DB_download_button = R.drawable.download_pause;								//下载按钮的图片显示暂停等操作，图片更换
}
