package com.alridor.indianrailway.adapter;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.model.CancelledTrainModel;

/**
 * Opens the route of the tapped cancelled train.
 */
class CancelledTrainClickListener implements View.OnClickListener {
	final CancelledTrainAdapter adapter;
	final CancelledTrainModel model;

	CancelledTrainClickListener(CancelledTrainAdapter adapter, CancelledTrainModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	public void onClick(View view) {
		// Prefixing an empty string turns a null name into the text "null" instead of throwing on
		// trim.
		String name = ("" + this.model.getTrainName()).trim();
		String number = this.model.getTrainNumber();
		String apiKey = "YOUR_API_KEY";
		TrainUtils.getTrainRoute(this.adapter.context, number, name, apiKey);
	}
}
