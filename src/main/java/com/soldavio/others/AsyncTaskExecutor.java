package com.soldavio.others;

import android.os.AsyncTask;

public class AsyncTaskExecutor {

	/**
	 * Runs the task on the shared thread pool, so it does not wait behind other tasks.
	 */
	public static void executeConcurrently(AsyncTask<Void, ?, ?> task) {
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
