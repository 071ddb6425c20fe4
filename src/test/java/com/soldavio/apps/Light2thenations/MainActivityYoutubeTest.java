package com.soldavio.apps.Light2thenations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.soldavio.beans.PlaylistItem;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.Launcher;

@RunWith(RobolectricTestRunner.class)
public class MainActivityYoutubeTest extends WithStandInApi {

	private static ListAdapter playlists(Activity main) {
		ListView list = ((PullToRefreshListView) main.findViewById(R.id.pull_refresh_list)).getRefreshableView();
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	private static void waitForReply(Activity main) throws Exception {
		Launcher.idleUntil(() -> main.findViewById(R.id.progress).getVisibility() == View.GONE);
	}

	@Test
	public void splashOpensTheChannelsPlaylists() throws Exception {
		Activity main = Launcher.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
		assertTrue(main instanceof MainActivityYoutube);
		waitForReply(main);
		ListAdapter playlists = playlists(main);
		assertEquals(3, playlists.getCount());
		assertEquals("PL-worship", ((PlaylistItem) playlists.getItem(1)).getId());

		PlayListItemsActivityTest.pullUp((PullToRefreshBase<?>) main.findViewById(R.id.pull_refresh_list));
		Launcher.idleUntil(() -> main.getString(R.string.no_more_data).equals(ShadowToast.getTextOfLatestToast()));

		playlists.getView(1, null, null).performClick();
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(PlayListItemsActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("PL-worship", opened.getStringExtra("playlistId"));
		assertEquals("Worship", opened.getStringExtra("title"));
	}

	@Test
	public void leavingTheSplashOpensNothingUntilItComesBack() throws Exception {
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
		splash.get().splashTime = 0;
		splash.start().resume().pause();
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(splash.get()).getNextStartedActivity());

		assertTrue(Launcher.follow(splash.resume().get()) instanceof MainActivityYoutube);
	}

	@Test
	public void failedOrOfflineRequestsShowReloadWhichAsksAgain() throws Exception {
		int closedPort;
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		System.setProperty("youtube.api.url", "http://127.0.0.1:" + closedPort + "/youtube/v3/");
		Activity main = Robolectric.buildActivity(MainActivityYoutube.class).setup().get();
		waitForReply(main);
		assertEquals(main.getString(R.string.fail_response), ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, main.findViewById(R.id.iv_reload).getVisibility());

		// An error reply from the service fails the same way.
		System.setProperty("youtube.api.url", api.apiUrl() + "missing/");
		ShadowToast.reset();
		main.findViewById(R.id.iv_reload).performClick();
		Launcher.idleUntil(() -> main.getString(R.string.fail_response).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, playlists(main).getCount());

		System.setProperty("youtube.api.url", api.apiUrl());
		main.findViewById(R.id.iv_reload).performClick();
		waitForReply(main);
		assertEquals(3, playlists(main).getCount());
		assertEquals(View.GONE, main.findViewById(R.id.iv_reload).getVisibility());

		PlayListItemsActivityTest.goOffline();
		main.findViewById(R.id.iv_reload).performClick();
		assertEquals(main.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, main.findViewById(R.id.iv_reload).getVisibility());
	}
}
