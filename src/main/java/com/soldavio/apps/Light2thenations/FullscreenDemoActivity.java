package com.soldavio.apps.Light2thenations;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.soldavio.beans.PlaylistItemDetails;

/**
 * Plays the video chosen in PlayListItemsActivity, with its title and description below the
 * player; they are hidden while the player is fullscreen.
 */
public class FullscreenDemoActivity extends YouTubeBaseActivity
		implements YouTubePlayer.OnInitializedListener, YouTubePlayer.OnFullscreenListener
{
	private static final String DEVELOPER_KEY = "YOUR_API_KEY";

	private PlaylistItemDetails playlistItem;
	private View otherViews;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullscreen_demo);

		playlistItem = MyApplication.getSelectedPlaylistItem();
		otherViews = findViewById(R.id.other_views);
		((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
		((TextView) findViewById(R.id.tv_desc)).setText(playlistItem.getSnippet().getDescription());

		((YouTubePlayerView) findViewById(R.id.player)).initialize(DEVELOPER_KEY, this);
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored)
	{
		player.setOnFullscreenListener(this);
		if (!wasRestored)
			player.loadVideo(playlistItem.getSnippet().getResourceId().getVideoId());
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result)
	{
		Toast.makeText(this, getString(R.string.error_player, result.toString()), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onFullscreen(boolean isFullscreen)
	{
		otherViews.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
	}
}
