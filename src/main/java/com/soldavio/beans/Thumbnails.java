/*
 * Gson-mapped holder for three thumbnail sizes, each a ThumbItem that stays null when the JSON
 * omits that key.
 */
package com.soldavio.beans;

import com.google.gson.annotations.SerializedName;

public class Thumbnails {
    /**
     * The JSON key is default, a Java keyword, so the field takes another name and this annotation
     * maps it.
     */
    @SerializedName("default")
	private ThumbItem defaultItem;
	private ThumbItem medium;
	private ThumbItem high;

	public ThumbItem getDefaultItem() {
		return defaultItem;
	}

	public void setDefaultItem(ThumbItem defaultItem) {
		this.defaultItem = defaultItem;
	}

	public ThumbItem getMedium() {
		return medium;
	}

	public void setMedium(ThumbItem medium) {
		this.medium = medium;
	}

	public ThumbItem getHigh() {
		return high;
	}

	public void setHigh(ThumbItem high) {
		this.high = high;
	}

}
