/*
 * Shows the result of a PNR lookup. onCreate takes the status list from the arguments and the
 * passenger list from its first entry. onCreateView then binds the header text views and the
 * passenger RecyclerView, fills them from that first entry and points the activity's shared share
 * button at this fragment. The share text is rebuilt on each click from the same two lists. An
 * empty status list makes onCreate throw at get(0).
 */
package com.alridor.indianrailway.fragment.pnr;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.PnrStatusAdapter;
import com.alridor.indianrailway.model.PNRStatusModel;
import com.alridor.indianrailway.model.PassengerModel;

import java.util.ArrayList;

public class PnrStatusFragment extends Fragment {

    TextView trainNameText;
    TextView trainNumberText;
    TextView journeyDateText;
    TextView fromStationText;
    TextView toStationText;
    TextView classTypeText;
    RecyclerView passengerList;
    /**
     * Set in onCreate from the "pnrStatusModelArrayList" argument; only its first entry feeds the
     * header, but buildShareText lists every entry.
     */
    ArrayList<PNRStatusModel> pnrStatusModels;
    /**
     * Passengers of the first status entry only.
     */
    ArrayList<PassengerModel> passengers;

    private void bindViews(View view) {
        trainNameText = (TextView) view.findViewById(R.id.trainname);
        trainNumberText = (TextView) view.findViewById(R.id.trainnumber);
        journeyDateText = (TextView) view.findViewById(R.id.dateofjourney);
        fromStationText = (TextView) view.findViewById(R.id.fromstation);
        toStationText = (TextView) view.findViewById(R.id.tostation);
        classTypeText = (TextView) view.findViewById(R.id.classtype);
        passengerList = (RecyclerView) view.findViewById(R.id.passengerlist);
    }

    private void setupListeners() {
        ((MainActivity) getActivity()).whatsappShareButton.setOnClickListener(new PnrShareClickListener(this));
    }

    private void populateViews() {
        trainNameText.setText(pnrStatusModels.get(0).getTrainName());
        trainNumberText.setText(pnrStatusModels.get(0).getTrainNumber());
        journeyDateText.setText(pnrStatusModels.get(0).getJourneyDate());
        fromStationText.setText(pnrStatusModels.get(0).getFromStation());
        toStationText.setText(pnrStatusModels.get(0).getToStation());
        classTypeText.setText(pnrStatusModels.get(0).getClassType());

        // The adapter reads the same passengers list that buildShareText walks.
        PnrStatusAdapter adapter = new PnrStatusAdapter(getActivity(), passengers);
        passengerList.setAdapter(adapter);
        passengerList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Builds four header lines, then three lines per passenger, then a train heading and six lines
     * per status entry, each label followed by a space and its value. For one entry with two
     * passengers that is 4 + 6 + 1 + 6 = 17 lines of text, not counting blank lines.
     */
    public String buildShareText() {
        StringBuilder sb = new StringBuilder();
        sb.append(getResources().getString(R.string.checkout_the_awesome_ind_rail_app) + "\n");
        sb.append(getResources().getString(R.string.url_play_stroe) + "\n\n");
        sb.append(getResources().getString(R.string.pnr_status_msg) + "\n\n");
        sb.append(getResources().getString(R.string.psngr_status_msg) + "\n");
        for (PassengerModel passenger : passengers) {
            sb.append(" " + getResources().getString(R.string.psngr_number) + " " + passenger.getPassengerNumber() + "\n");
            sb.append(" " + getResources().getString(R.string.psngr_booking_status) + " " + passenger.getBookingStatus() + "\n");
            sb.append(" " + getResources().getString(R.string.psngr_current_status) + " " + passenger.getCurrentStatus() + "\n\n");
        }
        sb.append(getResources().getString(R.string.train_status_msg) + "\n");
        for (PNRStatusModel statusModel : pnrStatusModels) {
            sb.append(" " + getResources().getString(R.string.pnr_train_number) + " " + statusModel.getTrainNumber() + "\n");
            sb.append(" " + getResources().getString(R.string.pnr_train_name) + " " + statusModel.getTrainName() + "\n");
            sb.append(" " + getResources().getString(R.string.pnr_jrny_date) + " " + statusModel.getJourneyDate() + "\n");
            sb.append(" " + getResources().getString(R.string.pnr_class_tupe) + " " + statusModel.getClassType() + "\n");
            sb.append(" " + getResources().getString(R.string.pnr_from_station) + " " + statusModel.getFromStation() + "\n");
            sb.append(" " + getResources().getString(R.string.pnr_to_station) + " " + statusModel.getToStation() + "\n");
        }
        return sb.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        pnrStatusModels = bundle.getParcelableArrayList("pnrStatusModelArrayList");
        // Runs before onCreateView, so populateViews and buildShareText find both lists set;
        // getArguments must not return null here.
        passengers = pnrStatusModels.get(0).getPassengers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_pnrnumber_status, container, false);
        bindViews(view);
        TrainUtils.hideKeyboard(view, getActivity());
        TrainUtils.showHeaderView(getActivity());
        setupListeners();
        // Must follow bindViews because it writes into the views bound there.
        populateViews();
        return view;
    }
}
