package com.soldavio.apps.Light2thenations;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.soldavio.beans.PlaylistItemDetails;

public class MyApplication extends Application {

	private static PlaylistItemDetails selectedPlaylistItem;

	@Override
	public void onCreate() {
		super.onCreate();
		// The adapters show every thumbnail through ImageLoader, which throws until it is set up.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public static PlaylistItemDetails getSelectedPlaylistItem() {
		return selectedPlaylistItem;
	}

	public static void setSelectedPlaylistItem(PlaylistItemDetails item) {
		selectedPlaylistItem = item;
	}
}
