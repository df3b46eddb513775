package com.valvolor.util;

import java.io.File;

public class OpenVideoFile {
	/**
	 * 已下载视频的路径，没有下载时返回 null
	 */
	public static String judgeDownload(String title) {
		File file = new File(MyDB.DB_mPath, title + ".mp4");
		return file.isFile() ? file.getPath() : null;
	}

	public static void myDeleteFile(String path) {
		new File(path).delete();
	}
}
