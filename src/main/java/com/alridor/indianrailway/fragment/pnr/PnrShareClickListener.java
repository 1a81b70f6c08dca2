/*
 * Share-button handler for the PNR result screen; when clicked it builds the text from
 * PnrStatusFragment and hands it with the host activity to TrainUtils.shareOnWhatsApp.
 */
package com.alridor.indianrailway.fragment.pnr;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;

class PnrShareClickListener implements View.OnClickListener {
    private final PnrStatusFragment fragment;

    PnrShareClickListener(PnrStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TrainUtils.shareOnWhatsApp(fragment.buildShareText(), fragment.getActivity());
    }
}
