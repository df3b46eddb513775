/*
 * Returns true only when external storage is mounted read-write; a read-only mount counts as
 * unavailable.
 */
package com.valvolor.util;

import android.os.Environment;

public class CheckSD {
	public static boolean checkSDCardIsAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
