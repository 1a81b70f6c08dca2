/*
 * Shares the text from the fragment's buildShareText through TrainUtils.shareOnWhatsApp; the text
 * is built at click time, so it follows the current sort order.
 */
package com.alridor.indianrailway.fragment.route2;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;

class ShareClickListener implements View.OnClickListener
{

    final SearchTrainFragment fragment;

    @Override
    public void onClick(View view)
    {
        TrainUtils.shareOnWhatsApp(fragment.buildShareText(), fragment.getActivity());
    }

    ShareClickListener(SearchTrainFragment fragment)
    {
        this.fragment = fragment;
    }
}
