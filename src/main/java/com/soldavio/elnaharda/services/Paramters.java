/*
 * Shared play/pause style codes and an endpoint name, plus helpers that turn any object into Gson
 * JSON and wrap that text as a form field.
 */
package com.soldavio.elnaharda.services;

import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class Paramters {

	public static final int NORMAL_PLAY_PAUSE = 0;
	public static final int BIG_PLAY_PAUSE = 1;
	public static final String ADD_USER = "newuser.php";

	public static String toJson(Object object) {
		return new Gson().toJson(object);
	}

	public static BasicNameValuePair make(String key, Object object) {
		return new BasicNameValuePair("data", toJson(object));
	}
}
