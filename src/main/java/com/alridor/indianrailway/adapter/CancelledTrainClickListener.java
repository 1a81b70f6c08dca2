/*
 * Opens the route of the cancelled train captured when its row was bound.
 */
package com.alridor.indianrailway.adapter;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.model.CancelledTrainModel;

class CancelledTrainClickListener implements View.OnClickListener {
	final CancelledTrainAdapter adapter;
	final CancelledTrainModel model;

	CancelledTrainClickListener(CancelledTrainAdapter adapter, CancelledTrainModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	public void onClick(View view) {
		// Joining with an empty string turns a null name into the text "null" instead of throwing.
		TrainUtils.getTrainRoute(this.adapter.context, this.model.getTrainNumber(), ("" + this.model.getTrainName()).trim(), "YOUR_API_KEY");
	}
}
