/*
 * Tests of rules in the primary_one package: parsing the version answer into
 * MyDB.DB_myDownloadList, grouping that list for the course screen, the red-dot check for unseen
 * messages, the choice of video for continue-learning, and the progress percentage. Several tests
 * replace static MyDB fields, and the one that changes publicVersionURL restores it in finally.
 */
package com.valvolor.primary_one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valvolor.AppCase;
import com.valvolor.util.Json;
import com.valvolor.util.MyDB;
import com.valvolor.util.getIntMumber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class RulesTest extends AppCase {
	@Test
	public void versionDataPutsTheIntroFirstAndAnEmptyAnswerGivesNull() {
		String[] version = Get_Version.getVersion();
		assertEquals("1", version[0]);
		// Five lessons come back: lesson id 99 comes first in group 0, and the last is in group 2
		// with a url ending in /video/202.mp4.
		assertEquals(5, MyDB.DB_myDownloadList.size());
		assertEquals("99", MyDB.DB_myDownloadList.get(0).getlesson_id());
		assertEquals(0, MyDB.DB_myDownloadList.get(0).getgroup());
		assertEquals(2, MyDB.DB_myDownloadList.get(4).getgroup());
		assertTrue(MyDB.DB_myDownloadList.get(4).geturl().endsWith("/video/202.mp4"));

		String url = MyDB.publicVersionURL;
		MyDB.publicVersionURL = "http://www.vendor.example/app/missing.php";
		try {
			// An empty answer gives "", and with the unserved address getVersion returns null
			// instead of throwing.
			assertEquals("", Json.getInfo(""));
			assertNull(Get_Version.getVersion());
		} finally {
			MyDB.publicVersionURL = url;
		}
	}

	@Test
	public void setListMakesOneGroupPerRunOfEqualGroupNumbers() {
		valvolorActivity list = list(main());
		MyDB.DB_myDownloadList = new ArrayList<>();
		// Groups 0,0,1,1,2 form three runs, giving lists of sizes 2, 2 and 1, with "lesson4" alone
		// in the last.
		for (int group : new int[] {0, 0, 1, 1, 2}) {
			downloadObject lesson = new downloadObject();
			lesson.setgroup(group);
			lesson.setstatus("0");
			lesson.settitle("lesson" + MyDB.DB_myDownloadList.size());
			MyDB.DB_myDownloadList.add(lesson);
		}
		list.setList();
		assertEquals(3, list.nowdownloadObjectList.size());
		assertEquals(2, list.nowdownloadObjectList.get(1).size());
		assertEquals("lesson4", list.nowdownloadObjectList.get(2).get(0).gettitle());

		// An empty lesson list gives no groups, and refreshHeader must still run on it.
		MyDB.DB_myDownloadList = new ArrayList<>();
		list.setList();
		list.mListView.refreshHeader();
		assertEquals(0, list.nowdownloadObjectList.size());
	}

	@Test
	public void redDotShowsOnlyWhileAMessageIsUnseen() {
		MainActivity main = main();
		MyDB.mSharedPreferences.edit().putBoolean("Message_ISCHECK", true)
				.putStringSet("MessageID", new HashSet<>(Arrays.asList("11", "12"))).commit();
		main.mHandler.obtainMessage(main.MESSAGE, new ArrayList<>(Arrays.asList("12", "11"))).sendToTarget();
		idle();
		assertFalse(shown(main.IVred));
		main.mHandler.obtainMessage(main.MESSAGE, new ArrayList<>(Arrays.asList("11", "12", "13"))).sendToTarget();
		idle();
		assertTrue(shown(main.IVred));
	}

	@Test
	public void continueLearningPlaysTheIntroUnlessAKnownLessonWasPlayed() {
		valvolorActivity list = list(main());
		String intro = "android.resource://com.valvolor.primary_one/" + R.raw.qianyan;
		// With nothing stored about playback, the intro raw video is started.
		list.decidePlayerVideo();
		assertEquals(intro, started().getStringExtra("path"));
		// A stored 99, the first lesson's id, or a non-numeric value both still lead to the intro.
		for (String played : new String[] {"99", "not a number"}) {
			MyDB.mSharedPreferences.edit().putBoolean("VIDEO_PLAYER", true).putString("VIDEO_status", played).commit();
			list.decidePlayerVideo();
			assertEquals(intro, started().getStringExtra("path"));
		}
		MyDB.mSharedPreferences.edit().putString("VIDEO_status", "555").commit();
		// Clearing the queued activities means the null below shows that "555" starts no activity.
		org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		list.decidePlayerVideo();
		assertNull(started());
	}

	@Test
	public void progressIsZeroWhileTheTotalIsUnknown() {
		assertEquals(0, getIntMumber.getProgressValue(-1, 500));
		assertEquals(0, getIntMumber.getProgressValue(0, 0));
		// The total comes first: 50 of 200 gives 25, while a total of -1 or 0 gives 0 instead of
		// being divided by.
		assertEquals(25, getIntMumber.getProgressValue(200, 50));
	}
}
