/*
 * A VideoView whose measuring ignores the size of the video.
 */
package com.valvolor.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 铺满屏幕的 VideoView，不按视频比例缩小
 */
public class FullScreenVideoView extends VideoView {
	public FullScreenVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// getDefaultSize(0, spec) takes the parent's size for EXACTLY and AT_MOST specs and 0 for
		// UNSPECIFIED, so the view fills the space it is given.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
	}
}
