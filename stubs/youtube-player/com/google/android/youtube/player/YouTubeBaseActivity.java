/*
 * Stand-in for the YouTube Android Player API, which no registry serves and which needs the
 * YouTube app on a device. Only the members the app calls are here.
 */
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * The activity a YouTubePlayerView lives in.
 */
public class YouTubeBaseActivity extends Activity {
}
