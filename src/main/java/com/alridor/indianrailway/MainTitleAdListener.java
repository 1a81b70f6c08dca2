package com.alridor.indianrailway;

import com.google.android.gms.ads.AdListener;

/**
 * Like MainAdListener, but opening the ad also shows the header and footer again and restores the
 * app title.
 */
class MainTitleAdListener extends AdListener {
    final MainActivity mainActivity;

    MainTitleAdListener(MainActivity mainActivity) {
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
        // False here, unlike ToggleAdListener, which passes true.
        TrainUtils.setHeaderAndFooterHidden(mainActivity, false);
        // Sets the title after the pop so the popped fragment's title does not stay on screen.
        mainActivity.titleText.setText(mainActivity.getResources().getString(R.string.indianrailway));
    }
}
