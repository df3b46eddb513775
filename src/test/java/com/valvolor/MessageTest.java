/*
 * Robolectric test of the messages screen, opened from the action bar once a user is logged in. It
 * checks the first row and its time, the seen message ids saved under MessageID, the main screen's
 * red dot after a pause and resume, and the notice list behind the first row.
 */
package com.valvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.valvolor.message.MyMessageActivity;
import com.valvolor.message.MyMessageActivity_zaodaoM;
import com.valvolor.primary_one.MainActivity;
import com.valvolor.primary_one.R;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class MessageTest extends AppCase {
	@Test
	public void showsBothRowsStoresTheSeenIdsAndListsTheNotices() {
		loggedIn();
		MainActivity main = main();
		waitFor(() -> shown(main.findViewById(R.id.valvolor_actionbar_red)));
		click(main, R.id.valvolor_actionbar_news);
		MyMessageActivity messages = follow(MyMessageActivity.class);
		waitFor(() -> shown(messages.findViewById(R.id.message_layout_1)));
		assertTrue(shown(messages.findViewById(R.id.message_layout_1_top)));
		assertEquals("2024-04-28 18:30", ((TextView) messages.findViewById(R.id.message_layout_time)).getText().toString());
		assertEquals(new HashSet<>(Arrays.asList("11", "12", "21")), prefs().getStringSet("MessageID", null));

		// Once the ids are stored, pausing and resuming the main screen must hide the red dot.
		screen.pause().resume();
		assertFalse(shown(main.findViewById(R.id.valvolor_actionbar_red)));

		click(messages, R.id.message_layout_1);
		MyMessageActivity_zaodaoM notices = follow(MyMessageActivity_zaodaoM.class);
		ListView list = (ListView) notices.findViewById(R.id.message_layout_zaodao_list);
		// The list gets its adapter only after the notices arrive, so the test polls before
		// counting the two entries.
		waitFor(() -> list.getAdapter() != null);
		assertEquals(2, list.getAdapter().getCount());
	}
}
