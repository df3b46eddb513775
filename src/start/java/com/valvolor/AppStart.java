/*
 * Runs the app under Robolectric against a local VendorServer, and the JVM's HTTP proxy properties
 * send the app's plain-http requests to that server. It sets up WelComeActivity, polls for the
 * activity that one asks to start, and builds MainActivity from that intent. It then idles the
 * main looper until the course list fragment has its adapter. Finally it prints the visible texts
 * of the action bar, the side menu, any open dialog and the course list, and it stops the server
 * even if a step throws.
 */
package com.valvolor;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolor.primary_one.MainActivity;
import com.valvolor.primary_one.R;
import com.valvolor.primary_one.WelComeActivity;
import com.valvolor.primary_one.myExpandableListAdapter;
import com.valvolor.primary_one.valvolorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.VendorServer;

/**
 * The start: runs the app as Android would, with Robolectric as the host. It starts the vendor
 * server stand-in on 127.0.0.1, points the app's HTTP at it (http.proxyHost, http.proxyPort),
 * launches WelComeActivity, follows its intent to MainActivity, waits for the course list from
 * the server, prints what the screen shows and ends. Run: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		VendorServer server = VendorServer.start();
		// These properties are set before any activity runs, because the app's first requests can
		// start during setup.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		try {
			Robolectric.buildActivity(WelComeActivity.class).setup();
			Intent next = null;
			// Polls at most 500 times at 20 ms, about 10 s, for WelComeActivity's next activity;
			// Robolectric records the intent instead of starting it.
			for (int i = 0; next == null && i < 500; i++) {
				Thread.sleep(20);
				next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			}
			MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
			valvolorActivity list = null;
			// Each pass idles the main looper so that messages posted by the app's worker threads
			// get handled. The loop ends once the valvolorActivity fragment has built its adapter.
			for (int i = 0; (list == null || list.mmyExpandableListAdapter == null) && i < 500; i++) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
				Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.activity_main);
				list = shown instanceof valvolorActivity ? (valvolorActivity) shown : null;
			}
			StringBuilder screen = new StringBuilder();
			screen.append("action bar:").append(texts(main.getActionBar().getCustomView())).append('\n');
			ViewGroup menu = (ViewGroup) main.findViewById(R.id.main_menu);
			screen.append("side menu (closed):");
			for (int i = 0; i < menu.getChildCount(); i++) {
				screen.append(texts(menu.getChildAt(i)));
			}
			screen.append('\n');
			// A dialog is printed only if it is still showing.
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (dialog != null && dialog.isShowing()) {
				screen.append("dialog: ").append(shadowOf(dialog).getTitle()).append(' ').append(shadowOf(dialog).getMessage()).append('\n');
			}
			// Prints the texts of the whole layout that holds valvolor_nowdownload, not those of
			// the button alone.
			screen.append("course list:").append(texts(list.myView.findViewById(R.id.valvolor_nowdownload).getParent())).append('\n');
			myExpandableListAdapter adapter = list.mmyExpandableListAdapter;
			for (int g = 0; g < adapter.getGroupCount(); g++) {
				screen.append("  ").append(adapter.getChild(g, 0).getgroup_name().trim()).append('\n');
				for (int c = 0; c < adapter.getChildrenCount(g); c++) {
					// Passing a null convertView makes the adapter inflate a fresh row, so each
					// printed row shows its current state.
					screen.append("    ").append(texts(adapter.getChildView(g, c, false, null, list.mListView))).append('\n');
				}
			}
			System.out.print(screen);
		} finally {
			server.stop();
		}
	}

	/** The texts a person sees in a view: each shown text, and the name of each shown image. */
	static String texts(Object view) {
		StringBuilder out = new StringBuilder();
		if (view instanceof View && ((View) view).getVisibility() == View.VISIBLE) {
			View v = (View) view;
			if (v instanceof TextView) {
				out.append(" [").append(((TextView) v).getText()).append(']');
			} else if (v instanceof android.widget.ImageView && v.getId() != View.NO_ID) {
				out.append(" <").append(v.getResources().getResourceEntryName(v.getId())).append('>');
			} else if (v instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
					out.append(texts(((ViewGroup) v).getChildAt(i)));
				}
			}
		}
		return out.toString();
	}
}
