// Stand-in for the mozillaonline image helper: fetches one image over HTTP without the cache.
package com.mozillaonline.providers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class DownloadImage {
	public DownloadImage(Context context) {
	}

	public Bitmap getBitmap_nochache(String url) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		con.setUseCaches(false);
		try (InputStream in = con.getInputStream()) {
			return BitmapFactory.decodeStream(in);
		} finally {
			con.disconnect();
		}
	}
}
