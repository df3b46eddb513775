/*
 * Robolectric tests of the login flow, started from the main screen's menu, and of the main screen
 * once a user is logged in. Each test checks toasts, the next started activity, saved preferences
 * and the static MyDB.publicUid. Results that wait on a server reply are polled with waitFor, and
 * purely local results are asserted at once.
 */
package com.valvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvolor.login.LoginActivity;
import com.valvolor.primary_one.MainActivity;
import com.valvolor.primary_one.R;
import com.valvolor.util.MyDB;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppCase {
	@Test
	public void refusesEmptyFieldsAndWrongPasswordsThenLogsIn() {
		MainActivity main = main();
		click(main, R.id.main_menu_login);
		assertTrue(main.isFinishing());
		LoginActivity login = follow(LoginActivity.class);

		click(login, R.id.login_layout_button);
		// This toast is asserted straight after the click, with no polling, so the empty check
		// must run before any network call.
		assertEquals("用户名和密码不能为空", ShadowToast.getTextOfLatestToast());
		((EditText) login.findViewById(R.id.login_layout_name)).setText("tanaka");
		((EditText) login.findViewById(R.id.login_layout_password)).setText("wrong");
		click(login, R.id.login_layout_button);
		// The wrong-password toast comes only after the server answers, hence the poll, and the
		// login screen stays open.
		waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(login.isFinishing());

		((EditText) login.findViewById(R.id.login_layout_password)).setText("secret");
		click(login, R.id.login_layout_button);
		waitFor(login::isFinishing);
		assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
		// A successful login leaves the auto-login flag set and stores uid "1001" both in
		// preferences and in MyDB.publicUid.
		assertTrue(prefs().getBoolean("AUTO_ISCHECK", false));
		assertEquals("1001", prefs().getString("userUid", ""));
		assertEquals("1001", MyDB.publicUid);
	}

	@Test
	public void loggedInStartShowsTheUserAndTheMessageDot() {
		loggedIn();
		MainActivity main = main();
		waitFor(() -> shown(main.findViewById(R.id.valvolor_actionbar_red)));
		assertEquals("tanaka", ((TextView) main.findViewById(R.id.main_menu_name)).getText().toString());
		assertTrue(shown(main.findViewById(R.id.main_menu_outlogin)));
		waitFor(() -> ((ImageView) main.findViewById(R.id.main_menu_img)).getDrawable() != null);
	}

	@Test
	public void logoutForgetsTheUserAndRestartsTheMainScreen() {
		loggedIn();
		MainActivity main = main();
		waitFor(() -> shown(main.findViewById(R.id.main_menu_outlogin)));
		click(main, R.id.main_menu_outlogin);
		// The default passed here is true, so the assert passes only if logout has written false
		// explicitly, and it does so before the activity restarts.
		assertFalse(prefs().getBoolean("AUTO_ISCHECK", true));
		assertEquals("", MyDB.publicUid);
		assertTrue(main.isFinishing());
		assertNotNull(follow(MainActivity.class));
	}
}
