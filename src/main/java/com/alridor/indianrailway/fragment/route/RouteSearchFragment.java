/*
 * Lets the user look up a train's route by number. An autocomplete field suggests train names, a
 * search button validates the text and asks TrainUtils for the route, and a card lists recent
 * searches that can be repeated or deleted. Views and suggestions are set up in onCreateView, and
 * the text watcher, clear-on-touch listener and recent list are rebuilt in each onResume. The
 * helper listener classes read this fragment's package-private fields directly, so those fields
 * must be assigned before the listeners fire.
 */
package com.alridor.indianrailway.fragment.route;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.FilterableArrayAdapter;
import com.alridor.indianrailway.lookup.CodeLookup;
import com.alridor.indianrailway.lookup.CodeLookupImpl;

import java.util.ArrayList;

public class RouteSearchFragment extends Fragment {
    /**
     * Written only by validateInput, and only when the input is non-blank.
     */
    String trainNumber;
    AutoCompleteTextView trainNumberInput;
    Button statusButton;
    FilterableArrayAdapter suggestionAdapter;
    /**
     * Created in onCreate, which runs before onCreateView. It must exist before the search button
     * can be clicked.
     */
    CodeLookup trainCodeLookup;

    /**
     * Receives both the blank-input error and the error set by SearchClickListener.
     */
    TextInputLayout inputLayout;

    /**
     * Stays as the layout declares it until loadRecentTrains finds at least one saved train.
     */
    CardView recentCard;

    RecyclerView recentList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trainCodeLookup = new CodeLookupImpl();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view.
        View routeSearchView = inflater.inflate(R.layout.fragement_route_search, container, false);

        // bindViews must run first: the two calls after it and every later listener use the fields
        // it fills.
        bindViews(routeSearchView);
        bindSearchButton();
        setupSuggestions();

        // Passes true to TrainUtils.setHeaderAndFooterHidden, using the host activity.
        TrainUtils.setHeaderAndFooterHidden(getActivity(), true);

        return routeSearchView;
    }

    private void setupSuggestions() {
        // The suggestions come from the shared MainActivity.trainNames list, read when the view
        // is created.
        suggestionAdapter = new FilterableArrayAdapter(getActivity(),
                R.layout.layout_autocomplete_list_row, MainActivity.trainNames
        );
        // The adapter is set before the item listener, and both act on the field bound just above.
        trainNumberInput.setAdapter(suggestionAdapter);
        trainNumberInput.setOnItemClickListener(
                new SelectFirstOnItemClickListener(this)
        );
    }

    public void bindSearchButton() {
        // A new SearchClickListener is attached on each call. It reads the input and the lookup at
        // click time, not at bind time.
        statusButton.setOnClickListener(new SearchClickListener(this));
    }

    public void bindViews(View contentView) {
        // Each cast assumes the layout declares that id with that view type; a mismatch throws
        // ClassCastException here.
        trainNumberInput = (AutoCompleteTextView) contentView.findViewById(R.id.editTextTrainNumber);
        statusButton = (Button) contentView.findViewById(R.id.statusButton);
        inputLayout = (TextInputLayout) contentView.findViewById(R.id.input_layout_name);
        recentList = (RecyclerView) contentView.findViewById(R.id.recent_train_route);
        recentCard = (CardView) contentView.findViewById(R.id.cardviewrecenttrains);
    }

    /**
     * Kept in a field so the next resume can unregister the previous watcher.
     */
    InputTextWatcher inputWatcher;

    private void addInputWatcher() {
        // The watcher of the last resume goes first, so one watcher runs per keystroke.
        trainNumberInput.removeTextChangedListener(inputWatcher);
        // The watcher receives trainNumberInput itself, so the identity check in InputTextWatcher
        // matches.
        inputWatcher = new InputTextWatcher(this, trainNumberInput);
        trainNumberInput.addTextChangedListener(inputWatcher);
    }

    /**
     * Returns false for empty or whitespace-only text. On success it also stores the extracted
     * code in trainNumber.
     */
    public boolean validateInput() {
        boolean validFlag = true;

        // Whitespace-only text such as "   " is treated as empty and fails validation.
        if (trainNumberInput.getEditableText().toString().trim().isEmpty()) {
            inputLayout.setError(getString(R.string.err_msg_TrainNumber));
            validFlag = false;
        } else if (!trainNumberInput.getEditableText().toString().isEmpty()) {
            // This branch runs for any text that passed the blank check. The trimmed text goes
            // through the code lookup, and its result is stored in trainNumber.
            trainNumber = trainCodeLookup.extractCode(trainNumberInput.getEditableText().toString().trim());
        }


        return validFlag;

    }

    private void loadRecentTrains() {
        // Loaded again on every resume, so deletions and new searches appear when the screen comes
        // back.
        ArrayList recentSearchedTrains = TrainUtils.loadTrainInfoList(getActivity());
        // With an empty list nothing here changes: the card keeps whatever visibility it had, and
        // the list keeps its previous adapter.
        if (recentSearchedTrains.size() >= 1) {
            recentCard.setVisibility(View.VISIBLE);
            // A new adapter is built each time. It reverses this freshly loaded list, so the
            // newest entries show first.
            RecentTrainsAdapter adapter = new RecentTrainsAdapter(getActivity(), recentSearchedTrains);
            recentList.setAdapter(adapter);
            recentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    /**
     * Shared by this fragment and InputTextWatcher, so both treat whitespace-only text as blank.
     */
    public boolean isBlank(AutoCompleteTextView input) {
        return input.getEditableText().toString().trim().isEmpty();
    }

    private void attachClearTouch(AutoCompleteTextView input) {
        // Replaces any earlier touch listener on the field, so repeated resumes do not stack them.
        input.setOnTouchListener(new ClearTextOnTouchListener(this, input));
    }

    /**
     * Runs after onCreateView, so the bound views exist. The last step casts the host activity to
     * MainActivity, so the fragment must be hosted by it.
     */
    @Override
    public void onResume() {
        super.onResume();
        addInputWatcher();
        attachClearTouch(trainNumberInput);
        loadRecentTrains();
        ((MainActivity) getActivity()).getSupportActionBar().show();
    }
}
