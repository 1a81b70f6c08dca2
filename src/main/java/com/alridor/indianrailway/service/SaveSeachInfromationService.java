/*
 * Records a station-to-station search, passed as four string extras, in the trainInformation
 * database on the IntentService worker thread. onHandleIntent copies the extras into fields, then
 * saveSearchInfo reads them, so the fields hold this intent's values only after all four reads.
 */
package com.alridor.indianrailway.service;

import android.app.IntentService;
import android.content.Intent;

import com.alridor.indianrailway.database.RailwayDatabaseHelper;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class SaveSeachInfromationService extends IntentService {
    String fromStationCode = null;
    String toStationCode = null;
    String fromStationName = null;
    String toStationName = null;

    public SaveSeachInfromationService() {
        super("SaveSeachInfromationService");
    }

    public void saveSearchInfo() {
        RailwayDatabaseHelper databaseHelper = new RailwayDatabaseHelper(this,
                "trainInformation", null, 1);
        databaseHelper.getWritableDatabase();
        // With all four values present, each is trimmed and stored. For example, codes " NDLS "
        // and "BCT" with no names are stored as "NDLS", "BCT", "NDLS", "BCT". If either code is
        // null, nothing is inserted, even when both names are present.
        if ((fromStationCode != null) &&
                (toStationCode != null) &&
                (fromStationName != null) &&
                (toStationName != null))
            databaseHelper.insertSearch(fromStationCode.trim(), toStationCode.trim(), fromStationName.trim(), toStationName.trim());
        else if((fromStationCode != null) &&
                (toStationCode != null))
            // Without station names, the codes are stored in their place
            databaseHelper.insertSearch(fromStationCode.trim(), toStationCode.trim(), fromStationCode.trim(), toStationCode.trim());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // An absent extra gives null, which steers the branch in saveSearchInfo; each intent
        // overwrites all four fields.
        fromStationCode = intent.getStringExtra("fromstationcode");
        toStationCode = intent.getStringExtra("tostationcode");
        toStationName = intent.getStringExtra("tostationname");
        fromStationName = intent.getStringExtra("fromstationname");

        saveSearchInfo();

    }
}
