package com.soldavio.apps.Light2thenations;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;

public class SplashActivity extends Activity {

	private boolean isMute = false;
	protected int splashTime = 3001;
	private volatile boolean isFinish = false;
	private volatile int counter = 0;
	private volatile Thread splashThread;

	private int waited = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

	}

	@Override
	protected void onResume() {
		isFinish = false;
		splashThread = new Thread() {
			@Override
			public void run() {
				try {
					// waited steps 0, 600, ..., 3000, giving six passes, and ends at 3600. It is
					// never reset, so after the splash is left and resumed only the rest is waited.
					while (waited <= splashTime) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (waited != 0) {
									counter++;
								}
							}
						});

						// counter rises on the UI thread, so how many 700 ms sleeps happen depends
						// on when those posts run.
						if (counter < 4) {
							sleep(700);
						}
						waited += 600;
					}
				} catch (InterruptedException e) {
				} finally {
					// Move on to the main screen unless the splash was left (onPause interrupts the
					// wait) or a later resume started another thread.
					if (!isFinish && splashThread == this) {
						Intent i = new Intent(SplashActivity.this,
								MainActivityYoutube.class);
						startActivity(i);
						finish();
					}
				}
			}
		};
		splashThread.start();
		super.onResume();
	}

	@Override
	protected void onPause() {
		isFinish = true;
		splashThread.interrupt();
		super.onPause();
	}

	private MediaPlayer mediaPlayer;

}
