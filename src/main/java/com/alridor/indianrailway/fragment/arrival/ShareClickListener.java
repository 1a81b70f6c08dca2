/*
 * Share-button handler. It builds the arrival summary from TrainListFragment and hands it, with
 * the activity, to TrainUtils.shareOnWhatsApp.
 */
package com.alridor.indianrailway.fragment.arrival;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;

class ShareClickListener implements View.OnClickListener
{
	final TrainListFragment fragment;

	ShareClickListener(TrainListFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		TrainUtils.shareOnWhatsApp(fragment.buildShareText(), fragment.getActivity());
	}
}
