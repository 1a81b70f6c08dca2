/*
 * On click, builds the route's share text from the activity and passes it, with the activity, to
 * TrainUtils' share helper.
 */
package com.alridor.indianrailway.fragment.route;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;

class ShareRouteClickListener implements View.OnClickListener {
    final TrainRouteList activity;

    ShareRouteClickListener(TrainRouteList trainRouteList) {
        this.activity = trainRouteList;
    }

    @Override
    public void onClick(View v) {
        TrainUtils.shareOnWhatsApp(activity.buildShareText(), activity);
    }
}
