// Stand-in for the mozillaonline download service: each start queues one pass over the pending rows.
package com.mozillaonline.providers.downloads;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;

import com.mozillaonline.providers.DownloadManager;

public class DownloadService extends Service {
	/**
	 * Downloads run one at a time on this single thread, whereas the library's service gives each
	 * download its own thread.
	 */
	private static final Executor WORKER = Executors.newSingleThreadExecutor();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		final ContentResolver r = getContentResolver();
		WORKER.execute(new Runnable() {
			public void run() {
				Cursor c = r.query(Downloads.CONTENT_URI, new String[] { Downloads._ID, Downloads.URI, Downloads.DATA },
						Downloads.STATUS + "=?", new String[] { "" + DownloadManager.STATUS_PENDING }, Downloads._ID);
				while (c.moveToNext()) download(r, c.getLong(0), c.getString(1), c.getString(2));
				c.close();
			}
		});
		return START_NOT_STICKY;
	}

	// An update that finds no row means the download was deleted: stop and delete the partial file.
	private static void download(ContentResolver r, long id, String url, String path) {
		Uri row = ContentUris.withAppendedId(Downloads.CONTENT_URI, id);
		ContentValues v = new ContentValues();
		v.put(Downloads.STATUS, DownloadManager.STATUS_RUNNING);
		if (r.update(row, v, null, null) == 0) return;
		File f = null;
		try {
			f = new File(path);
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			try {
				InputStream in = con.getInputStream();
				v.put(Downloads.TOTAL_SIZE, con.getContentLength());
				f.getParentFile().mkdirs();
				OutputStream out = new FileOutputStream(f);
				boolean live = true;
				long done = 0, mark = 0;
				try {
					byte[] b = new byte[8192];
					for (int n; live && (n = in.read(b)) != -1;) {
						out.write(b, 0, n);
						done += n;
						if (done - mark >= 65536) {
							mark = done;
							v.put(Downloads.BYTES_SO_FAR, done);
							live = r.update(row, v, null, null) > 0;
						}
					}
				} finally {
					out.close();
					in.close();
				}
				if (live) {
					v.put(Downloads.BYTES_SO_FAR, done);
					v.put(Downloads.STATUS, DownloadManager.STATUS_SUCCESSFUL);
					live = r.update(row, v, null, null) > 0;
				}
				if (!live) f.delete();
			} finally {
				con.disconnect();
			}
		} catch (Exception e) {
			if (f != null) f.delete();
			v.put(Downloads.STATUS, DownloadManager.STATUS_FAILED);
			r.update(row, v, null, null);
		}
	}
}
