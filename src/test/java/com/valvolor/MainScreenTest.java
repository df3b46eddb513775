/*
 * Robolectric tests of MainActivity: the course list built from the version data, the update offer
 * and its download, the side menu, fragment switches, the web pages and the back key. The tests
 * read the fake server's values through server.data and use the static MyDB addresses and paths.
 * One test swaps MyDB.publicVersionURL and restores it in finally, because a static field would
 * otherwise carry into later tests. Dialogs, toasts, web loads and content observers are checked
 * through Robolectric shadows.
 */
package com.valvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.mozillaonline.providers.downloads.Downloads;
import com.valvolor.primary_one.MainActivity;
import com.valvolor.primary_one.MyMoreActivity_about;
import com.valvolor.primary_one.R;
import com.valvolor.primary_one.WebActivity;
import com.valvolor.primary_one.myExpandableListAdapter;
import com.valvolor.util.MyDB;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class MainScreenTest extends AppCase {
	@Test
	public void loadsTheCourseListAndOffersTheUpdate() throws Exception {
		// Setting version_code to 2 is what brings up the update dialog checked below; with the
		// server data unchanged, the update check finds no dialog.
		server.data.put("version_code", 2);
		MainActivity main = main();
		myExpandableListAdapter adapter = list(main).mmyExpandableListAdapter;
		// Three groups, each identified by the title of its first child.
		assertEquals(3, adapter.getGroupCount());
		assertEquals("前言", adapter.getChild(0, 0).gettitle());
		assertEquals("第一课", adapter.getChild(1, 0).gettitle());
		assertEquals("第三课", adapter.getChild(2, 0).gettitle());

		AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(update.isShowing());
		confirm(update);
		// After confirming and running the downloads, the test polls until the APK in
		// MyDB.publicPath is exactly apk_size bytes long.
		runDownloads();
		File apk = new File(MyDB.publicPath, MyDB.APKname);
		waitFor(() -> apk.length() == server.data.optInt("apk_size"));
	}

	@Test
	public void courseScreenStillOpensWhenTheVersionCannotBeFetched() {
		String url = MyDB.publicVersionURL;
		// The server does not serve this address, so the version fetch fails; the course list must
		// still appear, and the network-error toast is expected.
		MyDB.publicVersionURL = "http://www.vendor.example/app/missing.php";
		try {
			MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			waitFor(() -> list(main) != null);
			assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
		} finally {
			MyDB.publicVersionURL = url;
		}
	}

	@Test
	public void checkForUpdateSaysTheVersionIsCurrent() {
		MainActivity main = main();
		// No dialog appears at start, so with the default data the installed version counts as
		// current.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		click(main, R.id.main_menu_updata);
		waitFor(() -> "已是最新版本!".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void menuButtonOpensAndClosesTheSideMenu() {
		MainActivity main = main();
		click(main, R.id.valvolor_actionbar_menu);
		assertTrue(main.getSlidingMenu().isMenuShowing());
		assertTrue(shown(main.findViewById(R.id.main_menu)));
		click(main, R.id.valvolor_actionbar_menu);
		assertFalse(main.getSlidingMenu().isMenuShowing());
	}

	@Test
	public void aboutPageShowsItsImagesAndTheMenuLeadsBackToTheCourses() {
		MainActivity main = main();
		click(main, R.id.main_menu_about);
		// The about page replaces the content in the activity_main container, and choosing it also
		// closes the side menu.
		MyMoreActivity_about about = (MyMoreActivity_about) main.getSupportFragmentManager().findFragmentById(R.id.activity_main);
		assertNotNull(about.IV6.getDrawable());
		assertFalse(main.getSlidingMenu().isMenuShowing());
		// The about page has no observer on the downloads uri; going back to the course list must
		// register exactly one, not a second.
		assertEquals(0, shadowOf(main.getContentResolver()).getContentObservers(Downloads.CONTENT_URI).size());

		click(main, R.id.main_menu_studing);
		assertNotNull(list(main));
		assertEquals(1, shadowOf(main.getContentResolver()).getContentObservers(Downloads.CONTENT_URI).size());
	}

	@Test
	public void webPagesOpenAndTheBackKeyStepsBackThroughThem() {
		MainActivity main = main();
		int[] entries = {R.id.main_menu_webizaodao, R.id.main_menu_webweishequ, R.id.main_menu_openclass};
		String[] urls = {MyDB.publicUri_mobile, MyDB.publicUri_weishequ, MyDB.publicUri_zhibo};
		for (int i = 0; i < entries.length; i++) {
			click(main, entries[i]);
			// Each entry loads its MyDB address into the one static WebActivity.mWebView.
			assertEquals(urls[i], shadowOf(WebActivity.mWebView).getLastLoadedUrl());
		}
		WebView web = WebActivity.mWebView;
		ShadowWebView page = shadowOf(web);
		// This fires the page-finished callbacks and then passes a link to the client's
		// shouldOverrideUrlLoading; the view is expected to load that link itself and to hide the
		// progress bar.
		page.performSuccessfulPageLoadClientCallbacks();
		page.getWebViewClient().shouldOverrideUrlLoading(web, "http://www.vendor.example/topic/2");
		assertEquals("http://www.vendor.example/topic/2", page.getLastLoadedUrl());
		waitFor(() -> !shown(main.findViewById(R.id.WebView_progressBar)));

		page.setCanGoBack(true);
		// With history available, back steps the web view back once instead of asking to leave:
		// one goBack, myFragmentNumber reads 0, and no dialog is shown.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, page.getGoBackInvocations());
		assertEquals(0, MainActivity.myFragmentNumber);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void weixinDialogCopiesTheId() {
		MainActivity main = main();
		click(main, R.id.main_menu_weixin);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.dialog_weixin_button).performClick();
		ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
		// The copy button puts the id on the clipboard and closes the dialog.
		assertEquals("example_wechat", clipboard.getText().toString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void backKeyAsksBeforeLeaving() {
		MainActivity main = main();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The first back press only opens the confirm dialog; the activity finishes only after the
		// dialog is confirmed.
		assertFalse(main.isFinishing());
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(main.isFinishing());
	}
}
