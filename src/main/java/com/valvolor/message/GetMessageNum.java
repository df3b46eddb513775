/*
 * Fetches a check_new response through Json.getInfo and, when its num_cc count is positive,
 * collects the id of each entry in data_arr5 into the static num_cc list, which other code reads
 * after the call.
 */
package com.valvolor.message;

import android.util.Log;

import com.valvolor.util.Json;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetMessageNum {
	private static JSONObject mJSONObject;
	public static String acceptData = null;
	public static ArrayList<String> num_cc = null;
	public static ArrayList<String> getMessageNum() {
		try {
			acceptData = Json
					.getInfo("num= &ctype=check_new");
			mJSONObject = new JSONObject(acceptData);
			int messageInt = mJSONObject.getInt("num_cc");
			// A count of zero or less leaves num_cc as the previous call set it.
			if (messageInt > 0) {
				JSONArray mJSONArray = mJSONObject.getJSONArray("data_arr5");
				num_cc = new ArrayList<String>();
				for (int i = 0; i < mJSONArray.length(); i++) {
					mJSONObject = (JSONObject) mJSONArray.get(i);

					String id = mJSONObject.getString("id");
					num_cc.add(id);
				}
			}
		} catch (Exception e) {
			Log.e("GetMessageNum", "getMessageNum");
			return num_cc;
		}
		return num_cc;
	}
}
