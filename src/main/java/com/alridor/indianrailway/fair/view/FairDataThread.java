package com.alridor.indianrailway.fair.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;

import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.fair.model.FairHomeModel;

/**
 * Worker thread that unpacks the request extras and starts the train lookup off the main thread.
 */
class FairDataThread extends Thread {
    private final ServiceFoundBetweenStation service;
    private final Intent intent;

    FairDataThread(ServiceFoundBetweenStation service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public void run() {
        Bundle bundle = this.intent.getExtras();
        // The extras must hold "handlerpass" and "fairhomemodel", or this throws.
        this.service.replyMessenger = (Messenger) bundle.get("handlerpass");
        FairHomeModel fairHomeModel = bundle.getParcelable("fairhomemodel");
        this.service.journeyDate = fairHomeModel.getJourneyDate();
        // The last segment of the journey date is dropped before requesting the trains.
        this.service.journeyDate = TrainUtils.removeLastSegment(this.service.journeyDate);
        this.service.requestTrainsBetweenStations(fairHomeModel, this.service.journeyDate);
    }
}
