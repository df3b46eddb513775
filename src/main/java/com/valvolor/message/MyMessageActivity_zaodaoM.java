/*
 * Lists notices in a ListView. init sets up the action bar and back label, then starts a
 * background thread that fetches the notice list through GetMessage.getMessageZaodao. mHandler
 * then builds a MyMessageAdapter over that list on the main thread. The back label and back key
 * both finish with an exit transition.
 */
package com.valvolor.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valvolor.primary_one.R;
import com.valvolor.util.BuildingActionBar;
import com.valvolor.util.Json;
import com.valvolor.util.MyTransition;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;

public class MyMessageActivity_zaodaoM extends Activity {
	public String TAG = "MyMessageActivity_zaodaoM";
	public TextView TVback, TVtitle;
	public ListView mListView;
	/**
	 * Written by the fetch thread and read by setContent only after SHOWCONTENT arrives, so the
	 * adapter sees the finished list.
	 */
	public ArrayList<MyMessageObject_zaodaoM> mMyMessageObject_zaodaoMlist;
	public final int SHOWCONTENT = 1;
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_layout_zaodao);
		BuildingActionBar.setActionBarLayout(R.layout.actionbar_all_thrid,
				MyMessageActivity_zaodaoM.this);
		PushAgent.getInstance(MyMessageActivity_zaodaoM.this).onAppStart();
		init();

	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(MyMessageActivity_zaodaoM.this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(MyMessageActivity_zaodaoM.this);
	}

	public void init() {
		TVback = (TextView) findViewById(R.id.actionbar_thrid_left);
		TVtitle = (TextView) findViewById(R.id.actionbar_thrid_title);
		mListView = (ListView) findViewById(R.id.message_layout_zaodao_list);
		TVback.setOnClickListener(new myListener());
		TVback.setText("< 返回");
		TVtitle.setText("早道通知");
		getMessageContent();

	}

	class myListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.actionbar_thrid_left:
				comeBack();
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
	
	/**
	 * A new adapter is built for each SHOWCONTENT message; MyMessageAdapter reads the list
	 * directly, so it must not be null here.
	 */
	public void setContent(){
		MyMessageAdapter mMyMessageAdapter = new MyMessageAdapter(mMyMessageObject_zaodaoMlist,MyMessageActivity_zaodaoM.this);
		mListView.setAdapter(mMyMessageAdapter);
	}
	

	public void getMessageContent() {

		new Thread() {
			@Override
			public void run() {
				try {
					String url = "http://www.school.example/api/app/messNum.php";
					// If the check fails nothing is posted and the ListView never gets an adapter;
					// exceptions are only logged.
					if (Json.isConnected(url)) {
						mMyMessageObject_zaodaoMlist = GetMessage
								.getMessageZaodao();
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
		MyTransition.ComeOut(MyMessageActivity_zaodaoM.this);
	}
}
