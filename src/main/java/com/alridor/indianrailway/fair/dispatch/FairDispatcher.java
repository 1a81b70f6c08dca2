/*
 * Passes a fare lookup to FairFetcher and, once the response is parsed, hands the result to one of
 * two screens chosen by resultTarget: "0" sends it to MainActivity's fare enquiry, "1" to an open
 * FairDetailFragment. The context, model, fragment and train list travel unchanged through the
 * request, so the callback can route the result without shared state.
 */
package com.alridor.indianrailway.fair.dispatch;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.fair.request.FairFetcher;
import com.alridor.indianrailway.fair.model.FairHomeModel;
import com.alridor.indianrailway.fair.model.FairModelFull;
import com.alridor.indianrailway.fair.view.FairDetailFragment;

import java.util.ArrayList;

/**
 * Routes a fare request to the fetcher and routes the parsed result back to the screen chosen by
 * resultTarget.
 */
public class FairDispatcher {

	public static void dispatch(RequestQueue requestQueue, String url,
			Context context,FairHomeModel homeModel,String resultTarget, Fragment fragment,ArrayList trainList,int trainPosition) {
		FairFetcher.fetchFares(requestQueue, url, context,homeModel, resultTarget,fragment,trainList,trainPosition);
	}

	public static void deliver(FairModelFull fullFair,Context context,FairHomeModel homeModel,String resultTarget,
			Fragment fragment,ArrayList trainList,int trainPosition) {
		// Results without a train number are dropped silently, and so is any resultTarget other
		// than "0" or "1"; a null resultTarget throws at the comparison below.
		if(fullFair!=null&&fullFair.getTrainNumber()!=null){	
			if (resultTarget.equalsIgnoreCase("0")) {
			if (fullFair != null) {
				((MainActivity) context).showFairEnquiry(fullFair,homeModel,trainList,trainPosition);
			} else
				Toast.makeText(context, "Something Wrong", Toast.LENGTH_SHORT)
						.show();

		} else if (resultTarget.equalsIgnoreCase("1")) {

			if (fullFair != null) {
				((FairDetailFragment) fragment).showFare(fullFair);
			} else
				Toast.makeText(context, "Something Wrong", Toast.LENGTH_SHORT)
						.show();
		}}
		
		

	}
}
