package com.soldavio.apps.Light2thenations;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

public class SplashActivity extends Activity {

	private boolean isMute = false;
	protected int splashTime = 3001;
	private boolean isFinish = false;
	private int counter = 0;

	private int waited = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		ImageView iv_splash = (ImageView) findViewById(R.id.iv_splash);

	}

	@Override
	protected void onResume() {
		Thread splashTread = new Thread() {
			@Override
			public void run() {
				try {
					// waited steps 0, 600, ..., 3000, giving six passes, and ends at 3600. It is
					// never reset, so a later resume skips the loop and opens the main screen at
					// once.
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
					// Always move on to the main screen, even if interrupted
					if (!isFinish) {
						Intent i = new Intent(SplashActivity.this,
								MainActivityYoutube.class);
						startActivity(i);
						finish();
					}
				}
			}
		};
		splashTread.start();
		super.onResume();
	}

	private MediaPlayer sbubblyMediaPlayer;

}
