/*
 * Full-screen activity that plays one video named by its launching intent, either a local file
 * path or a URI. onCreate removes the title bar and sets full-screen flags before setContentView,
 * then calls init. init looks up the views, starts playback through getMyIntent, and registers
 * listeners. These hide the loading bar once prepared, close the screen with a toast on
 * completion, and toast on error. Analytics session hooks run in onResume and onPause.
 */
package com.valvolor.video;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;

import com.valvolor.primary_one.R;
import com.valvolor.util.MyToast;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class VideoPlayerActivity extends Activity {

	public FullScreenVideoView mVideoView;
	public MediaController mController;
	public boolean titleFTVisible = true;
	public LinearLayout LLprogressbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.viedeoplayer);
		PushAgent.getInstance(this).onAppStart();
		init();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void init(){
		mVideoView = (FullScreenVideoView) findViewById(R.id.videoplayer);
		mController = new MediaController(this);			//控制视频
		LLprogressbar = (LinearLayout) findViewById(R.id.videoplayer_progressBar);
		// Playback is started here, before the listeners below are registered.
		getMyIntent();
		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {//第一步
			@Override
			public void onPrepared(MediaPlayer arg0) {
				LLprogressbar.setVisibility(View.GONE);
			}
		});
		
		mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer arg0) {
				myFinish();
				MyToast.ShowToast(VideoPlayerActivity.this, "视频播放完成");
			}
		});
		
		mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
				MyToast.ShowToast(VideoPlayerActivity.this.getApplicationContext(), "异常");
				// Returning false leaves the error unhandled here, so the view's own error
				// handling still runs.
				return false;
			}
		});
	}
	
	//视频地址是SD卡地址======================================================
	public void playerVideoNative(String mString){
		try{
			// For local files the loading bar is hidden at once, while the URI branch leaves it
			// until onPrepared.
			LLprogressbar.setVisibility(View.GONE);
			mVideoView.setKeepScreenOn(true);
			mVideoView.setVideoPath(mString);
			mVideoView.setMediaController(mController);
			mController.setMediaPlayer(mVideoView);
			mVideoView.requestFocus();
			mVideoView.setVideoPath(mString);
			mVideoView.start();
		}catch(Exception e){
			MyToast.ShowToast(VideoPlayerActivity.this, "视频文件不完整!");
			e.printStackTrace();
			finish();
		}
	}
	//视频地址是URI地址======================================================
	public void playerVideoUri(String mUri){
		try{
			mVideoView.setKeepScreenOn(true);
			mVideoView.setVideoURI(Uri.parse(mUri));
			mVideoView.setMediaController(mController);
			mController.setMediaPlayer(mVideoView);
			mVideoView.requestFocus();
			// A failure while loading the URI is reported to the error listener, not to this
			// catch.
			mVideoView.start();
		}catch(Exception e){
			MyToast.ShowToast(VideoPlayerActivity.this, "视频文件不完整!");
			e.printStackTrace();
			finish();
		}
	}
	public void getMyIntent(){
		Intent intent = getIntent();
		// The intent must carry a "videostye" extra, since equals is called on it. Any value other
		// than "native" is treated as a URI.
		String stye = (String) intent.getSerializableExtra("videostye");
		String path = (String) intent.getSerializableExtra("path");
		if(stye.equals("native")){
			playerVideoNative(path);
		}else{
			playerVideoUri(path);
		}
	}
	
	
	/**
	 * Called from the completion listener; the toast there is shown after finish has been
	 * requested.
	 */
	public void myFinish(){
		finish();
	}
}
