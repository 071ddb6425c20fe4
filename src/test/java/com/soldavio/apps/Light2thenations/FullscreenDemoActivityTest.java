package com.soldavio.apps.Light2thenations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.Launcher;

@RunWith(RobolectricTestRunner.class)
public class FullscreenDemoActivityTest extends WithStandInApi {

	@Test
	public void aTappedVideoPlaysAndFullscreenHidesTheRest() throws Exception {
		PlayListItemsActivity items = PlayListItemsActivityTest.open("PL-worship", "Worship");
		GridView grid = PlayListItemsActivityTest.grid(items);
		grid.getAdapter().getView(1, null, grid).performClick();

		Activity player = Launcher.follow(items);
		assertTrue(player instanceof FullscreenDemoActivity);
		assertEquals("loadVideo worship-002", ShadowLog.getLogsForTag(YouTubePlayerView.TAG).get(0).msg);
		assertEquals("Evening hymns", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
		assertEquals("Hymns sung at the evening service.", ((TextView) player.findViewById(R.id.tv_desc)).getText().toString());

		player.findViewById(R.id.player).performClick();
		assertEquals(View.GONE, player.findViewById(R.id.other_views).getVisibility());
		player.findViewById(R.id.player).performClick();
		assertEquals(View.VISIBLE, player.findViewById(R.id.other_views).getVisibility());
	}
}
