package com.soldavio.apps.Light2thenations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.Launcher;

@RunWith(RobolectricTestRunner.class)
public class PlayListItemsActivityTest extends WithStandInApi {

	/** Opens the playlist as PlaylistsAdapter does and waits for its reply. */
	static PlayListItemsActivity open(String playlistId, String title) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayListItemsActivity.class)
				.putExtra("playlistId", playlistId).putExtra("title", title);
		PlayListItemsActivity activity = Robolectric.buildActivity(PlayListItemsActivity.class, intent).setup().get();
		Launcher.idleUntil(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
		return activity;
	}

	static GridView grid(PlayListItemsActivity activity) {
		return ((PullToRefreshGridView) activity.findViewById(R.id.bb_grid)).getRefreshableView();
	}

	/** What a pull-up gesture on the pull-to-refresh view calls. */
	static void pullUp(PullToRefreshBase<?> view) {
		PullToRefreshBase.OnRefreshListener2 listener = ReflectionHelpers.getField(view, "mOnRefreshListener2");
		listener.onPullUpToRefresh(view);
	}

	private static String rowTitle(GridView grid, int position) {
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv_title)).getText().toString();
	}

	@Test
	public void showsThePlaylistPageByPageThenSaysNoMore() throws Exception {
		PlayListItemsActivity activity = open("PL-sermons", "Sermons");
		assertEquals("Sermons", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
		GridView grid = grid(activity);
		assertEquals(30, grid.getAdapter().getCount());
		assertEquals("Sermon 1", rowTitle(grid, 0));

		pullUp((PullToRefreshBase<?>) activity.findViewById(R.id.bb_grid));
		Launcher.idleUntil(() -> grid.getAdapter().getCount() == 35);
		assertEquals("Sermon 35", rowTitle(grid, 34));

		pullUp((PullToRefreshBase<?>) activity.findViewById(R.id.bb_grid));
		Launcher.idleUntil(() -> activity.getString(R.string.no_more_data).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(35, grid.getAdapter().getCount());
	}

	@Test
	public void emptyUnknownAndOfflinePlaylists() throws Exception {
		PlayListItemsActivity empty = open("PL-upcoming", "Coming soon");
		assertEquals(View.VISIBLE, empty.findViewById(R.id.nocontent).getVisibility());
		assertEquals(0, grid(empty).getAdapter().getCount());

		PlayListItemsActivity unknown = open("PL-none", "None");
		assertEquals(View.VISIBLE, unknown.findViewById(R.id.iv_reload).getVisibility());
		assertEquals(View.GONE, unknown.findViewById(R.id.nocontent).getVisibility());

		goOffline();
		PlayListItemsActivity offline = open("PL-sermons", "Sermons");
		assertEquals(offline.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, offline.findViewById(R.id.iv_reload).getVisibility());
		assertEquals(0, grid(offline).getAdapter().getCount());
	}

	static void goOffline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(cm).setActiveNetworkInfo(null);
	}
}
