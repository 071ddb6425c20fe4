package com.soldavio.apps.Light2thenations;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.soldavio.beans.GetPlaylistsResponse;
import com.soldavio.beans.PlaylistItem;
import com.soldavio.elnaharda.adapters.PlaylistsAdapter;
import com.soldavio.elnaharda.services.RequestConnection;
import com.soldavio.elnaharda.services.RequestListener;
import com.soldavio.others.AppUtil;

import java.util.ArrayList;

/**
 * The main screen: the channel's playlists, paged on with pull-up. Tapping a row opens its videos.
 */
public class MainActivityYoutube extends Activity implements RequestListener<GetPlaylistsResponse>
{
	private static final String CHANNEL_ID = "YOUR_CHANNEL_ID";

	private int start = 0;
	private int max = 30;
	private int total;
	private String token = null;
	private ImageView reloadImageView;
	private TextView noContent_tv;

	private PullToRefreshListView	playlistsPullRefreshListView;
	private PlaylistsAdapter		playlistsAdapter;
	private ArrayList<PlaylistItem>	playlistsList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_youtube_app);

		reloadImageView = (ImageView) findViewById(R.id.iv_reload);
		noContent_tv = (TextView) findViewById(R.id.nocontent);
		playlistsPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		playlistsPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
		playlistsList = new ArrayList<PlaylistItem>();
		playlistsAdapter = new PlaylistsAdapter(MainActivityYoutube.this, playlistsList);
		playlistsPullRefreshListView.setAdapter(playlistsAdapter);

		playlistsPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
		{
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				start = 0;
				token = null;
				getPlaylists();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				if (start < total)
					getPlaylists();
				else
					new AppUtil.NoMoreFeeds(playlistsPullRefreshListView, MainActivityYoutube.this, R.string.no_more_data).execute();
			}
		});

		reloadImageView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				rotateAnimation.setDuration(500);
				reloadImageView.startAnimation(rotateAnimation);
				getPlaylists();
			}
		});

		getPlaylists();
	}

	private void getPlaylists()
	{
		if (!AppUtil.hasConnection(MainActivityYoutube.this))
		{
			AppUtil.showToast(MainActivityYoutube.this, R.string.no_connection);
			reloadImageView.setVisibility(View.VISIBLE);
			playlistsPullRefreshListView.onRefreshComplete();
			return;
		}
		reloadImageView.setVisibility(View.GONE);
		findViewById(R.id.progress).setVisibility(View.VISIBLE);

		String url = AppUtil.apiUrl()+"playlists?part=snippet&channelId="+CHANNEL_ID+"&key=YOUR_API_KEY&maxResults="+max;
		if (token != null)
			url = url+"&pageToken="+token;

		new RequestConnection<GetPlaylistsResponse>(false, url, "playlists", GetPlaylistsResponse.class, this).execute();
	}

	@Override
	public void successResponse(GetPlaylistsResponse response, String methodType)
	{
		findViewById(R.id.progress).setVisibility(View.GONE);
		playlistsPullRefreshListView.onRefreshComplete();

		if (response.getItems() != null && response.getItems().length > 0)
		{
			total = response.getPageInfo().getTotalResults();
			if (start == 0)
				playlistsList.clear();
			start += response.getItems().length;
			for (PlaylistItem item : response.getItems())
			{
				// The rows and the next screen show channelTitle; it carries the item's own title,
				// as in PlayListItemsActivity.
				item.getSnippet().setChannelTitle(item.getSnippet().getTitle());
				playlistsList.add(item);
			}
			token = response.getNextPageToken();

			playlistsAdapter.notifyDataSetChanged();
			noContent_tv.setVisibility(View.GONE);
		}
		else if (response.getItems() != null)
		{
			noContent_tv.setVisibility(View.VISIBLE);
			reloadImageView.setVisibility(View.VISIBLE);
		}
		else
		{
			// An error reply has no items.
			failResponse(methodType);
		}
	}

	@Override
	public void failResponse(String error)
	{
		findViewById(R.id.progress).setVisibility(View.GONE);
		playlistsPullRefreshListView.onRefreshComplete();
		AppUtil.showToast(MainActivityYoutube.this, R.string.fail_response);
		reloadImageView.setVisibility(View.VISIBLE);
	}
}
