/*
 * Runs one HTTP request on a background AsyncTask, parses the JSON reply with Gson into the given
 * class, and reports the outcome on the main thread to registered listeners. POST requests send
 * the collected form params to parentUrl plus apiName; GET requests fetch parentUrl alone. Each
 * listener is called at most once and then removed, and cancelling drops all listeners so none
 * hears back.
 */
package com.soldavio.elnaharda.services;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.soldavio.others.AppUtil;
import com.soldavio.others.AsyncTaskExecutor;

import java.util.ArrayList;

import org.apache.http.NameValuePair;

public class RequestConnection <R> {

	private RunTask runTask;
	private boolean isPostMethodType;
	private ArrayList<RequestListener<R>> listeners;
	private Class<?> cls;
	private String parentUrl, apiName;
	private ArrayList<NameValuePair> params;

	public RequestConnection(boolean isPostMethodType, String parentUrl, String apiName, Class<?> cls, RequestListener<R> listener,
                             NameValuePair... params) {
		this.isPostMethodType = isPostMethodType;
		this.parentUrl = parentUrl;
		this.apiName = apiName;
		addListener(listener);
		this.cls = cls;
		getParams();
		for (NameValuePair np : params) {
			getParams().add(np);
		}
	}

	public ArrayList<NameValuePair> getParams() {
		if (params == null) {
			params = new ArrayList<NameValuePair>();
		}
		return params;
	}

	@SuppressWarnings("unchecked")
	private void successResponse(R result) {
		// Iterates a clone because removing listeners from the live list mid-loop would throw
		// ConcurrentModificationException; apiName is passed back so a shared listener can tell
		// requests apart.
		for (RequestListener<R> listener : (ArrayList<RequestListener<R>>) getListeners().clone()) {
			listener.successResponse(result, apiName);
			removeListener(listener);
		}
	}

	@SuppressWarnings("unchecked")
	private void failResponse(String msg) {
		for (RequestListener<R> listener : (ArrayList<RequestListener<R>>) getListeners().clone()) {
			listener.failResponse(msg);
			removeListener(listener);
		}
	}

	/**
	 * Reuses the single lazily built RunTask; since an AsyncTask runs only once, a second execute
	 * on the same object throws IllegalStateException.
	 */
	public void execute() {
		AsyncTaskExecutor.executeConcurrently(getRunTask());
	}

	public void cancel() {
		getRunTask().cancel(true);
	}

	private RunTask getRunTask() {
		if (runTask == null) {
			runTask = new RunTask();
		}
		return runTask;
	}

	public boolean isFinished() {
		return getRunTask().getStatus() == AsyncTask.Status.FINISHED;
	}

	public void addListener(RequestListener<R> listener) {
		getListeners().add(listener);
	}

	public void removeListener(RequestListener<R> listener) {
		getListeners().remove(listener);
	}

	public ArrayList<RequestListener<R>> getListeners() {
		if (listeners == null) {
			listeners = new ArrayList<RequestListener<R>>();
		}
		return listeners;
	}

	private class RunTask extends AsyncTask<Void, Integer, R> {

		@Override
		protected R doInBackground(Void... pams) {
			Object o = null;
			Log.d(AppUtil.TAG, "'" + apiName + "' request started.");
			String rs;
			if (isPostMethodType) {
				rs = APIConnection.connectPost(parentUrl + apiName, params);
			} else {
				rs = APIConnection.connectGet(parentUrl);
			}

			// A null reply, one starting with Connection, or unparsable JSON all leave o null,
			// which onPostExecute reports as fail.
			if (rs != null && !rs.startsWith("Connection")) {
				try {
					o = new Gson().fromJson(rs, cls);
				} catch (JsonParseException e) {
				}
			}
			return (R) o;
		}

		@Override
		protected void onPostExecute(R result) {
			super.onPostExecute(result);
			if (result != null) {
				successResponse(result);
			} else {
				failResponse("fail");
			}
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void onCancelled() {
			super.onCancelled();

			// Listeners are detached without being called, so a cancelled request reports neither
			// outcome.
			for (RequestListener<R> listener : (ArrayList<RequestListener<R>>) getListeners().clone()) {
				removeListener(listener);
			}
		}
	}
}
