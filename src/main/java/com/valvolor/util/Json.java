/*
 * Sends every data request as one POST of a form-encoded query, then reads the whole reply and
 * decodes it as UTF-8. Failures come back as "" or false rather than as exceptions, so callers
 * that parse the reply as JSON fall into their own catch.
 */
package com.valvolor.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 与服务器通信：所有数据请求都以表单形式提交到 MyDB.publicVersionURL
 */
public class Json {
	/**
	 * The value is in milliseconds and applies separately to connecting and to each read.
	 */
	public static final int TIMEOUT = 10000;

	/**
	 * 提交查询串，返回服务器的应答；任何失败都返回 ""
	 */
	public static String getInfo(String query) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(MyDB.publicVersionURL).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(query.getBytes("UTF-8"));
			out.close();
			// Any status other than 200 gives "", the same result as a network error.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return "";
			}
			InputStream in = conn.getInputStream();
			// Bytes are collected first and decoded once, so a UTF-8 character split across two
			// 4096-byte reads still decodes correctly.
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (Exception e) {
			Log.e("Json", "getInfo");
			return "";
		}
	}

	/**
	 * 数据地址是否可以连通
	 */
	public static boolean isConnected() {
		return isConnected(MyDB.publicVersionURL);
	}

	/**
	 * 该地址是否应答 200
	 */
	public static boolean isConnected(String url) {
		try {
			// No request method is set, so this is a GET; any exception, timeouts included, counts
			// as not connected.
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			int code = conn.getResponseCode();
			conn.disconnect();
			return code == HttpURLConnection.HTTP_OK;
		} catch (Exception e) {
			Log.e("Json", "isConnected");
			return false;
		}
	}
}
