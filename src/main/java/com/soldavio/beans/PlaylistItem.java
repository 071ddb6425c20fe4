package com.soldavio.beans;

/**
 * One entry of a playlists reply: a playlist of the channel. It has the same fields as a playlist
 * item (kind, etag, id, snippet).
 */
public class PlaylistItem extends PlaylistItemDetails {
}
