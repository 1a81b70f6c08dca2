package com.alridor.indianrailway;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The application: keeps the app context for the asset lookups, the one interstitial ad that
 * MainActivity shows, and one analytics tracker per TrackerId.
 */
public class GlobalClass extends Application {

	/**
	 * Set in onCreate, so it is null until the application has been created.
	 */
	private static Context appContext;
	public static InterstitialAd interstitialAd;
	final HashMap<TrackerId, Tracker> trackers = new HashMap<TrackerId, Tracker>();

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		// Loaded from the main looper once onCreate has returned: the ads SDK's worker thread may
		// ask for this application while it holds a lock that loadAd needs, and under Robolectric
		// that request waits until onCreate is over, so loading here can deadlock.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				loadInterstitialAd();
			}
		});
	}

	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * Uses the ad built in onCreate, so it must not run before onCreate.
	 */
	public static void loadInterstitialAd() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Synchronized so that two threads cannot both create a tracker for one id. Every id gets its
	 * own tracker, each built from the same tracking id.
	 */
	public synchronized Tracker getTracker(TrackerId trackerId) {
		if (!trackers.containsKey(trackerId)) {
			trackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(getString(R.string.analytics_tracking_id)));
		}
		return trackers.get(trackerId);
	}
}
