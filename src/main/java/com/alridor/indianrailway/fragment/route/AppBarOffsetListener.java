package com.alridor.indianrailway.fragment.route;

import android.support.design.widget.AppBarLayout;
import android.view.View;

/**
 * Listens to the app bar's vertical offset through AppBarLayout.OnOffsetChangedListener.
 */
class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final TrainRouteList activity;

    AppBarOffsetListener(TrainRouteList trainRouteList) {
        this.activity = trainRouteList;

    }

    // hide the share icon while the app bar is fully expanded
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // When fully collapsed, visibility is left as it was, so the button keeps its state from
        // the last partial offset.
        if (Math.abs(verticalOffset) != appBarLayout.getTotalScrollRange()) {

            if (verticalOffset == 0) {
                activity.whatsappShareButton.setVisibility(View.GONE);
            } else {
                activity.whatsappShareButton.setVisibility(View.VISIBLE);
            }
        }

    }
}
