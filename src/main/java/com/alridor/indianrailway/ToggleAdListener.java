package com.alridor.indianrailway;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener that, on opening, hides the header and footer without touching the back
 * stack.
 */
class ToggleAdListener extends AdListener {
    final MainActivity mainActivity;

    ToggleAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Queue the next interstitial so a later trigger has one ready.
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
        TrainUtils.setHeaderAndFooterHidden(mainActivity, true);
    }
}
