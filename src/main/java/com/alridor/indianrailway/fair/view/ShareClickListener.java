/*
 * Shares the fragment's fare summary through TrainUtils; the text is built at click time, so it
 * reflects the fare currently shown.
 */
package com.alridor.indianrailway.fair.view;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;

class ShareClickListener implements View.OnClickListener {
    final FairDetailFragment owner;

    ShareClickListener(FairDetailFragment fairDetailFragment) {
        owner=fairDetailFragment;
    }

    @Override
    public void onClick(View view) {
        TrainUtils.shareOnWhatsApp(owner.buildShareText(), owner.getActivity());

    }
}
