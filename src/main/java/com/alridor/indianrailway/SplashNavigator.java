/*
 * Runnable for the splash screen that opens MainActivity and then finishes the splash activity, so
 * Back does not return to it.
 */
package com.alridor.indianrailway;

import android.content.Intent;

class SplashNavigator implements Runnable {

    final SplashActivity activity;

    SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
