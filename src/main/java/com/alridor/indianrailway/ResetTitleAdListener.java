package com.alridor.indianrailway;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the header and footer and resets the title when the ad opens, but leaves the back stack
 * as it is.
 */
class ResetTitleAdListener extends AdListener {
    final MainActivity mainActivity;

    ResetTitleAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Queue the next interstitial before marking that an ad has been shown.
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
        TrainUtils.setHeaderAndFooterHidden(mainActivity, false);
        mainActivity.titleText.setText(mainActivity.getResources().getString(R.string.indianrailway));
    }
}
