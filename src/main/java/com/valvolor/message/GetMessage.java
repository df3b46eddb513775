/*
 * Fetches the message page's data from the server through Json.getInfo and turns the JSON into
 * holder objects. The raw reply of the latest call stays in the static acceptData. Both methods
 * catch every exception and return an empty result instead, so callers never see a parse or
 * network error.
 */
package com.valvolor.message;

import android.util.Log;

import com.valvolor.util.Json;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetMessage {
	public static String acceptData = null;

	/**
	 * 消息页的两行：最新的通知（data_arr）和最新的上课提醒（data_arr1）。失败时两个标志为 null，两行保持原样
	 */
	public static MyMessageObject getMessage() {
		try {
			acceptData = Json.getInfo("num= &ctype=message");
			JSONObject mJSONObject = new JSONObject(acceptData);
			MyMessageObject mMyMessageObject = new MyMessageObject();
			mMyMessageObject.setnums(mJSONObject.getString("nums"));
			mMyMessageObject.setshu(mJSONObject.getString("shu"));
			// Only the first element of each array is read. If nums is "y" but data_arr is empty,
			// getJSONObject(0) throws, and the whole result becomes an empty object even when the
			// reminder was fine.
			if (mJSONObject.getString("nums").equals("y")) {
				JSONObject notice = mJSONObject.getJSONArray("data_arr").getJSONObject(0);
				mMyMessageObject.setretime(notice.getString("retime"));
				mMyMessageObject.setcontent(notice.getString("content"));
			}
			if (mJSONObject.getString("shu").equals("y")) {
				JSONObject remind = mJSONObject.getJSONArray("data_arr1").getJSONObject(0);
				mMyMessageObject.setarr1retime(remind.getString("retime"));
				mMyMessageObject.setarr1content(remind.getString("content"));
			}
			return mMyMessageObject;
		} catch (Exception e) {
			Log.e("GetMessage", "getMessage");
			return new MyMessageObject();
		}
	}

	/**
	 * 早道通知列表。失败时返回空列表
	 */
	public static ArrayList<MyMessageObject_zaodaoM> getMessageZaodao() {
		try {
			acceptData = Json.getInfo("num= &ctype=notice");
			JSONArray mJSONArray = new JSONObject(acceptData).getJSONArray("data_arr");
			ArrayList<MyMessageObject_zaodaoM> list = new ArrayList<MyMessageObject_zaodaoM>();
			// One element missing title, content or retime throws, and the catch then discards the
			// notices already parsed.
			for (int i = 0; i < mJSONArray.length(); i++) {
				JSONObject mJSONObject = mJSONArray.getJSONObject(i);
				MyMessageObject_zaodaoM notice = new MyMessageObject_zaodaoM();
				notice.settitle(mJSONObject.getString("title"));
				notice.setcontent(mJSONObject.getString("content"));
				notice.setretime(mJSONObject.getString("retime"));
				list.add(notice);
			}
			return list;
		} catch (Exception e) {
			Log.e("GetMessage", "getMessageZaodao");
			return new ArrayList<MyMessageObject_zaodaoM>();
		}
	}
}
