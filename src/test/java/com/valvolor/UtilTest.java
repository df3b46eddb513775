/*
 * Tests of the static helpers in OpenAPK and UseString. openSoft, called for a package that cannot
 * be opened, offers a download into MyDB.publicPath, and with external storage unavailable it
 * shows a toast instead. openIE starts an ACTION_VIEW intent. Each UseString check is run with
 * passing and failing inputs.
 */
package com.valvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.valvolor.primary_one.MainActivity;
import com.valvolor.util.MyDB;
import com.valvolor.util.OpenAPK;
import com.valvolor.util.UseString;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class UtilTest extends AppCase {
	static final String APK = "http://www.vendor.example/app/primary_one_vendor.apk";

	@Test
	public void openSoftOffersToDownloadAMissingApp() {
		MainActivity main = main();
		// With checkActivities on, Robolectric throws when no activity resolves a startActivity
		// intent, so opening com.other.app fails and the test expects the download dialog.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		OpenAPK.openSoft("com.other.app", "com.other.app.Main", APK, main, "other.apk", null);
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		runDownloads();
		File apk = new File(MyDB.publicPath, "other.apk");
		waitFor(() -> apk.length() == server.data.optInt("apk_size"));

		// With storage removed, confirming the same offer gives the storage toast asserted below.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		OpenAPK.openSoft("com.other.app", "com.other.app.Main", APK, main, "other.apk", null);
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("外部存储空间不可用，请检查后再试", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void openIEViewsTheUrl() {
		MainActivity main = main();
		OpenAPK.openIE(MyDB.publicUri_mobile, main);
		assertEquals(Intent.ACTION_VIEW, started().getAction());
		assertEquals(MyDB.publicUri_mobile, started().getDataString());
	}

	@Test
	public void useStringChecks() {
		assertTrue(UseString.decide_RealyName("田中太郎"));
		assertFalse(UseString.decide_RealyName("田"));
		assertFalse(UseString.decide_RealyName("tanaka"));
		assertTrue(UseString.decide_Email("tanaka.t@mail.example.com"));
		assertFalse(UseString.decide_Email("tanaka@"));
		assertTrue(UseString.decide_Int("42"));
		// decide_Int accepts "42" but rejects both the three-digit "420" and the non-digit "4a".
		assertFalse(UseString.decide_Int("420"));
		assertFalse(UseString.decide_Int("4a"));
		assertTrue(UseString.decide_phoneNumber("13812345678"));
		// All four inputs have eleven digits: the 138, 182 and 147 prefixes pass and 154 fails.
		assertFalse(UseString.decide_phoneNumber("15412345678"));
		assertTrue(UseString.decide_phoneNumber("18212345678"));
		assertTrue(UseString.decide_phoneNumber("14712345678"));
		// The sample's digits are 01012345678. returnNember gives the last six, "345678", and
		// returnPsNember the first six, "010123"; the five-digit "12345" gives "" for both.
		assertEquals("345678", UseString.returnNember("tel 010-12345678"));
		assertEquals("", UseString.returnNember("12345"));
		assertEquals("010123", UseString.returnPsNember("tel 010-12345678"));
		assertEquals("", UseString.returnPsNember("12345"));
	}
}
