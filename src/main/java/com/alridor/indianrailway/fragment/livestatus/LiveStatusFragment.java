/*
 * Shows a train's live running status. onCreateView reads the model list and the position text
 * from the arguments, gives each model a one-entry station list, fills the header and wires the
 * share and expand buttons. onResume then builds a fresh SelectableLiveStatusAdapter over those
 * models, selects the last station the train has reached and scrolls there. The two listener
 * classes reach into the package-private fields, so expanded, liveStatusAdapter, expandAllView and
 * trainName are state shared with them. bindHeader reads the first model, so the argument list
 * must hold at least one.
 */
package com.alridor.indianrailway.fragment.livestatus;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alridor.indianrailway.KeyValueItem;
import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.SelectableLiveStatusAdapter;
import com.alridor.indianrailway.model.LiveStatusModel;

import java.util.ArrayList;

public class LiveStatusFragment extends Fragment {

    RecyclerView liveStatusList;
    ArrayList<LiveStatusModel> statusModels;
    ImageView expandAllView;
    String stationPosition;
    TextView positionText;
    TextView toolbarTitle;
    TextView currentPositionText;
    /**
     * Index of the last station whose model reports hasArrived. It stays 0 when none has, and
     * onResume then selects and scrolls to that 0.
     */
    int currentIndex;
    String currentStationName;
    String trainName = "";
    /**
     * Starts false and is changed only by ExpandToggleListener, which reads it to pick between
     * expanding and collapsing.
     */
    boolean expanded;
    /**
     * Replaced on every onResume, so the expand toggle always acts on the adapter in use now.
     */
    SelectableLiveStatusAdapter liveStatusAdapter;
    /**
     * Holds the same model objects as statusModels after buildModelList has attached their station
     * lists; this is the list the adapter displays.
     */
    ArrayList decoratedModels;

    private void bindHeader() {
        positionText.setText(stationPosition);
        // Called here to set currentStationName, which the next line reads; if no station has
        // arrived, the current position text is left unset.
        findCurrentIndex();
        if (currentStationName != null) {
            currentPositionText.setText(getString(R.string.currentpositon) + "- " + currentStationName);
        }
        trainName = statusModels.get(0).getTrainName();
        // A train name starting with "-" loses that one leading character, so "-NAME" shows as
        // "NAME".
        if (statusModels.get(0).getTrainName().startsWith("-")) {
            trainName = statusModels.get(0).getTrainName().substring(1);
        }
        toolbarTitle.setText(trainName);
    }

    private void setupListeners() {
        ((MainActivity) getActivity()).whatsappShareButton.setOnClickListener(new ShareClickListener(this));
        expandAllView.setOnClickListener(new ExpandToggleListener(this));
    }

    /**
     * Attaches a one-entry station list to each model, keyed by its distance as text with
     * getStationCode as the value. The same model objects are changed in place and put into a new
     * list.
     */
    private ArrayList buildModelList() {
        ArrayList decorated = new ArrayList();
        for (LiveStatusModel statusModel : statusModels) {
            ArrayList stations = new ArrayList();
            stations.add(new KeyValueItem("" + statusModel.getDistance(), statusModel.getStationCode()));
            statusModel.setStations(stations);
            decorated.add(statusModel);
        }
        return decorated;
    }

    /**
     * Builds the message shared from the share button. It uses the train name set by bindHeader, so
     * that must have run before a click.
     */
    public String buildShareText() {
        StringBuilder sb = new StringBuilder();
        sb.append(getResources().getString(R.string.checkout_the_awesome_ind_rail_app) + "\n");
        sb.append(getResources().getString(R.string.url_play_stroe) + "\n\n");
        sb.append(" " + getResources().getString(R.string.live_status_msg_detail) + trainName + "\n\n");
        for (LiveStatusModel statusModel : statusModels) {
            sb.append(" " + getResources().getString(R.string.live_status_station) + statusModel.getStationName() + "(" + statusModel.getStationCode() + ")" + "\n");
            sb.append(" " + getResources().getString(R.string.live_status_distance) + statusModel.getDistance() + "km" + "\n");
            sb.append(" " + getResources().getString(R.string.live_status_sch_arr) + statusModel.getScheduledTime() + "\n");
            sb.append(" " + getResources().getString(R.string.live_status_act_arr) + statusModel.getExpectedTime() + "\n");
            // A positive count adds a late line, zero adds nothing, and a negative count adds a
            // before line that keeps its minus sign, e.g. -5 gives " -5 " followed by the before
            // text.
            if (statusModel.getLateMinutes() >= 0) {
                if (statusModel.getLateMinutes() != 0)
                    sb.append(" " + statusModel.getLateMinutes() + " " + getResources().getString(R.string.live_status_min_late) + "\n\n");
            } else {
                sb.append(" " + statusModel.getLateMinutes() + " " + getResources().getString(R.string.live_status_min_before) + "\n\n");
            }
        }
        return sb.toString();
    }

    /**
     * Keeps the last index whose model reports hasArrived, so later matches win. With no match,
     * currentIndex and currentStationName keep their earlier values, 0 and null on a first run.
     */
    public int findCurrentIndex() {
        for (int i = 0; i < statusModels.size(); i++) {
            if (statusModels.get(i).hasArrived()) {
                currentStationName = statusModels.get(i).getStationName();
                currentIndex = i;
            }
        }
        return currentIndex;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_train_live_status_list, container, false);
        liveStatusList = (RecyclerView) view.findViewById(R.id.livetrainExpandableListView);
        positionText = (TextView) view.findViewById(R.id.position);
        expandAllView = (ImageView) view.findViewById(R.id.expand_all_view);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        currentPositionText = (TextView) view.findViewById(R.id.showcurrentPosition);
        TrainUtils.showHeaderView(getActivity());
        TrainUtils.hideKeyboard(view, getActivity());
        toolbarTitle.setVisibility(View.VISIBLE);
        Bundle bundle = getArguments();
        // The caller must supply the list under "liveStatusTrain" and the text under "position"; a
        // missing bundle or list makes the next steps throw.
        statusModels = bundle.getParcelableArrayList("liveStatusTrain");
        stationPosition = bundle.getString("position");
        decoratedModels = buildModelList();
        // Runs after the models are read and decorated because it reads the first model and
        // searches all of them for the current station.
        bindHeader();
        setupListeners();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shadows the field with the same value and drives the selection and scroll below, while
        // the adapter receives the index from a second scan.
        int currentIndex = findCurrentIndex();
        ((MainActivity) getActivity()).hideSortAndShareButtons();
        ((MainActivity) getActivity()).whatsappShareButton.setVisibility(View.VISIBLE);
        liveStatusAdapter = new SelectableLiveStatusAdapter(getActivity(), decoratedModels, findCurrentIndex());
        liveStatusList.setAdapter(liveStatusAdapter);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
        liveStatusList.setLayoutManager(linearLayout);
        ViewCompat.setNestedScrollingEnabled(liveStatusList, false);
        liveStatusList.setHasFixedSize(true);
        // Any exception from selecting or scrolling is caught and dropped, so the refresh below
        // still runs.
        try {
            liveStatusAdapter.selectPosition(currentIndex);
            // Stacks items from the bottom of the viewport before jumping to the current station.
            linearLayout.setStackFromEnd(true);
            liveStatusList.getLayoutManager().scrollToPosition(currentIndex);
        } catch (Exception e) {
        }
        liveStatusAdapter.refresh();
    }

}
