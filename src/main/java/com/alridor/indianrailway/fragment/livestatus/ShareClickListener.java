/*
 * Share-button handler that asks the live status fragment for its text at click time and passes it
 * with the host activity to TrainUtils.shareOnWhatsApp.
 */
package com.alridor.indianrailway.fragment.livestatus;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;

class ShareClickListener implements View.OnClickListener {
    private final LiveStatusFragment fragment;

    ShareClickListener(LiveStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TrainUtils.shareOnWhatsApp(fragment.buildShareText(), fragment.getActivity());
    }
}
