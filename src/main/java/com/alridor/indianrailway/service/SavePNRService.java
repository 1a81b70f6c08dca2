/*
 * Stores one PNR status record, received through an intent on the IntentService worker thread,
 * using the railway database helper. onHandleIntent reads the parcelable list extra and keeps its
 * first element in a field, then calls savePnrToDatabase, which reads that field, so the field
 * must be set before the save runs.
 */
package com.alridor.indianrailway.service;

import android.app.IntentService;
import android.content.Intent;

import com.alridor.indianrailway.database.RailwayDatabaseHelper;
import com.alridor.indianrailway.model.PNRStatusModel;

import java.util.ArrayList;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class SavePNRService extends IntentService {

    String firstString = null;
    String secondString = null;
    String thirdString = null;
    PNRStatusModel pnrStatus;
    ArrayList pnrList;



    public SavePNRService() {
        super("SavePNRService");

    }

    public void savePnrToDatabase() {
        RailwayDatabaseHelper databaseHelper = new RailwayDatabaseHelper(this, "trainInformation", null, 1);
        databaseHelper.getWritableDatabase();
        // The sixth argument is always an empty string; the other six values come from the stored
        // PNR model.
        databaseHelper.insertPnr(pnrStatus.getPnrNumber(), pnrStatus.getTrainNumber(), pnrStatus.getTrainName(), pnrStatus.getJourneyDate(), pnrStatus.getFromStation(), "", pnrStatus.getToStation());
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        pnrList = intent.getParcelableArrayListExtra("INTENTSERVICESTARTSAVEPNR");
        // Only index 0 is saved; an empty list makes get(0) throw.
        pnrStatus = (PNRStatusModel) pnrList.get(0);
        savePnrToDatabase();

    }
}
