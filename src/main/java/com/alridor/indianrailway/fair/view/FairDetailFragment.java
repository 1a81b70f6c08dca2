/*
 * Shows the fares of one train between two stations and lets the user switch to another train from
 * a spinner whose labels read "number- name". The screen starts from the fare model in its
 * arguments. When no train list was passed, it starts ServiceFoundBetweenStation, whose reply
 * fills the spinner through FairResultHandler; otherwise it builds the spinner from that list.
 * Picking a train goes through TrainSpinnerListener, which changes homeModel and asks
 * FairDispatcher for new fares that come back to showFare. The listener and the handler share the
 * spinnerLabels, trainTitle and selectionEnabled fields with this class.
 */
package com.alridor.indianrailway.fair.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.lookup.CodeLookup;
import com.alridor.indianrailway.lookup.CodeLookupImpl;
import com.alridor.indianrailway.databinding.FairDetailBinding;
import com.alridor.indianrailway.fair.model.FairHomeModel;
import com.alridor.indianrailway.fair.model.FairModel;
import com.alridor.indianrailway.fair.model.FairModelFull;
import com.alridor.indianrailway.fair.model.FairModelList;

import java.util.ArrayList;

public class FairDetailFragment extends Fragment {
    FairDetailBinding binding;
    View rootView;
    /**
     * Fare model on screen; each showFare call with a non-null value replaces it, and
     * buildShareText reads it.
     */
    FairModelFull fullFare;
    boolean menuVisible;
    /**
     * Last spinner position chosen by the user, set by TrainSpinnerListener.
     */
    int classPosition;
    /**
     * Spinner labels; index 0 is the train from the arguments until FairResultHandler replaces the
     * whole list.
     */
    ArrayList<String> spinnerLabels;
    CodeLookup codeLookup;
    FairHomeModel homeModel;
    private Handler handler;
    String trainTitle;
    ArrayList<FairModel> trainList;
    int selectedTrainIndex;
    /**
     * When false, the next spinner callback is skipped without a fare request.
     */
    boolean selectionEnabled = true;

    /**
     * Passes the Messenger so the service can reply to handler, along with the model describing
     * the journey; createHandler must have run first.
     */
    private void startFareService(FairHomeModel homeModel) {
        Intent intent = new Intent(getActivity(), ServiceFoundBetweenStation.class);
        Messenger messenger = new Messenger(handler);
        intent.putExtra("handlerpass", messenger);
        intent.putExtra("fairhomemodel", homeModel);
        getActivity().startService(intent);
    }

    private void createHandler() {
        handler = new FairResultHandler(this);
    }

    private void setShareListener() {
        ((MainActivity) getActivity()).whatsappShareButton
                .setOnClickListener(new ShareClickListener(this));
    }
    private void resetTrainSelection(){

        // Runs before setupSpinners, so no selection listener is attached yet on this freshly
        // inflated binding; false only turns off the animation.
        binding.betweenStationSpinner.setSelection(0, false);
    }
    private void setupSpinners() {
        populateTrainSpinner();
        populateAgeSpinner();
        binding.ageSpinner.setOnItemSelectedListener(new AgeSpinnerListener(this));
        binding.betweenStationSpinner.setSelection(0, false);
        binding.betweenStationSpinner.setOnItemSelectedListener(new TrainSpinnerListener(this));
    }

    /**
     * Rebuilds the train spinner adapter from spinnerLabels; any exception is swallowed, and the
     * old adapter stays.
     */
    final void populateTrainSpinner() {
        try {
            String[] array = spinnerLabels.toArray(new String[spinnerLabels
                    .size()]);
            ArrayAdapter adapter = new ArrayAdapter(getActivity(),
                    R.layout.simple_spinner_item, array);
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            binding.betweenStationSpinner.setAdapter(adapter);
        } catch (Exception ignored) {

        }
    }
    private void populateFromSearchResults() {
        // A recreated view comes here again: the labels added for the last view go first.
        spinnerLabels.subList(1, spinnerLabels.size()).clear();
        for (int i = 0; i < trainList.size(); i++) {

            // Position i in trainList ends up at spinner position i + 1, behind the first label.
            spinnerLabels.add((trainList.get(i).getTrainNumber() + "- " + trainList.get(i).getTrainName()));
        }
        String[] array = spinnerLabels.toArray(new String[spinnerLabels
                .size()]);
        ArrayAdapter adapter = new ArrayAdapter(getActivity(),
                R.layout.simple_spinner_item, array);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.betweenStationSpinner.setAdapter(adapter);

    }

    private void populateAgeSpinner() {
        String[] ageLabels = getResources()
                .getStringArray(R.array.agelimit);
        ArrayAdapter ageAdapter = new ArrayAdapter(getActivity(),
                R.layout.simple_spinner_item, ageLabels);
        ageAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.ageSpinner
                .setAdapter(ageAdapter);
        // The age stored in homeModel picks the preselected entry of the agelimit array.
        int pos = TrainUtils.getAgeIndex(homeModel.getAge());
        binding.ageSpinner.setSelection(pos, false);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // The arguments must hold a non-null full fare model; the label and title below read it
        // without a check.
        fullFare = bundle.getParcelable("fullfairmodlekey");
        homeModel = bundle.getParcelable("fairhomemodel");
        trainList = bundle.getParcelableArrayList("fairModelTrainNameCode");
        selectedTrainIndex = bundle.getInt("selectedTrain");
        spinnerLabels = new ArrayList<String>();
        spinnerLabels
                .add(fullFare.getTrainNumber()
                        + "- " + fullFare.getTrainName());
        trainTitle = fullFare.getTrainName() + "(" + fullFare.getTrainNumber() + ")";
    }

    final void updateTitle() {
        // An empty title leaves the toolbar unchanged; trainTitle must not be null.
        if (!trainTitle.isEmpty()) {
            binding.toolbar.setTitle(trainTitle);
            binding.collapsingToolbar.setTitle(trainTitle);
        }
    }

    /**
     * Builds the shared message: the app promotion lines, then the train title if set, the quota
     * name, and three lines per fare class. A fare of 150 is written as " Fare- 150/-".
     */
    public String buildShareText() {
        StringBuilder shareText = new StringBuilder();
        shareText.append(getResources().getString(
                R.string.checkout_the_awesome_ind_rail_app)
                + "\n");
        shareText.append(getResources().getString(R.string.url_play_stroe)
                + "\n\n");
        shareText.append(" Train fare details-" + "\n\n");
        if (trainTitle != null)
            shareText.append(" Train Name- " + trainTitle + "\n");
        // The format puts a space before the quota name, giving " Quota- " followed by the name.
        shareText.append(String.format(
                " Quota-%s", " " + fullFare.getQuotaName())
                + "\n\n");
        for (FairModelList fare : fullFare
                .getFares()) {
            shareText.append(" Class Name- " + fare.getClassName()
                    + "\n");
            shareText.append(" Class Code- " + fare.getClassCode()
                    + "\n");
            shareText.append(" Fare- "
                    + fare.getFare() + "/-\n\n");
        }

        return shareText.toString();
    }

    /**
     * Builds a new adapter on every call, replacing the previous list; the title is refreshed from
     * trainTitle, which callers set before the fares arrive.
     */
    public void showFare(FairModelFull fullFare) {
        if (fullFare != null) {
            this.fullFare = fullFare;
            FairListAdapter adapter = new FairListAdapter(getActivity(), fullFare.getFares());
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            updateTitle();
        } else
            Toast.makeText(getActivity(), "Something going wrong Here", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeLookup = new CodeLookupImpl();
        readArguments();
        // No train list in the arguments means the spinner has only the current train, so the
        // other trains are fetched through the service.
        if (trainList == null) {
            createHandler();
            startFareService(homeModel);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fair_detail_screen,
                container, false);
        rootView = binding.getRoot();
        TrainUtils.hideKeyboard(rootView, getActivity());
        TrainUtils.showHeaderView(getActivity());
        ((MainActivity) getActivity()).enableToolbarBackButton();
        setShareListener();
        TrainUtils.setHeaderAndFooterHidden(getActivity(), true);
        // Runs before the spinners are set up, so the fare list from the arguments shows at once.
        showFare(fullFare);
        resetTrainSelection();
        setupSpinners();

        if (trainList != null) {
            populateFromSearchResults();
            // Index 0 is the current train's label, so list entry 2 becomes spinner position 3.
            binding.betweenStationSpinner.setSelection(selectedTrainIndex + 1, false);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrainUtils.hideKeyboard(rootView, getActivity());
        // The new adapter starts at the first label, so the chosen train is selected again.
        int selectedTrain = binding.betweenStationSpinner.getSelectedItemPosition();
        populateTrainSpinner();
        binding.betweenStationSpinner.setSelection(selectedTrain, false);
        ((MainActivity) getActivity())
                .setSupportActionBar(((MainActivity) getActivity()).toolbar);
        ((MainActivity) getActivity()).titleText.setText("Fare Details");
        ((MainActivity) getActivity()).enableToolbarBackButton();
        ((MainActivity) getActivity()).changeDataButton.setVisibility(View.GONE);
        ((MainActivity) getActivity()).sortTrainButton.setVisibility(View.GONE);
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        // menuVisible records the last visibility passed in, before the superclass handles it.
        if (visible) {
            menuVisible = true;

        } else
            menuVisible = false;
        super.setMenuVisibility(visible);

    }
}
