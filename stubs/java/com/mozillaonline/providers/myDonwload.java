// Stand-in for the mozillaonline download helper: enqueues one url into MyDB.publicPath.
package com.mozillaonline.providers;

import java.io.File;

import android.content.Context;
import android.net.Uri;

import com.valvolor.util.MyDB;

public class myDonwload {
	private final Context mContext;
	private final String mUrl, mName;

	public myDonwload(Context context, String url, String name) {
		mContext = context;
		mUrl = url;
		mName = name;
	}

	public void download(String title, String description) {
		new DownloadManager(mContext.getContentResolver(), mContext.getPackageName()).enqueue(
				new DownloadManager.Request(Uri.parse(mUrl)).setDestinationUri(Uri.fromFile(new File(MyDB.publicPath, mName)))
						.setTitle(title).setDescription(description));
	}
}
