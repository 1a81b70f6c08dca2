/*
 * Turns the server's JSON text into fare models and returns null unless the top-level
 * response_code is "200". parseFairDetail builds one FairModelFull holding the train, the quota,
 * both stations and one row per fare class. parseTrainList builds a list of FairModel train name
 * and number pairs. A missing key throws JSONException to the caller.
 */
package com.alridor.indianrailway.fair.request;

import android.content.Context;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.fair.model.FairModel;
import com.alridor.indianrailway.fair.model.FairModelFull;
import com.alridor.indianrailway.fair.model.FairModelList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser for the json response received from the server
 * and converts the json string into a fair model object.
 */

public class FairParser {

	public static FairModelFull parseFairDetail(String response,Context context) throws JSONException {
		JSONObject jsonObject=new JSONObject(response);
		FairModelFull fair =null;
		// getString also throws when response_code is absent, so a body without it never yields a
		// model.
		String responseCode=jsonObject.getString("response_code");
		if(responseCode.equalsIgnoreCase("200")){
			fair=new FairModelFull();
			JSONObject train=jsonObject.getJSONObject("train");		
			fair.setTrainName(train.getString("name"));
			fair.setTrainNumber(train.getString("number"));
			JSONObject quota=jsonObject.getJSONObject("quota");
			fair.setQuotaCode(quota.getString("code"));
			fair.setQuotaName(quota.getString("name"));
			JSONObject toStation=jsonObject.getJSONObject("to");
			fair.setToStationCode(toStation.getString("code"));
			fair.setToStationName(toStation.getString("name"));
			JSONObject fromStation=jsonObject.getJSONObject("from");
			fair.setFromStationCode(fromStation.getString("code"));
			fair.setFromStationName(fromStation.getString("name"));

			JSONArray fare=jsonObject.getJSONArray("fare");
			// The capacity of 10 is only an initial size; every entry in the fare array is added.
			ArrayList<FairModelList> fairlist=new ArrayList<FairModelList>(10);
			for(int i=0;i<fare.length();i++){
				JSONObject  fareObject=fare.getJSONObject(i);
				FairModelList fareRow=new FairModelList();
				fareRow.setFare(fareObject.getString("fare"));
				fareRow.setClassCode(fareObject.getString("code"));
				fareRow.setClassName(fareObject.getString("name"));
				fairlist.add(fareRow);
			
				
			}
			fair.setFares(fairlist);

		}else if(responseCode.equalsIgnoreCase("204")){
			TrainUtils.showAlertDialog(context, context.getResources().getString(R.string.err), context.getString(R.string.please_make_sure_choose_from_dropdown));
		}
		return fair;
	}

	/**
	 * An empty train array gives an empty list, not null; null means the code was not "200".
	 */
	public static ArrayList parseTrainList(String response) throws JSONException {
		JSONObject jsonObject=new JSONObject(response);
		ArrayList trainlist =null;
		String responseCode=jsonObject.getString("response_code");
		if(responseCode.equalsIgnoreCase("200")){
			JSONArray trainarray=jsonObject.getJSONArray("train");
			trainlist=new ArrayList();
			for(int i=0;i<trainarray.length();i++){
				JSONObject  trainarrayObject=trainarray.getJSONObject(i);
				FairModel train=new FairModel();
				train.setTrainName(trainarrayObject.getString("name"));
				train.setTrainNumber(trainarrayObject.getString("number"));
				trainlist.add(train);
				
			}

		}
		return trainlist;
	}
}
