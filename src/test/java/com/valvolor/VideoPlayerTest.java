/*
 * Robolectric test that the first lesson's control opens VideoPlayerActivity on the bundled raw
 * video in the started state, and that completion finishes the player with a toast.
 */
package com.valvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.valvolor.primary_one.MainActivity;
import com.valvolor.primary_one.R;
import com.valvolor.video.VideoPlayerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

public class VideoPlayerTest extends AppCase {
	@Test
	public void playsTheBundledIntroAndClosesWhenItEnds() {
		MainActivity main = main();
		DownloadTest.control(main, 0, 0).performClick();
		VideoPlayerActivity player = follow(VideoPlayerActivity.class);
		ShadowVideoView video = shadowOf(player.mVideoView);
		assertEquals("android.resource://com.valvolor.primary_one/" + R.raw.qianyan, video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

		// The listener is called with a null player, so the completion handler must not use its
		// argument.
		video.getOnCompletionListener().onCompletion(null);
		assertTrue(player.isFinishing());
		assertEquals("视频播放完成", ShadowToast.getTextOfLatestToast());
	}
}
