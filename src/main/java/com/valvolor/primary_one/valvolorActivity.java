/*
 * Shows the downloaded lessons from MyDB.DB_myDownloadList as a pinned-header expandable list,
 * with every group expanded, and keeps each row's download progress current. onCreateView wires
 * the views, registers a content observer on the download provider, makes sure the download folder
 * exists, starts the download service and then builds the list. Each provider change runs
 * handleDownloadsChanged, which copies cursor rows into the DownloadItem objects held in the
 * application's maps and then posts a message so the adapter redraws. The valvolor_nowdownload
 * text checks login and network, then resumes the last-played lesson stored in shared preferences
 * or plays the bundled intro video.
 */
package com.valvolor.primary_one;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.valvolor.login.LoginActivity;
import com.valvolor.util.CheckInternet;
import com.valvolor.util.MyDB;
import com.valvolor.util.MyToast;
import com.valvolor.util.MyTransition;
import com.valvolor.util.OpenVideoFile;
import com.valvolor.util.getIntMumber;
import com.valvolor.video.GoToViedeoView;
import com.mozillaonline.providers.DownloadManager;
import com.mozillaonline.providers.downloads.DownloadService;
import com.mozillaonline.providers.downloads.Downloads;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class valvolorActivity extends Fragment implements ExpandableListView.OnChildClickListener,ExpandableListView.OnGroupClickListener,PinnedHeaderExpandableListView.OnHeaderUpdateListener {
	public String TAG = "valvolorActivity";
	
	public View myView;
	public Activity mActivity;
	public TextView TVdownload;
	public TextView TVqianyan;
	DownloadManager mDownloadManager;
	/**
	 * Created with the fragment, registered in onCreateView and unregistered in onDestroyView, so
	 * each view lifetime pairs one registration with one removal.
	 */
	public DownloadChangeObserver mContentObserver = new DownloadChangeObserver();
	public List<List<downloadObject>> nowdownloadObjectList;
	public PinnedHeaderExpandableListView mListView;
	/**
	 * Static, so it is shared by every instance of this fragment; it is set in initDownload.
	 * downloadMap is keyed by lesson id, and mapping turns a provider download id into that lesson
	 * id.
	 */
	public static MyApplication mApp;
	public myExpandableListAdapter mmyExpandableListAdapter;
	/**
	 * Stays false until setList has built nowdownloadObjectList; updatePinnedHeader reads the list
	 * only once this is true.
	 */
	public boolean listOpen = false;
	public long nowLong;
	public int nowInt = 0 ;
	/**
	 * Message codes for mHandler: code 2 only redraws the adapter, code 5 rebuilds the whole list
	 * through setList.
	 */
	public static final int QUERY_DOWNLOAD_PROGRESS = 2;
	public final int DOWNLOADINFO = 5;
	
	public valvolorActivity() {
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		myView = inflater.inflate(R.layout.valvolor, container, false);
		mActivity = getActivity();
		
		TVdownload = (TextView) myView.findViewById(R.id.valvolor_nowdownload);
		TVqianyan = (TextView) myView.findViewById(R.id.valvolor_qianyan);
		TVdownload.setOnClickListener(new myListener());
		
		mListView = (PinnedHeaderExpandableListView) myView.findViewById(R.id.valvolor_list);
		mListView.setOnHeaderUpdateListener(this);
		mListView.setOnChildClickListener(this);// child被单击的监听器
		mListView.setOnGroupClickListener(this);// 组被单击的监听器
		
		// Descendant notifications are on, so a change to any single download row under
		// Downloads.CONTENT_URI also reaches onChange.
		mActivity.getContentResolver().registerContentObserver(Downloads.CONTENT_URI, true,
				mContentObserver);
		// Order matters: setList hands mDownloadManager to the adapter, so initDownload must run
		// before it.
		DecideFile();
		initDownload();
		setList();
		return myView;
	}
	
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MainScreen");//统计页面
		if(nowdownloadObjectList != null){
			// The list is null when setList found no source data; this refreshes the "continue"
			// label after returning, for example from the player.
			decidePlayerStatus();
		}
	}
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen");//统计页面
	}
	public void onDestroyView() {
		super.onDestroyView();
		// After this, provider changes no longer call handleDownloadsChanged on a fragment whose
		// view is gone.
		mActivity.getContentResolver().unregisterContentObserver(mContentObserver);
	}
	
	/**
	 * Builds one sublist per run of equal group numbers, so the source list must be sorted by
	 * group, starting at 0 and rising by one. For example, groups 0,0,1,1,2 give
	 * [[a,b],[c,d],[e]]. The last run is added after the loop, unless the source is empty, so no
	 * group is left without a child.
	 */
	public void setList(){
		if(MyDB.DB_myDownloadList != null){
			nowdownloadObjectList = new ArrayList<List<downloadObject>>();
			List<downloadObject> nowdownloadObject = new ArrayList<downloadObject>();
			int group = 0;
			for(int i=0;i<MyDB.DB_myDownloadList.size();i++){
				if(MyDB.DB_myDownloadList.get(i).getgroup() == group){
					nowdownloadObject.add(MyDB.DB_myDownloadList.get(i));
				}else{
					group = group+1;
					nowdownloadObjectList.add(nowdownloadObject);
					nowdownloadObject = new ArrayList<downloadObject>();
					nowdownloadObject.add(MyDB.DB_myDownloadList.get(i));
				}
			}
			if(!nowdownloadObject.isEmpty()){
				nowdownloadObjectList.add(nowdownloadObject);
			}

			// The adapter shares this fragment's nested list and download manager, so later
			// changes to DownloadItem fields show up on notifyDataSetChanged.
			mmyExpandableListAdapter = new myExpandableListAdapter(mActivity,nowdownloadObjectList,mDownloadManager);
			mListView.setAdapter(mmyExpandableListAdapter);
			mListView.setGroupIndicator(null);
			// Read before any group is expanded, so the count equals the number of groups; with 3
			// groups it is 3 and groups 0 to 2 are expanded.
			int nowCount = mListView.getCount();
			for (int i = 0; i < nowCount; i++) {
				mListView.expandGroup(i); // 扩展expandablelistview
			}
			
			mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view,
						int position, long id) {
					boolean result = false;
					// Only child rows react to a long press; group rows return false and keep the
					// list's default handling.
					if (ExpandableListView.getPackedPositionType(id) == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
						// 获取你当前点击行的位置
						long packedPos = ((ExpandableListView) parent).getExpandableListPosition(position);
						int groupPosition = ExpandableListView.getPackedPositionGroup(packedPos);//父级ID
						int childPosition = ExpandableListView.getPackedPositionChild(packedPos);//点击子级ID
						decideLongTouch(groupPosition,childPosition);
						result = true;
					}
					return result;
				}
			});
			
			decidePlayerStatus();//判断状态
			listOpen = true;
		}else{
			MyToast.ShowToast(mActivity, "网络异常");
		}
	}
	/**
	 * 长按触发，判定删除
	 */
	public void decideLongTouch(int groupPosition,int childPosition){
		final String sid = nowdownloadObjectList.get(groupPosition).get(childPosition).getlesson_id();
		// A non-null item means the lesson has a download task in the application's maps; that
		// case is checked before the local file.
		final DownloadItem di = mApp.downloadMap.get(sid);
		// The path is looked up from the lesson title; a non-null result is handled as a finished
		// file that can be deleted.
		final String sPath = OpenVideoFile.judgeDownload(nowdownloadObjectList.get(groupPosition).get(childPosition).gettitle()); 
		
		if(di != null){
			AlertDialog dialog = new AlertDialog.Builder(mActivity)
			  .setMessage("是否删除此任务?")
			  .setPositiveButton("删除", new DialogInterface.OnClickListener() {
				  @Override
				  public void onClick(DialogInterface dialog, int which) {
					  // Both map entries are removed before the provider row is marked deleted, so
					  // a later handleDownloadsChanged finds no item for that download id and
					  // leaves it alone.
					  mApp.mapping.remove(di.getDownloadId());
					  mApp.downloadMap.remove(sid);
					  mDownloadManager.markRowDeleted(di.getDownloadId());
				  }
			  })
			  .setNegativeButton("取消", new DialogInterface.OnClickListener() {
				  @Override
				  public void onClick(DialogInterface dialog, int which) {
					  
				  }
			  })
			 .create();
			dialog.show();
		}else if(sPath != null){
			AlertDialog dialog = new AlertDialog.Builder(mActivity)
			.setMessage("是否删除此视频?")
			.setPositiveButton("删除", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					try {
						OpenVideoFile.myDeleteFile(sPath);
						// Redraws the rows so they are rebuilt against the file system; a thrown
						// exception only shows a toast and logs.
						mmyExpandableListAdapter.notifyDataSetChanged();
					} catch (Exception e) {
						MyToast.ShowToast(mActivity, "删除失败");
						Log.e(TAG, "Handler-->DELETEONLY");
					}
				}
			})
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
			})
		   .create();
			dialog.show();
		}
	}
	/**
	 * 初始化下载管理器并启动下载服务
	 */
	public void initDownload() {
		mApp = (MyApplication)mActivity.getApplication();
		// Bound to this app's package name; handleDownloadsChanged and the delete dialog both go
		// through this one manager.
		mDownloadManager = new DownloadManager(mActivity.getContentResolver(), mActivity.getPackageName());
		startDownloadService();
		mDownloadManager.setAccessAllDownloads(true);
		DownloadManager.Query baseQuery = new DownloadManager.Query().setOnlyIncludeVisibleInDownloadsUi(true);
		mDownloadManager.query(baseQuery);
	}
	/**
	 * 启动下载服务
	 */
	private void startDownloadService() {
		Intent intent = new Intent();
		intent.setClass(mActivity, DownloadService.class);
		mActivity.startService(intent);
	}
	/**
	 * 判断下载目录是否存在，不存在则创建
	 */
	public void DecideFile() {
		File file = new File(MyDB.DB_mPath);
		if (!file.isDirectory()) {
			// mkdir creates only the last folder of the path, so the parent folders must already
			// exist.
			file.mkdir();
		}
	}
	/**
	 * 查询下载进度并更新列表项
	 */
	public void handleDownloadsChanged() {
		DownloadManager.Query baseQuery = new DownloadManager.Query()
				.setOnlyIncludeVisibleInDownloadsUi(true);
		Cursor cursor = mDownloadManager.query(baseQuery);

		// getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks a column,
		// instead of returning -1.
		final int mIdColumnId = cursor.getColumnIndexOrThrow("_id");
		final int mStatusColumnId = cursor.getColumnIndexOrThrow("status");
		final int mTotalBytesColumnId = cursor.getColumnIndexOrThrow("total_size");
		final int mCurrentBytesColumnId = cursor.getColumnIndexOrThrow("bytes_so_far");

		while(cursor.moveToNext()) {
			long downloadId = cursor.getLong(mIdColumnId);
			long totalBytes = cursor.getLong(mTotalBytesColumnId);
			long currentBytes = cursor.getLong(mCurrentBytesColumnId);
			int status = cursor.getInt(mStatusColumnId);
			int progress = getIntMumber.getProgressValue(totalBytes, currentBytes);
			// Two lookups: download id to lesson id through mapping, then lesson id to
			// DownloadItem; rows for downloads in neither map are skipped.
			DownloadItem di = mApp.downloadMap.get(mApp.mapping.get(downloadId));
			if (di != null) {
				di.setDownloadId(downloadId);
				di.setTotalBytes(totalBytes);
				di.setCurrentBytes(currentBytes);
				di.setStatus(status);
				di.setProgress(progress);
			}
		}
		cursor.close();
		
		// The redraw is posted once, after the cursor is closed, so a batch of rows costs a single
		// notifyDataSetChanged on the handler's thread.
		mHandler.sendEmptyMessage(QUERY_DOWNLOAD_PROGRESS);
	}
	/**
	 * 处理多线程更新进度
	 */
	Handler mHandler = new Handler(){
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case QUERY_DOWNLOAD_PROGRESS:
					if (mmyExpandableListAdapter != null) {
						mmyExpandableListAdapter.notifyDataSetChanged();
					}
					break;
				case DOWNLOADINFO:
					setList();
					break;
				}
			}
	};
	/**
	 * 根据上次播放记录显示继续学习
	 */
	public void decidePlayerStatus() {
		try {
			if(MyDB.mSharedPreferences.getBoolean("VIDEO_PLAYER",false)){
				String sStatus = MyDB.mSharedPreferences.getString("VIDEO_status","");//上次播放标ID
				// 99 stays as the value when the stored id is not a number, for example an empty
				// string.
				int status = 99;
				try{
					status = Integer.valueOf(sStatus);
				}catch(Exception e){
					e.printStackTrace();
				}
				if(status != 99 || status != 0){
					for(int i=0;i<nowdownloadObjectList.size();i++){
						for(int j=0;j<nowdownloadObjectList.get(i).size();j++){
							// Matched by comparing the stored string with each lesson id; the
							// first match sets the label and title and ends the search.
							if(nowdownloadObjectList.get(i).get(j).getlesson_id().equals(sStatus)){
								TVdownload.setText("  继续学习 ");
								TVqianyan.setText(nowdownloadObjectList.get(i).get(j).gettitle());
								return;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			MyToast.ShowToast(mActivity, "程序异常,请手动点击播放!");
		}
	}
	/**
	 * 播放上次的视频，没有记录时播放内置视频
	 */
	public void decidePlayerVideo() {
		try {
			if(MyDB.mSharedPreferences.getBoolean("VIDEO_PLAYER",false)){
				String sStatus = MyDB.mSharedPreferences.getString("VIDEO_status","");//上次播放标ID
				// Here the fallback is 0, so an empty or non-numeric id such as "" ends in the
				// bundled video.
				int status = 0;
				try{
					status = Integer.valueOf(sStatus);
				}catch(Exception e){
					e.printStackTrace();
				}
				if (status == 99 || status == 0) {
					// The android.resource URI names the package and the raw resource id, so the
					// intro video plays from the APK without a file.
					String uri = "android.resource://" + mActivity.getPackageName() + "/" + R.raw.qianyan;
					GoToViedeoView.goToViedeoUri(mActivity, uri);
				}else{
					for(int i=0;i<nowdownloadObjectList.size();i++){
						for(int j=0;j<nowdownloadObjectList.get(i).size();j++){
							// For a stored id such as "12" the lesson with id "12" is found and
							// its local file, found by title, is played; if no lesson matches,
							// nothing is played.
							if(nowdownloadObjectList.get(i).get(j).getlesson_id().equals(sStatus)){
								String path = OpenVideoFile.judgeDownload(nowdownloadObjectList.get(i).get(j).gettitle());
								GoToViedeoView.goToViedeoNative(mActivity,path);
								return;
							}
						}
					}
				}
			}else{
				String uri = "android.resource://" + mActivity.getPackageName() + "/" + R.raw.qianyan;
				GoToViedeoView.goToViedeoUri(mActivity, uri);
			}
		} catch (Exception e) {
			e.printStackTrace();
			MyToast.ShowToast(mActivity, "程序异常,请手动点击播放!");
		}
	}
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		// Returning false lets the list do its default group handling, such as expanding or
		// collapsing the group.
		return false;
	}
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		return false;
	}
	
	@Override
	public View getPinnedHeader() {
		// Inflated with placeholder text; updatePinnedHeader puts the real group name in the same
		// R.id.ctv view.
		View headerView = mActivity.getLayoutInflater().inflate(R.layout.expandable_list, null);
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		String group_name = "....................          ";

		final TextView textView = (TextView) headerView.findViewById(R.id.ctv);
		textView.setText(group_name);
		
		return headerView;
	}
	
	@Override
	public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
		// nowdownloadObjectList is null until setList succeeds. setList leaves no group without a
		// child, so the name is taken from child 0.
		if(listOpen){
			String group_name = nowdownloadObjectList.get(firstVisibleGroupPos).get(0).getgroup_name();

			final TextView textView = (TextView) headerView.findViewById(R.id.ctv);
			textView.setText(group_name);
		}
	}
	/**
	 * 监听下载数据变化
	 */
	private class DownloadChangeObserver extends ContentObserver {
		public DownloadChangeObserver() {
			// The Handler binds to the thread that builds the fragment, so onChange and the
			// handleDownloadsChanged call it makes are delivered there.
			super(new Handler());
		}

		@Override
		public void onChange(boolean selfChange) {
			handleDownloadsChanged();
		}
	}
	class myListener implements android.view.View.OnClickListener{
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.valvolor_nowdownload:
					// An empty publicUid sends the user to the login screen and finishes the
					// hosting activity instead of playing.
					if(!MyDB.publicUid.equals("")){
						// A result of 2 shows the no-connection toast; any other result goes on to
						// play.
						if(CheckInternet.isNetworkAvailable(mActivity) == 2){
							MyToast.ShowToast(mActivity, "当前无网络连接");
						}else{
							decidePlayerVideo();
						}
					}else{
						Intent intent = new Intent(mActivity,LoginActivity.class);
						startActivity(intent);
						mActivity.finish();
						MyTransition.ComeIn(mActivity);
					}
					break;
				default:
					break;
			}
		}
	}
}
