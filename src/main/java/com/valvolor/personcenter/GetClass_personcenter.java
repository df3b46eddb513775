/*
 * Fetches a user's profile by uid through Json.getInfo, parses the "data" object of the JSON reply
 * and copies its fields into a new MyPersonCenterObject, which is also kept in a static field and
 * returned; any failure yields null.
 */
package com.valvolor.personcenter;

import android.util.Log;

import com.valvolor.util.Json;

import org.json.JSONObject;

public class GetClass_personcenter {
	public static MyPersonCenterObject mMyPersonCenterObject;
	public static String acceptData = null;
	private static JSONObject mJSONObject;
	
	public static MyPersonCenterObject getClassPersonCenter(String uid){
		try {
			acceptData = Json.getInfo("type=person_center&uid="+uid);
			mJSONObject = new JSONObject(acceptData);
			mMyPersonCenterObject = new MyPersonCenterObject();
	        
	        mJSONObject = (JSONObject) mJSONObject.get("data");
	        String username = mJSONObject.getString("username");
	        String group = mJSONObject.getString("group");
	        String zd = mJSONObject.getString("zd");
	        String zy = mJSONObject.getString("zy");
	        String img = mJSONObject.getString("img");
	        try {
	        	// Drops 10 characters from the front and 4 from the end, so a 30-character value
	        	// keeps indexes 10 to 25; a value shorter than 14 characters throws, and a fixed
	        	// default image address is used instead.
	        	img = img.substring(10, img.length()-4);
			} catch (Exception e) {
				e.printStackTrace();
				img = "http://www.app.example/uc/avatar.php?uid=352487&size=middle";
				Log.e("GetClass_personcenter", "getClassPersonCenter1");
			}
	        
	        mMyPersonCenterObject.setUserName(username);
	        mMyPersonCenterObject.setUserGroup(group);
	        mMyPersonCenterObject.setZaoDian(zd);
	        mMyPersonCenterObject.setUserZaoYuan(zy);
	        mMyPersonCenterObject.setUserImg(img);
		} catch (Exception e) {
			Log.e("GetClass_personcenter", "getClassPersonCenter");
			mMyPersonCenterObject = null;
		}
		return mMyPersonCenterObject;
	}
}
