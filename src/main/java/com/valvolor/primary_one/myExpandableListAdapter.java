/*
 * Backs the course list. Each group is an inner list of lessons, and a lesson row shows download
 * progress, a play button or a download button. A row's state comes from MyApplication's two maps
 * and from whether the lesson's video file exists under MyDB.DB_mPath. For that reason download
 * must add to both maps and call notifyDataSetChanged before the rows switch. play records the
 * lesson in the preferences before it starts the player.
 */
package com.valvolor.primary_one;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvolor.util.MyDB;
import com.valvolor.util.OpenVideoFile;
import com.valvolor.video.GoToViedeoView;
import com.mozillaonline.providers.DownloadManager;

import java.util.List;

/**
 * 课程列表：组显示组名，课程行按状态显示播放、下载进度或下载按钮
 */
public class myExpandableListAdapter extends BaseExpandableListAdapter {
	public Activity mActivity;
	public List<List<downloadObject>> mList;
	public DownloadManager mDownloadManager;
	public MyApplication mApp;

	public myExpandableListAdapter(Activity activity, List<List<downloadObject>> list, DownloadManager downloadManager) {
		mActivity = activity;
		mList = list;
		mDownloadManager = downloadManager;
		// The app's Application class must be MyApplication, or this cast throws.
		mApp = (MyApplication) activity.getApplication();
	}

	@Override
	public int getGroupCount() {
		return mList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return mList.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mList.get(groupPosition);
	}

	@Override
	public downloadObject getChild(int groupPosition, int childPosition) {
		return mList.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are only positions and hasStableIds is false, so the list keeps no state tied to a
		// lesson across data changes.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(R.layout.expandable_list, parent, false);
		}
		((TextView) convertView.findViewById(R.id.ctv)).setText(getChild(groupPosition, 0).getgroup_name());
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		// Views are recycled, so every branch below sets all three visibilities instead of only
		// the one that changed.
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(R.layout.valvolor_list, parent, false);
		}
		final downloadObject lesson = getChild(groupPosition, childPosition);
		TextView TVname = (TextView) convertView.findViewById(R.id.valvolor_list_name);
		ProgressBar PBprogress = (ProgressBar) convertView.findViewById(R.id.valvolor_list_progressbar);
		TextView TVnumber = (TextView) convertView.findViewById(R.id.valvolor_list_download_number);
		TextView TVbutton = (TextView) convertView.findViewById(R.id.valvolor_list_download);
		TVname.setText(lesson.gettitle());

		// A row counts as downloading when it has a tracked item whose status is neither
		// successful nor failed. For example, a pending item shows the bar at 0%. A finished item
		// stays in the map and falls through to the file check.
		DownloadItem di = mApp.downloadMap.get(lesson.getlesson_id());
		boolean downloading = di != null && di.getStatus() != DownloadManager.STATUS_SUCCESSFUL
				&& di.getStatus() != DownloadManager.STATUS_FAILED;
		// This is the same file that download writes to, so a completed download turns the row
		// into "播放".
		final String path = OpenVideoFile.judgeDownload(lesson.gettitle());
		PBprogress.setVisibility(downloading ? View.VISIBLE : View.GONE);
		TVnumber.setVisibility(downloading ? View.VISIBLE : View.GONE);
		TVbutton.setVisibility(downloading ? View.GONE : View.VISIBLE);
		if (downloading) {
			PBprogress.setProgress(di.getProgress());
			TVnumber.setText(di.getProgress() + "%");
		} else if (lesson.getstatus().equals("1") || path != null) {
			TVbutton.setText("播放");
			TVbutton.setBackgroundResource(R.drawable.download_player);
			TVbutton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					play(lesson, path);
				}
			});
		} else {
			TVbutton.setText("下载");
			TVbutton.setBackgroundResource(R.drawable.download_start);
			TVbutton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					download(lesson);
				}
			});
		}
		return convertView;
	}

	/**
	 * 播放前言或已下载的视频，并记下播放的课程，供“继续学习”使用
	 */
	public void play(downloadObject lesson, String path) {
		// The preferences are written before the player starts, and MyDB.mSharedPreferences must
		// already be assigned.
		SharedPreferences.Editor mEditor = MyDB.mSharedPreferences.edit();
		mEditor.putBoolean("VIDEO_PLAYER", true);
		mEditor.putString("VIDEO_status", lesson.getlesson_id());
		mEditor.commit();
		// A status "1" lesson plays the bundled raw resource qianyan through a URI; any other
		// lesson plays its downloaded file.
		if (lesson.getstatus().equals("1")) {
			GoToViedeoView.goToViedeoUri(mActivity, "android.resource://" + mActivity.getPackageName() + "/" + R.raw.qianyan);
		} else {
			GoToViedeoView.goToViedeoNative(mActivity, path);
		}
	}

	/**
	 * 把课程视频加入下载队列，保存为 OpenVideoFile.judgeDownload 查找的文件名
	 */
	public void download(downloadObject lesson) {
		// The download goes to videoFile(title), the same path judgeDownload checks, so two
		// lessons with the same title share one file.
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(lesson.geturl()))
				.setDestinationUri(Uri.fromFile(OpenVideoFile.videoFile(lesson.gettitle())));
		long id = mDownloadManager.enqueue(request);
		DownloadItem di = new DownloadItem();
		di.setDownloadId(id);
		di.setStatus(DownloadManager.STATUS_PENDING);
		// The first map, lesson id → item, drives the rows. The second, download id → lesson id,
		// lets a task's updates find their lesson. A second download of the same lesson replaces
		// the first item in the first map.
		mApp.downloadMap.put(lesson.getlesson_id(), di);
		mApp.mapping.put(id, lesson.getlesson_id());
		// Redraws the rows so the clicked one shows its progress bar at once.
		notifyDataSetChanged();
	}
}
