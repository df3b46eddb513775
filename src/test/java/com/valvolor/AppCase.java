package com.valvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.mozillaonline.providers.downloads.DownloadService;
import com.valvolor.message.GetMessageNum;
import com.valvolor.primary_one.MainActivity;
import com.valvolor.primary_one.valvolorActivity;
import com.valvolor.util.MyDB;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.VendorServer;

/** Runs each test against the vendor server stand-in, reached as the start reaches it: through the HTTP proxy setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
	public static VendorServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = VendorServer.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void resetApp() throws Exception {
		MyDB.publicUid = "";
		MyDB.DB_myDownloadList = null;
		MyDB.VersionURL = null;
		GetMessageNum.num_cc = null;
		server.data.put("version_code", 1);
		File videos = new File(MyDB.DB_mPath);
		videos.mkdirs();
		for (File video : videos.listFiles()) {
			video.delete();
		}
	}

	/** Idles the main looper until the condition holds, while the app's threads work. */
	public static void waitFor(BooleanSupplier condition) {
		for (int i = 0; i < 500; i++) {
			idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("timed out");
	}

	/** The system's part: starts the activity that the app asked for last. */
	public static <T extends Activity> T follow(Class<T> type) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The system's part: runs the download service that the app started. */
	public static void runDownloads() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(DownloadService.class.getName(), intent.getComponent().getClassName());
		Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
	}

	/** Logs tanaka in as a former session of the app left it. */
	public static void loggedIn() {
		prefs().edit()
				.putBoolean("AUTO_ISCHECK", true).putString("userUid", "1001").commit();
	}

	public static ActivityController<MainActivity> screen;

	/** The main screen once it has shown the course list from the server. */
	public static MainActivity main() {
		screen = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = screen.get();
		waitFor(() -> list(main) != null && list(main).mmyExpandableListAdapter != null);
		return main;
	}

	public static valvolorActivity list(MainActivity main) {
		Object shown = main.getSupportFragmentManager().findFragmentById(com.valvolor.primary_one.R.id.activity_main);
		return shown instanceof valvolorActivity ? (valvolorActivity) shown : null;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void click(Activity activity, int id) {
		assertTrue(activity.findViewById(id).performClick());
		idle();
	}

	public static void confirm(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	public static boolean shown(View view) {
		return view.getVisibility() == View.VISIBLE;
	}

	/** The intent of the activity that the app asked for last, left for the system to start. */
	public static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
	}

	public static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0);
	}
}
