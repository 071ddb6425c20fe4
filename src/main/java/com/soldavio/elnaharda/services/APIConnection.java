package com.soldavio.elnaharda.services;

import java.io.IOException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * Blocking HTTP calls for RequestConnection. Each returns the reply body, or on a failure a
 * message starting with "Connection", which RequestConnection treats as failed.
 */
public class APIConnection {

	private static final int TIMEOUT = 30000;

	/**
	 * Posts params as a url-encoded form.
	 */
	public static String connectPost(String url, List<NameValuePair> params) {
		HttpPost post = new HttpPost(url);
		try {
			post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
		} catch (IOException e) {
			return "Connection error: " + e;
		}
		return execute(post);
	}

	public static String connectGet(String url) {
		return execute(new HttpGet(url));
	}

	private static String execute(HttpUriRequest request) {
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, TIMEOUT);
		HttpConnectionParams.setSoTimeout(httpParameters, TIMEOUT);
		DefaultHttpClient httpclient = new DefaultHttpClient(httpParameters);
		try {
			return EntityUtils.toString(httpclient.execute(request).getEntity(), "UTF-8");
		} catch (IOException e) {
			return "Connection error: " + e;
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
	}
}
