/*
 * Stand-in for the YouTube Android Player API's player view. It plays nothing: its player logs
 * the video it is given, and a tap on the view switches fullscreen as the real player's
 * fullscreen button does.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

/**
 * Unlike the real view, a ViewGroup that plays video, this TextView answers initialize at once: a
 * null or empty key fails, any other succeeds with wasRestored false.
 */
public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

	public static final String TAG = "YouTubePlayer";

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Hands the listener a player, or a failure when no developer key is given.
	 */
	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		if (developerKey == null || developerKey.isEmpty()) {
			listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
			return;
		}
		final Player player = new Player();
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				player.setFullscreen(!player.fullscreen);
			}
		});
		listener.onInitializationSuccess(this, player, false);
	}

	private class Player implements YouTubePlayer {
		private boolean fullscreen;
		private OnFullscreenListener fullscreenListener;

		@Override
		public void loadVideo(String videoId) {
			Log.i(TAG, "loadVideo " + videoId);
			setText("Playing " + videoId);
		}

		@Override
		public void setOnFullscreenListener(OnFullscreenListener listener) {
			fullscreenListener = listener;
		}

		void setFullscreen(boolean fullscreen) {
			this.fullscreen = fullscreen;
			if (fullscreenListener != null) {
				fullscreenListener.onFullscreen(fullscreen);
			}
		}
	}
}
