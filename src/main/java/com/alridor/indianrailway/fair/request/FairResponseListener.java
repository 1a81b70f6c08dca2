/*
 * Receives the raw fare response text, parses it with FairParser, and passes the result to
 * FairDispatcher with the routing values captured when the request was created. The progress
 * dialog shown for the request is closed after delivery, whether parsing succeeded or not.
 */
package com.alridor.indianrailway.fair.request;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.android.volley.Response;
import com.alridor.indianrailway.fair.dispatch.FairDispatcher;
import com.alridor.indianrailway.fair.model.FairHomeModel;
import com.alridor.indianrailway.fair.model.FairModelFull;

import java.util.ArrayList;

final class FairResponseListener implements Response.Listener<String> {
	final Context context;
	final FairHomeModel homeModel;
	final String resultTarget;
	final Fragment fragment;
	final ArrayList trainList;
	final int trainPosition;
	final ProgressDialog mDialog;
	
	FairResponseListener(Context context,FairHomeModel homeModel,
			String resultTarget, Fragment fragment,ArrayList trainList,int trainPosition,ProgressDialog dialog) {
		this.context=context;
		this.homeModel=homeModel;
		this.resultTarget=resultTarget;
		this.fragment=fragment;
		this.trainList=trainList;
		this.trainPosition=trainPosition;
		this.mDialog=dialog;
	}

	@Override
	public void onResponse(String response) {
		parseResponse(response);
	}
	
	public void parseResponse(String response) {
		// Any exception from parsing or delivery, including a failed cast of context or fragment,
		// is caught and logged, so the dialog below is still dismissed.
		try {
			FairModelFull fullFair = FairParser.parseFairDetail(response,context);

			FairDispatcher.deliver(fullFair,context,homeModel,resultTarget,fragment,trainList,trainPosition);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("EXCEPTION","onResponse:"+e.getMessage());
		}
		mDialog.dismiss();
		
	}
	
}
