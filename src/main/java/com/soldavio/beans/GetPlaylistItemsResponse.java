package com.soldavio.beans;

/**
 * A page of a playlist's videos.
 */
public class GetPlaylistItemsResponse {
	private String kind;
	private String etag;
	private String nextPageToken;
	private PageInfo pageInfo;
	private PlaylistItemDetails[] items;

	public void setKind(String kind) {
		this.kind = kind;
	}

	public void setEtag(String etag) {
		this.etag = etag;
	}

	public String getNextPageToken() {
		return nextPageToken;
	}

	public void setNextPageToken(String nextPageToken) {
		this.nextPageToken = nextPageToken;
	}

	public PageInfo getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}

	public PlaylistItemDetails[] getItems() {
		return items;
	}

	public void setItems(PlaylistItemDetails[] items) {
		this.items = items;
	}

}
