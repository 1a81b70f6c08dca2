/*
 * Static entry points for four railway API calls: cancelled trains, station arrivals, trains
 * between stations and seat availability. Each call shows a non-cancelable progress dialog with a
 * Hide button and builds a GET URL from BASE_URL, the path parts and the API key. It then queues a
 * Volley StringRequest on the shared RequestManager queue, with a response and error listener pair
 * that both hold that dialog. The search and cancelled response listeners store their results in
 * the static lists here.
 */
package com.alridor.indianrailway;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.alridor.indianrailway.network.RequestManager;

import java.util.ArrayList;

public class TrainApi {
	/** Base of every railway API URL: the system property railwayapi.url, by default the real API. */
	public static final String BASE_URL = System.getProperty("railwayapi.url", "https://api.railwayapi.com");
	/**
	 * Written by SearchResponseListener, which replaces it on each reply. It is a raw type that
	 * readers cast to a list of SearchTrainModel.
	 */
	static ArrayList searchResults;
	/**
	 * Replaced and filled by CancelledResponseListener on each reply.
	 */
	static ArrayList cancelledTrains;

	public static void fetchCancelledTrains(Context context, String apiKey) {
		ProgressDialog progressDialog = TrainUtils.createProgressDialog(context);

		// Today's date is split on dashes, the middle part is turned into a month number and the
		// third part is read as a two-digit year. For example, parts "05", a month part giving
		// "3", and "24" become 5-3-2024, because parseInt drops leading zeros. Non-numeric parts
		// throw NumberFormatException.
		String[] todayParts = TrainUtils.getTodayDate().split("-");
		int dateValue = Integer.parseInt(todayParts[0]);
		int monthValue = Integer.parseInt(TrainUtils.getMonthNumber(todayParts[1]));
		int yearValue = Integer.parseInt(todayParts[2]);
		String todayDate = dateValue + "-" + monthValue + "-20" + yearValue;

		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.hide), new CancelledHideListener());
		// Not cancelable, so the Back key leaves the dialog up; only the Hide button or a listener
		// closes it.
		progressDialog.setCancelable(false);
		progressDialog.show();
		RequestQueue queue = RequestManager.getInstance(context).getRequestQueue();
		String url = BASE_URL + "/cancelled/date/" + todayDate + "/apikey/" + apiKey;
		// Both listeners hold the same progress dialog, so either outcome closes it.
		StringRequest request = new StringRequest(Request.Method.GET, url, new CancelledResponseListener(context,progressDialog),
			new CancelledErrorListener(progressDialog));
		// Volley waits 10 s and retries once, and the backoff multiplier of 1.0 doubles the
		// timeout to 20 s for that retry.
		request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
		queue.add(request);
	}

	public static void fetchTrainArrivals(Context context, String stationCode, String apiKey, String stationName) {
		ProgressDialog progressDialog = TrainUtils.createProgressDialog(context);
		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.hide), new ArrivalsHideListener());
		progressDialog.setCancelable(false);
		progressDialog.show();
		RequestQueue queue = RequestManager.getInstance(context).getRequestQueue();
		// The path fixes the hours parameter at 4.
		String url = BASE_URL + "/arrivals/station/" + stationCode + "/hours/4/apikey/" + apiKey ;
		// Log the request without the API key
		Log.e("URL IS:", "" + url.substring(0, url.indexOf("/apikey/")));
		StringRequest request = new StringRequest(Request.Method.GET, url, new ArrivalsResponseListener(context, stationName, progressDialog),
			new ArrivalsErrorListener(progressDialog));
		request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
		queue.add(request);
	}

	public static void searchTrains(Context context, String fromStationCode, String toStationCode, String dateOfJourney,
			String apiKey, String fromStationName, String toStationName) {
		ProgressDialog progressDialog = TrainUtils.createProgressDialog(context);

		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.hide), new BetweenHideListener());
		progressDialog.setCancelable(false);
		progressDialog.show();
		RequestQueue queue = RequestManager.getInstance(context).getRequestQueue();
		// The date goes through formatDateMonthNumber here, whereas checkSeatAvailability puts
		// dateOfJourney into the URL unchanged.
		String url = BASE_URL + "/between/source/" + fromStationCode + "/dest/"
				+ toStationCode + "/date/" + TrainUtils.formatDateMonthNumber(dateOfJourney) + "/apikey/" + apiKey;
		// Log the request without the API key
		Log.e("urlis:", "" + url.substring(0, url.indexOf("/apikey/")));
		StringRequest request = new StringRequest(Request.Method.GET, url, new SearchResponseListener(context,
				dateOfJourney,fromStationName,toStationName,fromStationCode, toStationCode, progressDialog),
				new SearchErrorListener(progressDialog));
		request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
		queue.add(request);
	}

	public static void checkSeatAvailability(Context context, String fromStationCode, String toStationCode,
											 String dateOfJourney, String trainNumber,String quota,
											 String trainClass,String apiKey,String source,Fragment fragment) {

		ProgressDialog progressDialog = TrainUtils.createProgressDialog(context);
		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.hide), new SeatHideListener());
		progressDialog.setCancelable(false);
		progressDialog.show();

		RequestQueue queue = RequestManager.getInstance(context).getRequestQueue();

		String url = BASE_URL + "/check_seat/train/" + trainNumber + "/source/"+ fromStationCode + "/dest/"
				+ toStationCode + "/date/" + dateOfJourney + "/class/" + trainClass + "/quota/" + quota + "/apikey/" + apiKey ;
		// The response listener gets the original date, the source tag and the fragment, so it can
		// route the result.
		StringRequest request = new StringRequest(Request.Method.GET, url, new SeatResponseListener(dateOfJourney, source, context, fragment,progressDialog),
				new SeatErrorListener(progressDialog));
		request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
		queue.add(request);
	}
}
