/*
 * Opens the live-station popup menu for one arrival row, anchored to that row's popMenu icon. The
 * choice is handed to an ArrivalMenuItemListener, which reads the context and the arrival back
 * through this listener's fields.
 */
package com.alridor.indianrailway.adapter;

import android.support.v7.widget.PopupMenu;
import android.view.View;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.model.TrainArrivalModel;

class ArrivalMenuClickListener implements View.OnClickListener{
	
	final TrainArrivalViewHolder holder;
	final TrainArrivalModel arrival;
	final ArrivalAdapter adapter;
	
	ArrivalMenuClickListener(ArrivalAdapter adapter, TrainArrivalViewHolder holder, TrainArrivalModel arrival){
		this.adapter = adapter;
		this.holder = holder;
		this.arrival = arrival;
	}

	@Override
	public void onClick(View v) {
		PopupMenu popup = new PopupMenu(adapter.context, holder.popMenu);
        popup.getMenuInflater().inflate(R.menu.live_station_info_popup, popup.getMenu());
        popup.setOnMenuItemClickListener(new ArrivalMenuItemListener(this));
        popup.show();
		
	}

}
