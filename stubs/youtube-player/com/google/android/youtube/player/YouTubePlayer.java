/*
 * Stand-in for the YouTube Android Player API: the player a YouTubePlayerView hands out.
 */
package com.google.android.youtube.player;

/**
 * Only two player methods here; the real interface has many more.
 */
public interface YouTubePlayer {

	void loadVideo(String videoId);

	void setOnFullscreenListener(OnFullscreenListener listener);

	interface Provider {
	}

	interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
	}

	interface OnFullscreenListener {
		void onFullscreen(boolean isFullscreen);
	}
}
