/*
 * Maps a lesson title to DB_mPath/title.mp4. download writes there and judgeDownload looks there,
 * so both must keep going through videoFile. myDeleteFile ignores whether the delete worked.
 */
package com.valvolor.util;

import java.io.File;

public class OpenVideoFile {
	/**
	 * 已下载视频的路径，没有下载时返回 null
	 */
	public static String judgeDownload(String title) {
		File file = videoFile(title);
		return file.isFile() ? file.getPath() : null;
	}

	/**
	 * 课程视频下载保存的文件
	 */
	public static File videoFile(String title) {
		return new File(MyDB.DB_mPath, title + ".mp4");
	}

	public static void myDeleteFile(String path) {
		new File(path).delete();
	}
}
