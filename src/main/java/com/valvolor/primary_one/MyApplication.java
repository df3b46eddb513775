package com.valvolor.primary_one;

import android.app.Application;

import java.util.HashMap;

public class MyApplication extends Application {
	/** 课程 lesson_id → 下载项 */
	public HashMap<String, DownloadItem> downloadMap = new HashMap<String, DownloadItem>();
	/** 下载 id → 课程 lesson_id */
	public HashMap<Long, String> mapping = new HashMap<Long, String>();
}
