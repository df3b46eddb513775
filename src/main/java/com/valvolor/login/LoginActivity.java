/*
 * Signs a user in. The button's trimmed name and password are posted on a worker thread through
 * Json.getInfo, and the reply's "data" object, or any failure, comes back as a message to mHandler
 * on the main thread. A successful login stores uid, payfor and identity in MyDB's static fields
 * and in the "userInfo" preferences, then reopens MainActivity. The back key reopens MainActivity
 * as well.
 */
package com.valvolor.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.valvolor.primary_one.MainActivity;
import com.valvolor.primary_one.R;
import com.valvolor.util.Json;
import com.valvolor.util.MyDB;
import com.valvolor.util.MyToast;
import com.valvolor.util.MyTransition;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 登录页：用户名和密码提交到服务器，成功后保存用户信息并回到主页面
 */
public class LoginActivity extends Activity {
	public String TAG = "LoginActivity";
	public EditText ETname, ETpassword;
	public View mProgressBar;
	public final int LOGIN_OK = 1;
	public final int LOGIN_FAIL = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_layout);
		// Other classes write through MyDB.mSharedPreferences, as the course list's play does, so
		// it is assigned here before any login can run.
		MyDB.mSharedPreferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		ETname = (EditText) findViewById(R.id.login_layout_name);
		ETpassword = (EditText) findViewById(R.id.login_layout_password);
		mProgressBar = findViewById(R.id.login_layout_progressBar);
		findViewById(R.id.login_layout_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login();
			}
		});
	}

	public void login() {
		final String name = ETname.getText().toString().trim();
		final String password = ETpassword.getText().toString().trim();
		// The check comes after trim, so a field of only spaces counts as empty and no request is
		// sent.
		if (name.equals("") || password.equals("")) {
			MyToast.ShowToast(this, "用户名和密码不能为空");
			return;
		}
		mProgressBar.setVisibility(View.VISIBLE);
		new Thread() {
			@Override
			public void run() {
				try {
					// Encoding keeps a "&" or "=" typed by the user from splitting the form; for
					// example, "a&b" is sent as "a%26b".
					String query = "type=login&username=" + URLEncoder.encode(name, "UTF-8")
							+ "&password=" + URLEncoder.encode(password, "UTF-8");
					// Json.getInfo returns "" on a network failure, and that makes this
					// constructor throw, so every kind of failure ends in LOGIN_FAIL.
					JSONObject data = new JSONObject(Json.getInfo(query)).getJSONObject("data");
					mHandler.sendMessage(mHandler.obtainMessage(LOGIN_OK, data));
				} catch (Exception e) {
					mHandler.sendEmptyMessage(LOGIN_FAIL);
				}
			}
		}.start();
	}

	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgressBar.setVisibility(View.GONE);
			if (msg.what == LOGIN_OK) {
				JSONObject data = (JSONObject) msg.obj;
				// optString gives "" for a missing key, so an incomplete reply still logs the user
				// in, with empty values.
				MyDB.publicUid = data.optString("uid");
				MyDB.payfor = data.optString("payfor");
				MyDB.myIdentity = data.optString("identity");
				SharedPreferences.Editor mEditor = MyDB.mSharedPreferences.edit();
				// AppCase.loggedIn writes the same AUTO_ISCHECK and userUid keys to stand for a
				// user left logged in by an earlier session.
				mEditor.putBoolean("AUTO_ISCHECK", true);
				mEditor.putString("userUid", MyDB.publicUid);
				mEditor.putString("payfor", MyDB.payfor);
				mEditor.putString("myIdentity", MyDB.myIdentity);
				mEditor.commit();
				MyToast.ShowToast(LoginActivity.this, "登录成功");
				backToMain();
			} else {
				MyToast.ShowToast(LoginActivity.this, "用户名或密码错误");
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backToMain();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 打开登录页时主页面已关闭，所以回到主页面要重新打开它
	 */
	public void backToMain() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
		MyTransition.ComeOut(this);
	}
}
