/*
 * Shows the two latest message blocks on one screen and records the seen message ids. init binds
 * views and listeners, then starts a background fetch whose result reaches setContent through
 * mHandler on the main thread. It also at once stores the ids held in GetMessageNum.num_cc into
 * MyDB's preferences. Tapping the lower block opens the notice list in MyMessageActivity_zaodaoM,
 * and the back label and back key close the screen with an exit transition.
 */
package com.valvolor.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolor.primary_one.R;
import com.valvolor.util.BuildingActionBar;
import com.valvolor.util.Json;
import com.valvolor.util.MyDB;
import com.valvolor.util.MyTransition;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class MyMessageActivity extends Activity {
	public String TAG = "MyMessageActivity";
	public TextView TVback, TVtitle, TVtime, TVcontent;
	public TextView TVarr1time, TVarr1content;
	public RelativeLayout mRelativeLayout;
	public RelativeLayout marr1RelativeLayout;
	public MyMessageObject mMyMessageObject;
	/**
	 * Message code sent from the fetch thread to mHandler to trigger setContent.
	 */
	public final int SHOWCONTENT = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_layout);
		BuildingActionBar.setActionBarLayout(R.layout.actionbar_all_second,
				MyMessageActivity.this);
		PushAgent.getInstance(MyMessageActivity.this).onAppStart();
		init();

	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(MyMessageActivity.this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(MyMessageActivity.this);
	}

	public void init() {
		TVback = (TextView) findViewById(R.id.actionbar_second_left);
		TVtitle = (TextView) findViewById(R.id.actionbar_second_title);
		TVtime = (TextView) findViewById(R.id.message_layout_time);
		TVcontent = (TextView) findViewById(R.id.message_layout_content);
		TVarr1time = (TextView) findViewById(R.id.message_layout_time_top);
		TVarr1content = (TextView) findViewById(R.id.message_layout_content_top);
		mRelativeLayout = (RelativeLayout) findViewById(R.id.message_layout_1);
		marr1RelativeLayout = (RelativeLayout) findViewById(R.id.message_layout_1_top);
		TVback.setText("< 返回");
		TVtitle.setText("消息");
		mRelativeLayout.setOnClickListener(new MyListener());
		marr1RelativeLayout.setOnClickListener(new MyListener());
		TVback.setOnClickListener(new MyListener());
		getMessageContent();
		// Runs without waiting for the fetch thread, since it reads only the static list
		// GetMessageNum holds at this moment.
		setMessageId();

	}

	public void setMessageId() {
		ArrayList<String> num_cc = GetMessageNum.num_cc;
		Set<String> nownum_cc = new HashSet<String>();
		// When no list has been loaded yet, nothing is written; otherwise the ids replace the
		// stored MessageID set and Message_ISCHECK is set to true.
		if (num_cc != null) {
			SharedPreferences.Editor mEditor = MyDB.mSharedPreferences.edit();
			for (int i = 0; i < num_cc.size(); i++) {
				nownum_cc.add(num_cc.get(i));

			}
			mEditor.putStringSet("MessageID", nownum_cc);
			mEditor.putBoolean("Message_ISCHECK", true);
			mEditor.commit();

		}

	}

	/**
	 * Each block is shown only when its flag is exactly "y": nums "y" with shu "n" shows the lower
	 * block and hides the top one; if either flag is null, visibility stays as the layout set it.
	 */
	public void setContent() {
		String nums = mMyMessageObject.getnums();
		String shu = mMyMessageObject.getshu();
		if (nums != null && shu != null) {

			if (nums.equals("y")) {

				TVtime.setText(mMyMessageObject.getretime());

				TVcontent.setText(mMyMessageObject.getcontent());

				mRelativeLayout.setVisibility(View.VISIBLE);
			} else {
				mRelativeLayout.setVisibility(View.GONE);
			}

			if (shu.equals("y")) {

				TVarr1time.setText(mMyMessageObject.getarr1retime());

				TVarr1content.setText(mMyMessageObject.getarr1content());

				marr1RelativeLayout.setVisibility(View.VISIBLE);
			} else {
				marr1RelativeLayout.setVisibility(View.GONE);
			}
		}

	}

	class MyListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// The top block also has this listener but matches no case, so its clicks do nothing.
			switch (v.getId()) {
			case R.id.actionbar_second_left:
				comeBack();
				break;

			case R.id.message_layout_1:
				Intent intent = new Intent(MyMessageActivity.this,
						MyMessageActivity_zaodaoM.class);
				startActivity(intent);
				MyTransition.ComeIn(MyMessageActivity.this);
				break;

			default:
				break;
			}

		}

	}

	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOWCONTENT:
				setContent();
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	public void getMessageContent() {

		new Thread() {
			@Override
			public void run() {
				try {
					String url = "http://www.school.example/api/app/messNum.php";
					// When the connection check fails, no message is sent and the blocks keep
					// their layout state; any exception is only logged.
					if (Json.isConnected(url)) {
						mMyMessageObject = GetMessage.getMessage();
						mHandler.sendEmptyMessage(SHOWCONTENT);
					}
				} catch (Exception e) {
					Log.e(TAG, "getMessageContent");
				}

			}

		}.start();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			comeBack();

		}
		return super.onKeyDown(keyCode, event);

	}

	public void comeBack() {
		finish();
		MyTransition.ComeOut(MyMessageActivity.this);
	}
}
