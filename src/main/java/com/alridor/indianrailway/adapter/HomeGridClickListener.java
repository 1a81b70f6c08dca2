/*
 * Routes a tap on a home grid cell by its position. Positions 0 to 5 and 7 call a show method on
 * the hosting MainActivity, and position 6 fetches cancelled trains through TrainApi. For those
 * seven positions the adapter's context must be a MainActivity, or the cast throws. Any other
 * position does nothing.
 */
package com.alridor.indianrailway.adapter;

import android.view.View;

import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.TrainApi;

class HomeGridClickListener implements View.OnClickListener{
	
	final HomeGridAdapter adapter;
	final int position;
	
	HomeGridClickListener(HomeGridAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if(position==0){
			((MainActivity)adapter.context).showSearchTrainHome();
		}
		if(position==1){
			((MainActivity)adapter.context).showTrainRouteHome();
		}
		if(position==2){
			((MainActivity)adapter.context).showStationInfoHome();
		}
		if(position==4){
			((MainActivity)adapter.context).showPnrHome();
		}
		if(position == 3){
			((MainActivity)adapter.context).showRunningStatusHome();
		}
		if(position == 5){
			((MainActivity)adapter.context).showSeatAvailabilityHome();
		}
		if(position == 7){
			((MainActivity)adapter.context).showFairEnquiryHome();
		}
		if(position == 6){
			TrainApi.fetchCancelledTrains(adapter.context, "YOUR_API_KEY");
		}
	}
	
}
