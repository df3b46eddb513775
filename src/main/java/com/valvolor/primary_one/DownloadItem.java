/*
 * Tracks one download task. myExpandableListAdapter.download creates it with the task id and
 * STATUS_PENDING, and the row shows getProgress as a percentage while the status is neither
 * successful nor failed.
 */
package com.valvolor.primary_one;

/**
 * 一个下载任务的进度
 */
public class DownloadItem {
	long downloadId;
	long totalBytes;
	long currentBytes;
	int status;
	int progress;

	public void setDownloadId(long downloadId) {
		this.downloadId = downloadId;
	}
	public void setTotalBytes(long totalBytes) {
		this.totalBytes = totalBytes;
	}
	public void setCurrentBytes(long currentBytes) {
		this.currentBytes = currentBytes;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setProgress(int progress) {
		this.progress = progress;
	}

	public long getDownloadId() {
		return downloadId;
	}
	public int getStatus() {
		return status;
	}
	public int getProgress() {
		return progress;
	}
}
