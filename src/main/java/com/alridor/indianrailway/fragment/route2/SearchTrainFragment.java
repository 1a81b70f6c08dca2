/*
 * Shows the trains found by a search and lets the user sort and share them. The list, the date and
 * the station names arrive as fragment arguments that readArguments copies into fields during
 * onCreateView, and each onResume binds a fresh SearchTrainAdapter over that list. The activity's
 * sort and share buttons are wired here: the sort dialog listeners reorder trains in place through
 * the comparators and then call refreshTrainList, and the share listener turns the current order
 * into text with buildShareText.
 */
package com.alridor.indianrailway.fragment.route2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.SearchTrainAdapter;
import com.alridor.indianrailway.model.SearchTrainModel;

import java.util.ArrayList;
import java.util.Collections;

public class SearchTrainFragment extends Fragment {

    /**
     * Journey date text handed to SearchTrainAdapter together with the list.
     */
    String date;
    String toStationName;
    String fromStationName;
    /**
     * The one list that is shown, sorted and shared; sorting mutates it in place, so the adapter
     * has to be rebuilt afterwards.
     */
    ArrayList<SearchTrainModel> trains;
    RecyclerView recyclerView;
    private View rootView;
    /**
     * Index of the last sort choice tapped in the dialog; 0 is preselected at first, and the value
     * is kept between dialog openings.
     */
    int sortOption = 0;

    private void bindViews(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerViewShowTrainList);
    }

    /**
     * Replaces any listeners already set on the activity's buttons; both listeners hold this
     * fragment and read its fields only when clicked.
     */
    private void setClickListeners() {
        ((MainActivity) getActivity()).whatsappShareButton.setOnClickListener(new ShareClickListener(this));
        ((MainActivity) getActivity()).sortTrainButton.setOnClickListener(new SortDialogClickListener(this));
    }

    /**
     * The keys must match the ones the caller used; a missing key leaves its field null.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        trains = bundle.getParcelableArrayList("SearchTrainList");
        date = bundle.getString("datestring");
        fromStationName = bundle.getString("fromstationname");
        toStationName = bundle.getString("tostationname");
    }

    /**
     * Builds a new adapter instead of notifying the old one, so a list reordered in place is shown
     * in its new order; the layout manager is replaced on each call too.
     */
    final void refreshTrainList() {
        SearchTrainAdapter adapter = new SearchTrainAdapter(getActivity(), trains, date, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Each sortBy method only reorders trains and leaves the view alone; SortOkListener calls
     * refreshTrainList afterwards.
     */
    public void sortByDuration() {

        Collections.sort(trains, new DurationComparator(this));
    }

    public void sortByFromCode() {

        Collections.sort(trains, new FromCodeComparator(this));
    }

    public void sortByToCode() {

        Collections.sort(trains, new ToCodeComparator(this));
    }

    public void sortByTrainNumber() {

        Collections.sort(trains, new TrainNumberComparator(this));
    }

    public void sortByTrainName() {

        Collections.sort(trains, new TrainNameComparator(this));
    }

    /**
     * Builds the share message from the current order of trains: two header lines, a count
     * sentence, then one block per train with name, number, times, station codes, travel time,
     * available classes and running days.
     */
    public String buildShareText() {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getResources().getString(R.string.checkout_the_awesome_ind_rail_app) + "\n");
        stringBuilder.append(getResources().getString(R.string.url_play_stroe) + "\n\n");
        int size = trains.size();

        // One train gets the singular wording and two or more get the plural; an empty list gets
        // only the no-trains line, with no trailing newline, and the loop below then adds nothing.
        if (size == 1)
            stringBuilder.append(getResources().getString(R.string.search_err_there_is) + " " + trains.size() + " " + getResources().getString(R.string.search_err_these_train) + " " + fromStationName + " to " + toStationName + " \n\n");
        else if (size > 1)
            stringBuilder.append(getResources().getString(R.string.search_err_there_are) + " " + trains.size() + " " + getResources().getString(R.string.search_err_these_trains) + " " + fromStationName + " to " + toStationName + " \n\n");
        else
            stringBuilder.append(getResources().getString(R.string.search_err_there_no_trains));

        // Every element must be a SearchTrainModel; any other type throws ClassCastException.
        for (SearchTrainModel model : trains) {

            stringBuilder.append(" " + model.getTrainName() + "(" + model.getTrainNumber() + ")\n");
            stringBuilder.append(" " + model.getDepartureTime() + " -> " + model.getArrivalTime() + "\n");
            stringBuilder.append(" " + model.getFromStationCode() + " -> " + model.getToStationCode() + "\n");
            stringBuilder.append(" " + getResources().getString(R.string.travel_time) + " " + model.getTravelTime() + " " + getResources().getString(R.string.search_hrs) + "\n");
            // Records whether any class code was written, so the line break after the codes is
            // added only when at least one class is available.
            boolean avail = false;
            stringBuilder.append(" " + getResources().getString(R.string.search_avail_seats) + " \n");

            if (model.getSleeperAvailable()) {
                stringBuilder.append(" " + getResources().getString(R.string.search_seat_sl));
                avail = true;
            }

            if (model.getFirstAcAvailable()) {
                stringBuilder.append(" " + getResources().getString(R.string.search_seat_1ac));
                avail = true;
            }

            if (model.getSecondAcAvailable()) {
                stringBuilder.append(" " + getResources().getString(R.string.search_seat_2ac));
                avail = true;
            }

            if (model.getThirdAcAvailable()) {
                stringBuilder.append(" " + getResources().getString(R.string.search_seat_3ac));
                avail = true;
            }

            if (model.getSecondSittingAvailable()) {
                stringBuilder.append(" " + getResources().getString(R.string.search_seat_2s));
                avail = true;
            }

            if (model.getFirstClassAvailable()) {
                stringBuilder.append(" " + getResources().getString(R.string.search_seat_fc));
                avail = true;
            }

            if (model.getChairCarAvailable()) {
                stringBuilder.append(" " + getResources().getString(R.string.search_seat_cc));
                avail = true;
            }

            if (avail)
                stringBuilder.append("\n");

            // Day codes follow in Sunday-to-Saturday order, each with a leading space; a train
            // with no day flags set leaves this line empty.
            stringBuilder.append(" " + getResources().getString(R.string.search_running_days) + " \n");

            if (model.getRunsOnSunday())
                stringBuilder.append(" " + getResources().getString(R.string.search_running_day_sun));

            if (model.getRunsOnMonday())
                stringBuilder.append(" " + getResources().getString(R.string.search_running_day_mon));

            if (model.getRunsOnTuesday())
                stringBuilder.append(" " + getResources().getString(R.string.search_running_day_tue));

            if (model.getRunsOnWednesday())
                stringBuilder.append(" " + getResources().getString(R.string.search_running_day_wed));

            if (model.getRunsOnThursday())
                stringBuilder.append(" " + getResources().getString(R.string.search_running_day_thu));

            if (model.getRunsOnFriday())
                stringBuilder.append(" " + getResources().getString(R.string.search_running_day_fri));

            if (model.getRunsOnSaturday())
                stringBuilder.append(" " + getResources().getString(R.string.search_running_day_sat));

            stringBuilder.append("\n\n");
        }

        return stringBuilder.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so no container layout parameters are applied to the root
        // view.
        rootView = inflater.inflate(R.layout.search_train_list, null);
        bindViews(rootView);
        TrainUtils.hideKeyboard(rootView, getActivity());
        TrainUtils.showHeaderView(getActivity());
        TrainUtils.showFooterView(getActivity());
        // setClickListeners and readArguments both run here, before onResume calls
        // refreshTrainList, which needs trains to be set.
        setClickListeners();
        readArguments();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrainUtils.hideKeyboard(rootView, getActivity());
        // Each resume rebinds the list, resets the toolbar title and back button, and hides the
        // change-data button that other pages show.
        refreshTrainList();
        Log.e("SearchTrainList", "onResume: Called");
        ((MainActivity) getActivity()).setupToolbar(((MainActivity) getActivity()).toolbar);
        ((MainActivity) getActivity()).titleText.setText(getString(R.string.searchtraintitle));
        ((MainActivity) getActivity()).enableToolbarBackButton();
        ((MainActivity) getActivity()).changeDataButton.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Repeats the toolbar part of onResume each time this page is reported visible.
        if (isVisibleToUser) {
            ((MainActivity) getActivity()).setupToolbar(((MainActivity) getActivity()).toolbar);
            ((MainActivity) getActivity()).titleText.setText(getString(R.string.searchtraintitle));
            ((MainActivity) getActivity()).enableToolbarBackButton();
        }
    }
}
