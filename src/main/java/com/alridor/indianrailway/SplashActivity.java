/*
 * Shows the splash layout and posts a SplashNavigator on the main looper, to run after
 * SPLASH_DELAY.
 */
package com.alridor.indianrailway;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Launcher screen; SplashNavigator opens MainActivity after a short delay.
 */
public class SplashActivity extends Activity {

	/**
	 * In milliseconds: 1500 is one and a half seconds.
	 */
	static final int SPLASH_DELAY = 1500;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		new Handler().postDelayed(new SplashNavigator(this), SPLASH_DELAY);
	}
}
