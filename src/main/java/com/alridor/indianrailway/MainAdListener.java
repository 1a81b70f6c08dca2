package com.alridor.indianrailway;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial ad callbacks for MainActivity. Opening an ad pops the top back-stack entry at once,
 * and closing it loads the next interstitial and sets adShown.
 */
class MainAdListener extends AdListener {
    final MainActivity mainActivity;

    MainAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        GlobalClass.loadInterstitialAd();
        mainActivity.adShown = true;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        mainActivity.getSupportFragmentManager().popBackStackImmediate();
    }
}
