package com.soldavio.beans;

/**
 * The video a playlist item points at.
 */
public class Resource {
	private String videoId;

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

}
