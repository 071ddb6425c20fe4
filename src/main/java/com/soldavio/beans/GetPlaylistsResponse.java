package com.soldavio.beans;

/**
 * A page of the channel's playlists, filled by Gson.
 */
public class GetPlaylistsResponse {
	private String nextPageToken;
	private PageInfo pageInfo;
	private PlaylistItem[] items;

	public String getNextPageToken() {
		return nextPageToken;
	}

	public PageInfo getPageInfo() {
		return pageInfo;
	}

	public PlaylistItem[] getItems() {
		return items;
	}

}
