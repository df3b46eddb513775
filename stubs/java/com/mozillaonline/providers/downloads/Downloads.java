// Stand-in for the mozillaonline download provider: its content uri and column names.
package com.mozillaonline.providers.downloads;

import android.net.Uri;

public final class Downloads {
	public static final Uri CONTENT_URI = Uri.parse("content://com.valvolor.primary_one.downloads/my_downloads");
	public static final String _ID = "_id", URI = "uri", TITLE = "title", DESCRIPTION = "description",
			DATA = "_data", STATUS = "status", TOTAL_SIZE = "total_size", BYTES_SO_FAR = "bytes_so_far";
}
