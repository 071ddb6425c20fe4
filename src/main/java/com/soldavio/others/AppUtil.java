/*
 * Static helpers for the app: a log tag, the API base URL, a network check, a long toast by string
 * resource, and a task that shows a message and ends a pull-to-refresh.
 */
package com.soldavio.others;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

public class AppUtil {

    public static final String TAG = "elnaharda";

    /**
     * Base url of the YouTube Data API; the system property youtube.api.url points it elsewhere.
     */
    public static String apiUrl() {
        return System.getProperty("youtube.api.url", "https://www.googleapis.com/youtube/v3/");
    }

    /**
     * Returns true as soon as Wi-Fi, then mobile, then the active network reports connected; false
     * only when all three are absent or disconnected.
     */
    public static boolean hasConnection(Activity context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected()) {
            return true;
        }

        NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetwork != null && mobileNetwork.isConnected()) {
            return true;
        }

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }

        return false;
    }

    public static void showToast(final Activity activity, final int msgID) {
        Toast.makeText(activity, activity.getString(msgID), Toast.LENGTH_LONG).show();
    }

    /**
     * Waits briefly off the main thread, then on it shows the message toast and tells the
     * pull-to-refresh view its refresh is done.
     */
    public static class NoMoreFeeds extends AsyncTask<Void, Void, String[]> {

        PullToRefreshAdapterViewBase plv;
        Activity activity;
        int msg;

        public NoMoreFeeds(PullToRefreshAdapterViewBase plv, Activity activity,
                           int msg) {
            this.plv = plv;
            this.activity = activity;
            this.msg = msg;
        }

        @Override
        protected String[] doInBackground(Void... params) {
            // Simulates a background job.
            try {
                // The pause makes completion arrive in a later main-thread step instead of inside
                // the caller's refresh callback; an interruption just ends it early.
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            showToast(activity, msg);
            plv.onRefreshComplete();
            super.onPostExecute(result);
        }
    }
}
