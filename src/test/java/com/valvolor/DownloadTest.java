/*
 * Drives the course list through its adapter, against the local VendorServer that AppCase starts
 * and resets before each test. row and control build rows fresh, so each check sees the current
 * state. Downloads run only when runDownloads starts the DownloadService. Activities the app asks
 * for are started by follow or inspected through started().
 */
package com.valvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.mozillaonline.providers.downloads.Downloads;
import com.valvolor.primary_one.MainActivity;
import com.valvolor.primary_one.R;
import com.valvolor.primary_one.valvolorActivity;
import com.valvolor.video.VideoPlayerActivity;
import com.valvolor.util.MyDB;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class DownloadTest extends AppCase {
	/**
	 * Builds a new view on each call; a view obtained earlier does not update, which is why the
	 * tests call control again after waiting.
	 */
	static View row(MainActivity main, int group, int child) {
		valvolorActivity list = list(main);
		return list.mmyExpandableListAdapter.getChildView(group, child, false, null, list.mListView);
	}

	static TextView control(MainActivity main, int group, int child) {
		return (TextView) row(main, group, child).findViewById(R.id.valvolor_list_download);
	}

	/**
	 * Calls the list's long-click listener directly, with the child's flat position and a null
	 * view, in place of a touch.
	 */
	static void longPress(MainActivity main, int group, int child) {
		ExpandableListView list = list(main).mListView;
		int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
		list.getOnItemLongClickListener().onItemLongClick(list, null, flat, list.getItemIdAtPosition(flat));
	}

	/**
	 * Counts the rows in the download provider's table; 0 means the deleted task left no record.
	 */
	static int rows() {
		return RuntimeEnvironment.getApplication().getContentResolver().query(Downloads.CONTENT_URI, null, null, null, null).getCount();
	}

	@Test
	public void downloadsALessonShowsItsProgressAndPlaysIt() {
		MainActivity main = main();
		assertEquals("下载", control(main, 1, 0).getText().toString());
		control(main, 1, 0).performClick();
		// download() has put a pending item in downloadMap, so the row now shows the progress bar.
		assertTrue(shown(row(main, 1, 0).findViewById(R.id.valvolor_list_progressbar)));

		runDownloads();
		// Once the service has written the file and marked the task successful, the row falls
		// through to the file check and offers "播放".
		waitFor(() -> "播放".equals(control(main, 1, 0).getText().toString()));
		assertEquals(20000, new File(MyDB.DB_mPath, "第一课.mp4").length());
		control(main, 1, 0).performClick();
		VideoPlayerActivity player = follow(VideoPlayerActivity.class);
		assertEquals(new File(MyDB.DB_mPath, "第一课.mp4").getPath(), org.robolectric.Shadows.shadowOf(player.mVideoView).getVideoPath());
		// play recorded the lesson id before it started the player.
		assertEquals("101", prefs().getString("VIDEO_status", ""));
	}

	@Test
	public void longPressDeletesATaskOrADownloadedVideo() throws Exception {
		MainActivity main = main();
		control(main, 1, 0).performClick();
		longPress(main, 1, 0);
		assertEquals("是否删除此任务?", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		// Deleting a task must clear it both from the application's map and from the provider.
		assertTrue(valvolorActivity.mApp.downloadMap.isEmpty());
		assertEquals(0, rows());

		// Here the file exists with no task behind it, and deleting it must remove the file
		// itself.
		File video = new File(MyDB.DB_mPath, "第二课.mp4");
		Files.write(video.toPath(), new byte[10]);
		longPress(main, 1, 1);
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(video.exists());
	}

	@Test
	public void continueLearningAsksForLoginThenPlaysTheLastLesson() throws Exception {
		MainActivity main = main();
		click(main, R.id.valvolor_nowdownload);
		// resetApp cleared MyDB.publicUid, so without a login the main screen finishes and asks
		// for LoginActivity.
		assertTrue(main.isFinishing());
		assertEquals("com.valvolor.login.LoginActivity", started().getComponent().getClassName());

		loggedIn();
		// Writes the keys that play writes, as if lesson 102 had been played last.
		prefs().edit().putBoolean("VIDEO_PLAYER", true).putString("VIDEO_status", "102").commit();
		File video = new File(MyDB.DB_mPath, "第二课.mp4");
		Files.write(video.toPath(), new byte[10]);
		MainActivity again = main();
		assertEquals("第二课", ((TextView) again.findViewById(R.id.valvolor_qianyan)).getText().toString());
		// Sets the uid directly, as LoginActivity's handler does after a successful login.
		MyDB.publicUid = "1001";
		click(again, R.id.valvolor_nowdownload);
		assertEquals(video.getPath(), started().getStringExtra("path"));
	}
}
