/*
 * Handles the items of the search-result popup menu by matching the tapped item's title against
 * string resources. It starts a train route lookup, a live status lookup for the adapter's date, a
 * fare request through FairDispatcher, or a seat availability check for the first matching coach
 * class. Each action reads the train, position and adapter state held by the
 * PopupMenuClickListener that opened the menu. When a fare or seat check is impossible, it shows
 * an alert dialog instead.
 */
package com.alridor.indianrailway.adapter;

import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuItem;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainApi;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.network.RequestManager;
import com.alridor.indianrailway.fair.dispatch.FairDispatcher;
import com.alridor.indianrailway.fair.model.FairHomeModel;

import java.util.ArrayList;

class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final PopupMenuClickListener clickListener;

    PopupMenuItemListener(PopupMenuClickListener popupMenuClickListener) {
        clickListener = popupMenuClickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Routing depends on the visible title text, compared ignoring case. If a menu title and
        // its string resource differ, that item does nothing.
        if (item.getTitle().toString().equalsIgnoreCase(clickListener.adapter.context.getResources().getString(R.string.trainschedule))) {
            TrainUtils.getTrainRoute(clickListener.adapter.context, clickListener.train.getTrainNumber(), clickListener.train.getTrainName(), "YOUR_API_KEY");
        } else if (item.getTitle().toString().equalsIgnoreCase(clickListener.adapter.context.getResources().getString(R.string.runningstatus))) {
            Log.e("Date String...", clickListener.adapter.date);
            // The adapter's date string is converted with toApiDate before the call. The
            // search-list string resource is passed as the last argument.
            TrainUtils.getLiveTrainStatus(clickListener.adapter.context, clickListener.train.getTrainNumber(), clickListener.train.getTrainName(), TrainUtils.toApiDate(clickListener.adapter.date), "YOUR_API_KEY", clickListener.adapter.context.getResources().getString(R.string.searchtrainlist));
        } else if (item.getTitle().toString().equalsIgnoreCase(clickListener.adapter.context.getResources().getString(R.string.fairenquiry))) {

            RequestManager requestManager = RequestManager.getInstance(clickListener.adapter.context);
            FairHomeModel fairHomeModel = new FairHomeModel();
            fairHomeModel.setTrainNumber(clickListener.train.getTrainNumber());
            // The from station code is stored through setJourneyClass, and getJourneyClass later
            // returns this code.
            fairHomeModel.setJourneyClass(clickListener.train.getFromStationCode());
            fairHomeModel.setToStation(clickListener.train.getToStationCode());
            // Age "20" and quota "GN" are fixed for every fare and seat request built here.
            fairHomeModel.setAge("20");
            fairHomeModel.setQuotaCode("GN");
            fairHomeModel.setJourneyDate(TrainUtils.formatDateWithMonthNumber(clickListener.adapter.date));

            String fairUrl = TrainUtils.buildFareUrl(fairHomeModel, "YOUR_API_KEY");
            // This holds every train in the adapter with at least one class available, not just
            // the tapped one.
            ArrayList fairTrains= clickListener.adapter.getFairTrains();
            // A fare request is sent only if at least one of the eight class flags is true.
            // Otherwise the no-fare alert is shown.
            if(clickListener.train.getSecondSittingAvailable() || clickListener.train.getFirstAcAvailable() || clickListener.train.getSecondAcAvailable() || clickListener.train.getThirdAcAvailable() || clickListener.train.getChairCarAvailable()
                    || clickListener.train.getSleeperAvailable() || clickListener.train.getFirstClassAvailable() || clickListener.train.getThirdAcEconomyAvailable()) {

                // The position is this row's index in the adapter's list. The search fragment
                // stored on the adapter is the receiver passed to the dispatcher.
                FairDispatcher.dispatch(requestManager.getRequestQueue(), fairUrl, clickListener.adapter.context, fairHomeModel, "0", clickListener.adapter.listener, fairTrains, clickListener.position);
            }else {
                TrainUtils.showAlertDialog(clickListener.adapter.context, clickListener.adapter.context.getResources().getString(R.string.sorry_no_fare_info_for_this_train), clickListener.adapter.context.getResources().getString(R.string.general_fair_does_not_have));
            }
        } else if (item.getTitle().toString().equalsIgnoreCase(clickListener.adapter.context.getResources().getString(R.string.seatavailability))) {

            // The same fields as the fare request are set here. The journey date and coach class
            // are set only once a class is chosen below.
            FairHomeModel fairHomeModel = new FairHomeModel();
            fairHomeModel.setTrainNumber(clickListener.train.getTrainNumber());
            fairHomeModel.setJourneyClass(clickListener.train.getFromStationCode());
            fairHomeModel.setToStation(clickListener.train.getToStationCode());
            fairHomeModel.setAge("20");
            fairHomeModel.setQuotaCode("GN");

            // The first available class wins, in the order SL, 1A, CC, 2A, 3A, 2S. For example, a
            // train with both sleeper and 2A availability is checked as SL. The first class and 3E
            // flags are not tested, so a train with only those flags gets the not-found alert.
            if (clickListener.train.getSleeperAvailable()) {

                fairHomeModel.setCoachClass("SL");
                Log.e("date is:", clickListener.adapter.date);

                fairHomeModel.setJourneyDate(TrainUtils.formatDateWithMonthNumber(clickListener.adapter.date));
                RequestManager.getInstance(clickListener.adapter.context);
                // Journey class and to station must be non-null, since every value is trimmed before
                // the call.
                TrainApi.checkSeatAvailability(clickListener.adapter.context, fairHomeModel.getJourneyClass().trim(), fairHomeModel.getToStation().trim(),fairHomeModel.getJourneyDate().trim(), fairHomeModel.getTrainNumber().trim(), fairHomeModel.getQuotaCode().trim(), fairHomeModel.getCoachClass().trim(), "YOUR_API_KEY", "", null);
            } else if (clickListener.train.getFirstAcAvailable()) {

                fairHomeModel.setCoachClass("1A");
                fairHomeModel.setJourneyDate(TrainUtils.formatDateWithMonthNumber(clickListener.adapter.date));
                TrainApi.checkSeatAvailability(clickListener.adapter.context, fairHomeModel.getJourneyClass().trim(), fairHomeModel.getToStation().trim(),fairHomeModel.getJourneyDate().trim(), fairHomeModel.getTrainNumber().trim(), fairHomeModel.getQuotaCode().trim(), fairHomeModel.getCoachClass().trim(), "YOUR_API_KEY", "", null);
            } else if (clickListener.train.getChairCarAvailable()) {

                fairHomeModel.setCoachClass("CC");
                fairHomeModel.setJourneyDate(TrainUtils.formatDateWithMonthNumber(clickListener.adapter.date));
                TrainApi.checkSeatAvailability(clickListener.adapter.context, fairHomeModel.getJourneyClass().trim(), fairHomeModel.getToStation().trim(),fairHomeModel.getJourneyDate().trim(), fairHomeModel.getTrainNumber().trim(), fairHomeModel.getQuotaCode().trim(), fairHomeModel.getCoachClass().trim(), "YOUR_API_KEY", "", null);
            } else if (clickListener.train.getSecondAcAvailable()) {

                fairHomeModel.setCoachClass("2A");
                fairHomeModel.setJourneyDate(TrainUtils.formatDateWithMonthNumber(clickListener.adapter.date));
                TrainApi.checkSeatAvailability(clickListener.adapter.context, fairHomeModel.getJourneyClass().trim(), fairHomeModel.getToStation().trim(),fairHomeModel.getJourneyDate().trim(), fairHomeModel.getTrainNumber().trim(), fairHomeModel.getQuotaCode().trim(), fairHomeModel.getCoachClass().trim(), "YOUR_API_KEY", "", null);
            } else if (clickListener.train.getThirdAcAvailable()) {

                fairHomeModel.setCoachClass("3A");
                fairHomeModel.setJourneyDate(TrainUtils.formatDateWithMonthNumber(clickListener.adapter.date));
                TrainApi.checkSeatAvailability(clickListener.adapter.context, fairHomeModel.getJourneyClass().trim(), fairHomeModel.getToStation().trim(),fairHomeModel.getJourneyDate().trim(), fairHomeModel.getTrainNumber().trim(), fairHomeModel.getQuotaCode().trim(), fairHomeModel.getCoachClass().trim(), "YOUR_API_KEY", "", null);
            } else if (clickListener.train.getSecondSittingAvailable()) {

                fairHomeModel.setCoachClass("2S");
                fairHomeModel.setJourneyDate(TrainUtils.formatDateWithMonthNumber(clickListener.adapter.date));
                TrainApi.checkSeatAvailability(clickListener.adapter.context, fairHomeModel.getJourneyClass().trim(), fairHomeModel.getToStation().trim(),fairHomeModel.getJourneyDate().trim(), fairHomeModel.getTrainNumber().trim(), fairHomeModel.getQuotaCode().trim(), fairHomeModel.getCoachClass().trim(), "YOUR_API_KEY", "", null);
            } else {
                // Reached when none of the six tested class flags is true.
                TrainUtils.showAlertDialog(clickListener.adapter.context, clickListener.adapter.context.getResources().getString(R.string.seatavailtity_does_not_found), clickListener.adapter.context.getResources().getString(R.string.not_found_coach_for_reservation));
            }
        }
        // Returns true for every item, so the click counts as handled even when no title matched.
        return true;
    }
}
