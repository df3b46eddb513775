// Stand-in for the mozillaonline download manager: a thin client of DownloadProvider.
package com.mozillaonline.providers;

import java.util.Objects;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.mozillaonline.providers.downloads.Downloads;

public class DownloadManager {
	public static final int STATUS_PENDING = 1, STATUS_RUNNING = 2, STATUS_SUCCESSFUL = 8, STATUS_FAILED = 16;
	private final ContentResolver mResolver;

	public DownloadManager(ContentResolver resolver, String packageName) {
		mResolver = resolver;
	}

	public void setAccessAllDownloads(boolean accessAllDownloads) {
	}

	public long enqueue(Request request) {
		ContentValues v = new ContentValues();
		v.put(Downloads.URI, request.mUri.toString());
		v.put(Downloads.DATA, request.mPath);
		v.put(Downloads.TITLE, request.mTitle);
		v.put(Downloads.DESCRIPTION, request.mDescription);
		return ContentUris.parseId(mResolver.insert(Downloads.CONTENT_URI, v));
	}

	/**
	 * The Query argument is ignored here and every row comes back ordered by _id, whereas the
	 * library's query applies the Query's filters.
	 */
	public Cursor query(Query query) {
		return mResolver.query(Downloads.CONTENT_URI, null, null, null, Downloads._ID);
	}

	public void markRowDeleted(long id) {
		mResolver.delete(ContentUris.withAppendedId(Downloads.CONTENT_URI, id), null, null);
	}

	public static class Request {
		final Uri mUri;
		String mPath, mTitle, mDescription;

		public Request(Uri uri) {
			mUri = uri;
		}

		public Request setDestinationUri(Uri fileUri) {
			mPath = fileUri.getPath();
			return this;
		}

		public Request setTitle(CharSequence title) {
			mTitle = Objects.toString(title, null);
			return this;
		}

		public Request setDescription(CharSequence description) {
			mDescription = Objects.toString(description, null);
			return this;
		}
	}

	public static class Query {
		public Query setOnlyIncludeVisibleInDownloadsUi(boolean value) {
			return this;
		}
	}
}
