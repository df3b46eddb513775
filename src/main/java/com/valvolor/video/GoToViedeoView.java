/*
 * Both public methods start VideoPlayerActivity from the given activity. They pass the source in
 * the "path" extra and its kind in "videostye": "native" for a local file path, "uri" for a URI
 * string.
 */
package com.valvolor.video;

import android.app.Activity;
import android.content.Intent;

public class GoToViedeoView {
	/**
	 * 播放本地视频文件
	 */
	public static void goToViedeoNative(Activity mActivity, String path) {
		goToViedeo(mActivity, "native", path);
	}

	/**
	 * 播放 URI 地址的视频
	 */
	public static void goToViedeoUri(Activity mActivity, String uri) {
		goToViedeo(mActivity, "uri", uri);
	}

	private static void goToViedeo(Activity mActivity, String stye, String path) {
		Intent intent = new Intent(mActivity, VideoPlayerActivity.class);
		intent.putExtra("videostye", stye);
		intent.putExtra("path", path);
		mActivity.startActivity(intent);
	}
}
