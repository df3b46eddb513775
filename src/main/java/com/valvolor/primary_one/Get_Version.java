/*
 * Downloads a JSON array from the server, reads the latest version code and its notes from its
 * first two objects, and from the third object stores the download URL and rebuilds the shared
 * lesson download list in MyDB. The result is a two-element array {version, info}, or null when
 * the reply is empty or anything fails to parse. If parsing fails after the list is reset,
 * MyDB.DB_myDownloadList keeps whatever entries were added before the failure.
 */
package com.valvolor.primary_one;

import android.util.Log;

import com.valvolor.util.Json;
import com.valvolor.util.MyDB;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Get_Version {
	public static String TAG = "Get_Version";
	public static JSONArray mJSONArray;
	public static JSONObject mJsonUpdata_code;
	public static JSONObject mJsonUpdata_info;
	public static JSONObject mJsonDownloadUri;
	public static String acceptData = "";
	
	public static String[] getVersion(){
		String[] sVersion = new String[2];
		try {
			acceptData = Json.getInfo("");
			// A null reply throws here and is caught below, so it also ends in null.
			if(acceptData.equals("")){
				Log.e("Get_Version", "服务器数据为空");
				return null;
			}
			
			mJSONArray = new JSONArray(acceptData);
			
			// The array must hold at least three objects in this order; a shorter array throws and
			// the method returns null.
			mJsonUpdata_code = (JSONObject) mJSONArray.get(0);
			mJsonUpdata_info = (JSONObject) mJSONArray.get(1);
			mJsonDownloadUri = (JSONObject) mJSONArray.get(2);
			
			String version = mJsonUpdata_code.getString("version_code");
	        String info = mJsonUpdata_info.getString("version_info");
	        MyDB.VersionURL = mJsonDownloadUri.getString("version_url");
			
	        JSONArray mJsonList = mJsonDownloadUri.getJSONArray("list");
	        MyDB.DB_myDownloadList = new ArrayList<>();
	        // the first entry is the fixed introduction lesson, followed by the server list
	        for (int i = 0; i < mJsonList.length() + 1; i++) {
	        	// The loop runs one more time than the list length: for a 3-item list, i goes from
	        	// 0 to 3, with i = 0 building the fixed entry and i = 1 to 3 reading list items 0
	        	// to 2.
	        	downloadObject mdownloadObject = new downloadObject();
	        	if(i == 0){
	        		mdownloadObject.setstatus("1");
	        		mdownloadObject.seturl("");
	        		mdownloadObject.settitle("前言");
	        		mdownloadObject.setview("3");
	        		mdownloadObject.setlesson_id("99");
	        		mdownloadObject.setvideo_type(".mp4");
	        		mdownloadObject.setgroup(0);
	        		mdownloadObject.setgroup_name("前言                                          ");
	        		mdownloadObject.setDownStatus(0);
				}else {
					JSONObject mJSONObject = (JSONObject) mJsonList.get(i-1);
					String url1 = mJSONObject.getString("url");
					String title = mJSONObject.getString("title");
					String view = mJSONObject.getString("view");
					String lesson_id = mJSONObject.getString("lesson_id");
					String video_type = mJSONObject.getString("video_type");
					int group = mJSONObject.getInt("group_id");
					String group_name = mJSONObject.getString("group_name");
					
					mdownloadObject.setstatus("0");
	        		mdownloadObject.seturl(url1);
	        		mdownloadObject.settitle(title);
	        		mdownloadObject.setview(view);
	        		mdownloadObject.setlesson_id(lesson_id);
	        		mdownloadObject.setvideo_type(video_type);
	        		mdownloadObject.setgroup(group);
	        		mdownloadObject.setgroup_name(group_name);
	        		mdownloadObject.setDownStatus(0);
				}
	        	
	        	MyDB.DB_myDownloadList.add(mdownloadObject);
			}
	        sVersion[0] = version;
	        sVersion[1] = info;
		} catch (Exception e) {
			Log.e("Get_Version", "getVersion");
			sVersion = null;
		}
		return sVersion;
	}
}
