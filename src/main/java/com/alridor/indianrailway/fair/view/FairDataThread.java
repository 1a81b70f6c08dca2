package com.alridor.indianrailway.fair.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;

import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.fair.model.FairHomeModel;

/**
 * Worker thread that unpacks the request extras and starts the fare lookup off the main thread.
 */
class FairDataThread extends Thread {
    private final ServiceFoundBetweenStation station;
    private final Intent intent;

    FairDataThread(ServiceFoundBetweenStation station, Intent intent) {
        this.station = station;
        this.intent = intent;
    }

    @Override
    public void run() {
        Bundle bundle = this.intent.getExtras();
        // The extras must hold "handlerpass" and "fairhomemodel", or this throws.
        this.station.replyMessenger = (Messenger) bundle.get("handlerpass");
        FairHomeModel fairHomeModel = bundle.getParcelable("fairhomemodel");
        this.station.journeyDate = fairHomeModel.getJourneyDate();
        // The last segment of the journey date is dropped before requesting fares.
        this.station.journeyDate = TrainUtils.removeLastSegment(this.station.journeyDate);
        this.station.requestFares(fairHomeModel, this.station.journeyDate);
    }
}
