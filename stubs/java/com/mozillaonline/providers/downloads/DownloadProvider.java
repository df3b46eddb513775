// Stand-in for the mozillaonline download provider: one SQLite table of downloads; a new row starts the service.
package com.mozillaonline.providers.downloads;

import java.io.File;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.mozillaonline.providers.DownloadManager;

public class DownloadProvider extends ContentProvider {
	private static final String TABLE = "downloads";
	private SQLiteOpenHelper mHelper;

	@Override
	public boolean onCreate() {
		mHelper = new SQLiteOpenHelper(getContext(), "downloads.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, uri TEXT, title TEXT,"
						+ " description TEXT, _data TEXT, status INTEGER, total_size INTEGER DEFAULT -1, bytes_so_far INTEGER DEFAULT 0)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		return true;
	}

	// A row uri (CONTENT_URI/<id>) adds "_id=?" in front of the caller's selection.
	private static boolean isRow(Uri uri) {
		return uri.getPathSegments().size() > 1;
	}

	private static String where(Uri uri, String sel) {
		return !isRow(uri) ? sel : sel == null ? "_id=?" : "_id=? AND (" + sel + ")";
	}

	private static String[] args(Uri uri, String[] a) {
		if (!isRow(uri)) return a;
		String[] r = new String[a == null ? 1 : a.length + 1];
		r[0] = uri.getLastPathSegment();
		if (a != null) System.arraycopy(a, 0, r, 1, a.length);
		return r;
	}

	private void changed() {
		getContext().getContentResolver().notifyChange(Downloads.CONTENT_URI, null);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String sel, String[] a, String sort) {
		return mHelper.getReadableDatabase().query(TABLE, projection, where(uri, sel), args(uri, a), null, null, sort);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Values are stored as given, with the status forced to pending; the library's provider
		// checks permissions and copies only allowed columns.
		ContentValues v = new ContentValues(values);
		v.put(Downloads.STATUS, DownloadManager.STATUS_PENDING);
		long id = mHelper.getWritableDatabase().insert(TABLE, null, v);
		changed();
		getContext().startService(new Intent(getContext(), DownloadService.class));
		return ContentUris.withAppendedId(Downloads.CONTENT_URI, id);
	}

	@Override
	public int update(Uri uri, ContentValues values, String sel, String[] a) {
		int n = mHelper.getWritableDatabase().update(TABLE, values, where(uri, sel), args(uri, a));
		changed();
		return n;
	}

	@Override
	public int delete(Uri uri, String sel, String[] a) {
		SQLiteDatabase db = mHelper.getWritableDatabase();
		Cursor c = db.query(TABLE, new String[] { Downloads.DATA }, where(uri, sel), args(uri, a), null, null, null);
		while (c.moveToNext()) {
			if (c.getString(0) != null) new File(c.getString(0)).delete();
		}
		c.close();
		int n = db.delete(TABLE, where(uri, sel), args(uri, a));
		changed();
		return n;
	}

	@Override
	public String getType(Uri uri) {
		// Null here, whereas the library's provider returns a download MIME type.
		return null;
	}
}
