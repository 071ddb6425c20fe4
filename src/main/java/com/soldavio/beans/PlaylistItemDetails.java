package com.soldavio.beans;

/**
 * One entry of a playlistItems reply: a video in a playlist.
 */
public class PlaylistItemDetails {
	private String kind;
	private String etag;
	private String id;
	private PlaylistSnippetItemDetails snippet;

	public void setKind(String kind) {
		this.kind = kind;
	}

	public void setEtag(String etag) {
		this.etag = etag;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public PlaylistSnippetItemDetails getSnippet() {
		return snippet;
	}

	public void setSnippet(PlaylistSnippetItemDetails snippet) {
		this.snippet = snippet;
	}

}
