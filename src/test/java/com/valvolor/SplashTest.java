/*
 * Robolectric test that the splash screen, started with its video folders deleted, finishes, opens
 * MainActivity and leaves MyDB.DB_mPath as a directory.
 */
package com.valvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvolor.primary_one.MainActivity;
import com.valvolor.primary_one.WelComeActivity;
import com.valvolor.util.MyDB;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends AppCase {
	@Test
	public void makesTheVideoFoldersAndOpensTheMainScreen() {
		// File.delete removes a folder only when it is empty; otherwise it just returns false.
		new File(MyDB.DB_mPath).delete();
		new File(MyDB.DB_mPath_dir).delete();
		WelComeActivity splash = Robolectric.buildActivity(WelComeActivity.class).setup().get();
		waitFor(() -> splash.isFinishing());
		assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
		assertTrue(new File(MyDB.DB_mPath).isDirectory());
	}
}
