/*
 * Main screen: hosts the page fragments beside a sliding menu and keeps the menu header, avatar
 * and unread-message dot current. onCreate sets up the menu and listeners and, when online, loads
 * preferences and starts a version check whose result comes back as DECIDE. Decide then shows the
 * first page, may offer an update, and calls getLogin. A saved login starts the profile fetch on
 * the shared worker thread, and its GETUSERINFO result leads showContent to load the avatar
 * (SHOWIMAGE) and message IDs (MESSAGE). Shared state lives in MyDB static fields and the stored
 * preferences.
 */
package com.valvolor.primary_one;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolor.login.LoginActivity;
import com.valvolor.message.GetMessageNum;
import com.valvolor.message.MyMessageActivity;
import com.valvolor.personcenter.GetClass_personcenter;
import com.valvolor.personcenter.MyPersonCenterObject;
import com.valvolor.util.BuildingActionBar;
import com.valvolor.util.CheckInternet;
import com.valvolor.util.Json;
import com.valvolor.util.MyDB;
import com.valvolor.util.MyToast;
import com.valvolor.util.MyTransition;
import com.valvolor.util.MyVersion;
import com.valvolor.util.myDialog;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.mozillaonline.providers.DownloadImage;
import com.mozillaonline.providers.myDonwload;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends SlidingFragmentActivity{
	public final String TAG = "MainActivity";

	/**
	 * Holds the last fragment passed to switchContent, or the one restored from the saved state
	 * bundle.
	 */
	private Fragment mContent;
	public static FragmentManager mFragmentManager;

	/**
	 * Back-key counter: while it is above zero, back steps the web view back instead of opening
	 * the finish dialog; several menu choices reset it to 0.
	 */
	public static int myFragmentNumber = 0;

	public ImageView IVmenu;
	public LinearLayout LLlogin;
	public TextView TVname;
	public TextView TVoutLogin;
	public TextView TVabout;

	public TextView TVupdata;

	public TextView TVweiizaodao;
	public TextView TVweishequ;
	public TextView TViweixin;
	public TextView TVopenclass;
	public TextView TVizaodao;

	public ImageView IVred;
	public ImageButton IBnews;

	public ImageView IVimg;

	/**
	 * True until showContent runs; the login row opens the login screen only while this is true.
	 */
	public boolean BLlogin = true;
	/**
	 * Set when the message button is tapped, so that onResume hides the red dot on return.
	 */
	public boolean newStatus = false;
	/**
	 * Becomes true once the user starts a check from the menu, so later Decide calls no longer
	 * replace the content fragment.
	 */
	public boolean BLcheckVersion = false;
	/**
	 * Written by the CheckVersion thread and read by Decide on the UI thread after the DECIDE
	 * message arrives.
	 */
	public String[] sVersion = null;

	public DownloadImage mDownloadImage;
	public myDonwload mDonwload;
	/**
	 * One shared worker thread, so the profile, avatar and message-count tasks run one at a time
	 * in the order they are submitted.
	 */
	public static ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
	/**
	 * Message codes dispatched by mHandler.
	 */
	public final int GETUSERINFO = 1;
	public final int SHOWIMAGE = 2;
	public final int MESSAGE = 3;
	public final int DECIDE = 4;

	public MyPersonCenterObject mMyPersonCenterObject;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.openActivityDurationTrack(false);
		
		PushAgent.getInstance(this).onAppStart();

		initSlidingMenu(savedInstanceState);
		
		BuildingActionBar.setActionBarLayout(R.layout.valvolor_actionbar,this);
		
		init();
		// Only Wi-Fi or mobile connections start the preference setup and version check; without
		// them, neither Decide nor getLogin runs from here.
		if(CheckInternet.isNetworkAvailable(this)==ConnectivityManager.TYPE_WIFI||CheckInternet.isNetworkAvailable(this)==ConnectivityManager.TYPE_MOBILE){
			setInit();  //初始化 变量   检查版本更新
		}else {
			MyToast.ShowToast(this, "当前无网络");
		}
		
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		if(newStatus){
			IVred.setVisibility(View.GONE);
		}
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * 初始化侧边栏
	 * @param savedInstanceState
	 */
	private void initSlidingMenu(Bundle savedInstanceState) {
		// 如果保存的状态不为空则得到之前保存的Fragment，否则实例化izaodaoActivity
		if (savedInstanceState != null){
			// Fragment restored from the saved state bundle under the key "mContent".
			mContent = getSupportFragmentManager().getFragment(savedInstanceState, "mContent");			
		}		
		
		setContentView(R.layout.activity_main);
		// 设置左侧滑动菜单		
		setBehindContentView(R.layout.main_menu);
		if (mContent == null){
			mContent = new valvolorActivity();		
		}
		
		mFragmentManager = getSupportFragmentManager();
		
		// 设置滑动菜单的属性值
		getSlidingMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		getSlidingMenu().setShadowWidthRes(R.dimen.shadow_width);
		getSlidingMenu().setBehindOffsetRes(R.dimen.slidingmenu_offset);
		getSlidingMenu().setFadeDegree(0.35f);		
	}
	
	private void initContent() {
		// Attaches a new valvolorActivity fragment to the main container; Decide calls this only
		// while BLcheckVersion is false.
		getSupportFragmentManager().beginTransaction().replace(R.id.activity_main, new valvolorActivity()).commit();
	}

	@SuppressLint("WorldReadableFiles")
	public void setInit(){
		// Must run before getLogin, LoginOut or the MESSAGE handler, all of which read
		// MyDB.mSharedPreferences.
		MyDB.mSharedPreferences = getSharedPreferences("userInfo", 
				Context.MODE_PRIVATE);
		CheckVersion();
	}

	public void init(){

		newStatus = false;
		BLlogin = true;

		IVmenu = (ImageView) findViewById(R.id.valvolor_actionbar_menu);
		LLlogin = (LinearLayout) findViewById(R.id.main_menu_login);
		TVname = (TextView) findViewById(R.id.main_menu_name);
		TVweiizaodao = (TextView) findViewById(R.id.main_menu_webizaodao);
		TVweishequ = (TextView) findViewById(R.id.main_menu_webweishequ);
		TVopenclass = (TextView) findViewById(R.id.main_menu_openclass);
		TVizaodao = (TextView) findViewById(R.id.main_menu_studing);
		TViweixin = (TextView) findViewById(R.id.main_menu_weixin);
		IBnews = (ImageButton) findViewById(R.id.valvolor_actionbar_news);
		IVimg = (ImageView) findViewById(R.id.main_menu_img);
		IVred = (ImageView) findViewById(R.id.valvolor_actionbar_red);
		TVoutLogin = (TextView) findViewById(R.id.main_menu_outlogin);
		TVabout = (TextView) findViewById(R.id.main_menu_about);
		TVupdata = (TextView) findViewById(R.id.main_menu_updata);

		// Each view gets its own listener instance, and all of them pick their action by view id
		// in myListener.
		IVmenu.setOnClickListener(new myListener());
		LLlogin.setOnClickListener(new myListener());
		TVweiizaodao.setOnClickListener(new myListener());
		TVweishequ.setOnClickListener(new myListener());
		TVopenclass.setOnClickListener(new myListener());
		IBnews.setOnClickListener(new myListener());
		TVizaodao.setOnClickListener(new myListener());
		TVoutLogin.setOnClickListener(new myListener());
		TVabout.setOnClickListener(new myListener());
		TVupdata.setOnClickListener(new myListener());
		TViweixin.setOnClickListener(new myListener());
		
		mDownloadImage = new DownloadImage(this);
		myFragmentNumber = 0;
	}

	public void getLogin(){
		IVimg.setBackgroundResource(R.drawable.personal__shared__avatar);
		try {
			// Auto-login happens only when AUTO_ISCHECK was saved as true; the stored uid and the
			// other values are copied into MyDB before the profile request that uses the uid.
			if(MyDB.mSharedPreferences.getBoolean("AUTO_ISCHECK", false)){
				MyDB.publicUid = MyDB.mSharedPreferences.getString("userUid", "");
				MyDB.payfor = MyDB.mSharedPreferences.getString("payfor", "");
				MyDB.myIdentity = MyDB.mSharedPreferences.getString("myIdentity", "");
				getClassContent();
			}else {
				IVimg.setBackgroundResource(R.drawable.personal__shared__avatar);
			}
		} catch (Exception e) {
			// This also catches the NullPointerException thrown when MyDB.mSharedPreferences was
			// never set.
			e.printStackTrace();
		}
		
	}

	public void LoginOut(){
		SharedPreferences.Editor mEditor = MyDB.mSharedPreferences.edit();
		MyDB.publicUid = "";
		MyDB.payfor = "";
		MyDB.myIdentity = "";
		mEditor.putBoolean("AUTO_ISCHECK", false);
		mEditor.putString("userUid", MyDB.publicUid);
		mEditor.putString("payfor", MyDB.payfor);
		mEditor.putString("myIdentity", MyDB.myIdentity);
		// commit writes synchronously, so the cleared values are stored before the activity
		// restarts.
		mEditor.commit();
		// A fresh MainActivity reruns onCreate, and with AUTO_ISCHECK false its getLogin skips the
		// profile fetch.
		Intent intent = new Intent(this,MainActivity.class);
		finish();
		startActivity(intent);
	}

	public MyPersonCenterObject getClassContent(){

		// The profile arrives asynchronously: the task stores it in mMyPersonCenterObject and
		// posts GETUSERINFO, and it posts nothing when offline or when the fetch returns null.
		singleThreadExecutor.execute(new Runnable() {
			@Override
			public void run() {
				synchronized (this) {
					try {
						if(Json.isConnected()){

							mMyPersonCenterObject = GetClass_personcenter.getClassPersonCenter(MyDB.publicUid);
							if(mMyPersonCenterObject != null){

								mHandler.sendEmptyMessage(GETUSERINFO);

							}
						}
					} catch (Exception e) {
						Log.e(TAG, "崩溃了:getClassContent()");
					}
				}
			}
		});

		// Returns the field as it stands now, which need not reflect the task queued above.
		return mMyPersonCenterObject;
	}

	@Override
	public void showContent(){

		try {
			String sImage = mMyPersonCenterObject.getUserImg();
			String sName = mMyPersonCenterObject.getUserName();

			TVname.setText(sName);
			getBitMap(sImage,IVimg);
			if(!MyDB.publicUid.equals("")){
				TVoutLogin.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "showContent()");
		}

		BLlogin = false;
		getMessageNum();
	}

	/**
	 * Downloads the image on the worker thread and hands the Bitmap to the handler in a SHOWIMAGE
	 * message, because views may only be changed on the UI thread.
	 */
	public void getBitMap(final String sImageUrl,final ImageView mImageView){
		singleThreadExecutor.execute(new Runnable() {
			@Override
			public void run() {
				synchronized (this) {
					try {
						Bitmap mBitmap = mDownloadImage.getBitmap_nochache(sImageUrl);
						Message mMessage = mHandler.obtainMessage(SHOWIMAGE, mBitmap);
						mHandler.sendMessage(mMessage);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	public void getMessageNum(){
		singleThreadExecutor.execute(new Runnable() {
			@Override
			public void run() {
				synchronized (this) {
					try {
						final String url = "http://www.app.example/api/mobile_app/messNum.php";
						// The message IDs are fetched only when that endpoint is reachable, and
						// the list goes to the handler as MESSAGE.
						if(Json.isConnected(url)){

							ArrayList<String> num_cc = GetMessageNum.getMessageNum();
							Message message = mHandler.obtainMessage(MESSAGE, num_cc);
							mHandler.sendMessage(message);
						}
					} catch (Exception e) {
						Log.e(TAG, "崩溃了:SendSuggest()");
					}
				}
			}
		});
	}

	/**
	 * Replaces the main container's fragment and closes the sliding menu so the new page is
	 * visible.
	 */
	public void switchContent(Fragment fragment) {
		mContent = fragment;
		getSupportFragmentManager().beginTransaction().replace(R.id.activity_main, fragment).commit();
		getSlidingMenu().showContent();
	}

	public void showWeixinDialog(){
		final Dialog myDialog_weixin = new Dialog(this, R.style.TANCStyle);
		myDialog_weixin.setContentView(R.layout.dialog_weixin);

		Window window = myDialog_weixin.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.mystyle); 

		TextView TVweixin = (TextView) myDialog_weixin.findViewById(R.id.dialog_weixin_button);
		TVweixin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
				// Puts a fixed account ID on the clipboard, then closes the dialog.
				cmb.setText("example_wechat");
				MyToast.ShowToast(MainActivity.this, "复制微信号成功!");
				myDialog_weixin.cancel();
			}
		});
		myDialog_weixin.show();
	}

	public void CheckVersion(){
		// Each check runs on a new thread rather than the shared executor and posts DECIDE unless
		// an exception escapes, so Decide also runs when the server could not be reached.
		new Thread(){
			public void run() {
				try {
			
					// Cleared first so that an unreachable server leaves Decide with null and no
					// update prompt.
					sVersion = null;
					if(Json.isConnected(MyDB.publicVersionURL)){
						sVersion = Get_Version.getVersion();
					}
					Message mMessage = mHandler.obtainMessage(DECIDE);
					mHandler.sendMessage(mMessage);
				} catch (Exception e) {
					Log.e(TAG, "崩溃了:SendSuggest()");
				}
			};
		}.start();
	}

	public void showDialog(String message){

		AlertDialog dialog =new AlertDialog. Builder(this)   
		.setTitle("发现新版本,是否更新?").setMessage(message)
		.setPositiveButton("更新", new DialogInterface.OnClickListener() {    

			@Override   
			public void onClick(DialogInterface dialog, int which) {   
				// Starts downloading the package from the URL that Get_Version stored, saving it
				// under MyDB.APKname.
				mDonwload = new myDonwload(MainActivity.this, MyDB.VersionURL, MyDB.APKname);
				mDonwload.download("日语初级上免费课", "版本升级");
			}   
		})   
		.setNegativeButton("暂不更新", null) 
		.create();

		dialog.show();
	}

	/**
	 * Set by a menu-triggered check so that Decide can report an up-to-date app; it stays true
	 * afterwards.
	 */
	public boolean updataBoolean = false;

	/**
	 * Runs on the UI thread after each version check. With installed code 11, a server code of
	 * "12" shows the update dialog, "11" shows the up-to-date toast only after a menu check, and
	 * "n" skips the comparison; a non-numeric code throws and is logged. getLogin runs at the end
	 * every time, so each manual check also reloads the profile.
	 */
	public void Decide(){
		if(BLcheckVersion==false){
			initContent();
		}
		if(sVersion !=null){
			try {
				String nowversion = sVersion[0];
				String nowinfo = sVersion[1];
				if(nowversion.equals("n")){

				}else {
					int nowVersion = MyVersion.getVerCode(this);
					int newVersion = Integer.valueOf(nowversion);
					if(newVersion>nowVersion){
						if(MyDB.VersionURL!=null){
							showDialog(nowinfo);
						}
					}else {
						if(updataBoolean){
							MyToast.ShowToast(this, "已是最新版本!");
						}
					}
				}
			} catch (Exception e) {
				Log.e(TAG, "Decide");
			}

		}
		getLogin();
	}

	/**
	 * Created on the UI thread together with the activity, so every worker result posted here is
	 * handled on that thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler(){

		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case GETUSERINFO:
				showContent();
				break;
			case SHOWIMAGE:
				Bitmap mBitmap = (Bitmap) msg.obj;
				IVimg.setImageBitmap(mBitmap);
				break;
			case MESSAGE:
				@SuppressWarnings("unchecked")
				ArrayList<String> num_cc = (ArrayList<String>) msg.obj;

				// Red-dot rule: the dot is hidden only when every received ID is already in the
				// stored MessageID set. For example, received 5, 7, 9 against stored 5, 9 counts 2
				// of 3, so the dot shows; an empty list counts 0 of 0 and hides it. Without
				// Message_ISCHECK the dot always shows.
				if(num_cc != null){
					if(MyDB.mSharedPreferences.getBoolean("Message_ISCHECK", false)){
						Set<String> setnum_cc = MyDB.mSharedPreferences.getStringSet("MessageID", null);
						String[] data = setnum_cc.toArray(new String[setnum_cc.size()]);

						int MessageSameInt = 0;
						for (int i = 0; i < num_cc.size(); i++) {
							for (int j = 0; j < data.length; j++) {
								if(num_cc.get(i).equals(data[j])){
									MessageSameInt++;
									break;
								}
							}
						}
						if(MessageSameInt == num_cc.size()){
							IVred.setVisibility(View.GONE);
						}else {
							IVred.setVisibility(View.VISIBLE);	
						}

					}else {
						IVred.setVisibility(View.VISIBLE);	
					}
				}

				break;
			case DECIDE:
				Decide();
				break;
			default:
				break;
			}
		}
	};

	//返回键的监听
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is always consumed: while pages are counted it steps the shared WebActivity web
		// view back, and otherwise it calls myDialog.myDialog_Finish; other keys go to the base
		// class.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			if(myFragmentNumber>=1){
				myFragmentNumber--;
				WebActivity.mWebView.goBack();
			}else {
				myDialog.myDialog_Finish(this);
			}
			
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	/**
	 * One click handler for all menu and action bar views, choosing the action by view id.
	 */
	class myListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			case R.id.valvolor_actionbar_menu:
				toggle();
				break;
			case R.id.valvolor_actionbar_news:
				newStatus = true;
				Intent intent = new Intent(MainActivity.this,MyMessageActivity.class);
				startActivity(intent);
				MyTransition.ComeIn(MainActivity.this);
				break;
			case R.id.main_menu_login:

				// Acts only while no profile has been shown, and this activity is finished as the
				// login screen opens.
				if(BLlogin){
					Intent intent1 = new Intent(MainActivity.this,LoginActivity.class);
					startActivity(intent1);
					finish();
					MyTransition.ComeIn(MainActivity.this);
				}
				break;
			case R.id.main_menu_about:
				switchContent(new MyMoreActivity_about());
				myFragmentNumber = 0;
				break;
			case R.id.main_menu_updata:
				
				// This is a manual check: the current fragment is kept. updataBoolean is set after
				// the thread starts, but Decide can only run after this click handler returns,
				// since DECIDE is handled on the same UI thread.
				BLcheckVersion = true;
				CheckVersion();
				updataBoolean = true;
				break;
			case R.id.main_menu_outlogin:

				LoginOut();
				break;
			case R.id.main_menu_webizaodao:
				
				// MyDB.WebUrl is set to the chosen address before a new WebActivity fragment is
				// shown.
				MyDB.WebUrl = MyDB.publicUri_mobile;
				switchContent(new WebActivity());
				break;
			case R.id.main_menu_webweishequ:
				MyDB.WebUrl = MyDB.publicUri_weishequ;
				switchContent(new WebActivity());
				break;
			case R.id.main_menu_openclass:
				MyDB.WebUrl = MyDB.publicUri_zhibo;
				switchContent(new WebActivity());
				break;
			case R.id.main_menu_studing:
				switchContent(new valvolorActivity());
				myFragmentNumber = 0;
				break;
			case R.id.main_menu_weixin:
				showWeixinDialog();
				getSlidingMenu().showContent();
				break;
			default:
				break;
			}
		}

	}

}
