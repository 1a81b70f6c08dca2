/*
 * Handles a choice from the arrival popup by comparing the clicked title, ignoring case, with
 * string resources. The schedule title asks TrainUtils for the train's route. The running-status
 * title opens the date dialog tagged with the arrival-fragment string. Any other title shows a
 * toast.
 */
package com.alridor.indianrailway.adapter;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.widget.Toast;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;

class ArrivalMenuItemListener implements PopupMenu.OnMenuItemClickListener{
	
	final ArrivalMenuClickListener parent;
	
	ArrivalMenuItemListener(ArrivalMenuClickListener parent){
		this.parent = parent;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if(item.getTitle().toString().equalsIgnoreCase(parent.adapter.context.getResources().getString(R.string.trainschedule))){
			TrainUtils.getTrainRoute(parent.adapter.context, parent.arrival.getTrainNumber(), parent.arrival.getTrainName(), "YOUR_API_KEY");
		}else if (item.getTitle().toString().equalsIgnoreCase(parent.adapter.context.getResources().getString(R.string.runningstatus))) {
			TrainUtils.showDateDialog(parent.adapter.context, parent.arrival.getTrainNumber(), parent.adapter.context.getResources().getString(R.string.trainarrivalfragment), parent.arrival.getTrainName());
		}else {
			Toast.makeText(parent.adapter.context, "Train not found!", Toast.LENGTH_SHORT).show();
		}
		// Returns true for every item, which marks the click as handled.
		return true;
	}

}
