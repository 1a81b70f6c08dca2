/*
 * Collects a journey's from station, to station and date, then starts a train search. onCreate
 * loads the station list, and onCreateView binds the views, wires the search and swap buttons and
 * fills in the current date. Each onResume reattaches the touch, click and text listeners and
 * shows clear icons on filled fields. On search, StatusClickListener calls validateInputs, which
 * splits each field into a name and a code kept in fields here, then sends them to TrainApi. The
 * date field opens showDatePicker, which parses the field's text back into day, month and year.
 */
package com.alridor.indianrailway.fragment.route2;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.FilterableArrayAdapter;

import java.util.Calendar;

public class TrainSearchDialogFragment extends DialogFragment {

    AutoCompleteTextView fromStation;
    AutoCompleteTextView toStation;
    Button statusButton;
    /**
     * The date field of this instance's view; StatusClickListener reads the date through the
     * fragment.
     */
    TextView calendarView;
    /**
     * The code and name fields stay null until validateInputs has run on filled fields;
     * StatusClickListener reads them right after that call.
     */
    String fromStationCode;
    String toStationCode;
    String fromStationName;
    String toStationName;
    /**
     * Station entries for the autocomplete fields, loaded once in onCreate; when this is null no
     * suggestions are set.
     */
    String[] stations;
    TextInputLayout fromLayout;
    TextInputLayout toLayout;
    /**
     * Callback passed to every date picker this fragment opens.
     */
    DatePickerDialog.OnDateSetListener dateListener = new JourneyDateSetListener(this);

    /**
     * The activity window's soft input mode is changed only if the view actually took focus.
     */
    private void focusAndShow(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Called for both station fields on each resume; the calendar click listener is set each time
     * as well, and each setOnClickListener call replaces the one before.
     */
    private void setupClearOnTouch(AutoCompleteTextView field) {
        field.setOnTouchListener(new ClearIconTouchListener(this, field));
        calendarView.setOnClickListener(new CalendarClickListener(this));
    }

    /**
     * Watchers from the last addTextWatchers call, kept so they can be removed before new ones are
     * added; they are null before the first resume.
     */
    StationTextWatcher toStationWatcher, fromStationWatcher;

    private void addTextWatchers() {
        // onResume calls this each time; the watchers of the last resume go first.
        toStation.removeTextChangedListener(toStationWatcher);
        fromStation.removeTextChangedListener(fromStationWatcher);
        toStation.addTextChangedListener(toStationWatcher = new StationTextWatcher(this, toStation));
        fromStation.addTextChangedListener(fromStationWatcher = new StationTextWatcher(this, fromStation));
    }

    /**
     * Puts the clear icon in the right compound drawable slot, the one ClearIconTouchListener
     * checks, and only on fields that already hold non-blank text; empty fields are left as they
     * are.
     */
    private void showClearIcons() {
        if (!fromStation.getEditableText().toString().trim().isEmpty())
            fromStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
        if (!toStation.getEditableText().toString().trim().isEmpty())
            toStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
    }

    /**
     * A single adapter serves both station fields.
     */
    private void setStationAdapter() {
        if (stations != null) {
            FilterableArrayAdapter adapter = new FilterableArrayAdapter(getActivity(), R.layout.layout_autocomplete_list_row, stations);
            fromStation.setAdapter(adapter);
            toStation.setAdapter(adapter);
        }
    }

    /**
     * Returns true only if both fields are filled; splits the "Name-CODE" entries at the dash.
     */
    final boolean validateInputs() {
        // The from field is checked first; if it is empty, only its error is shown and the to
        // field is not examined.
        if (fromStation.getEditableText().toString().trim().isEmpty()) {
            fromLayout.setError(getString(R.string.errMsg_SearchTrainFrom));
            focusAndShow(fromStation);
        } else {
            // Once the field holds text, it gets a FromErrorClearListener for clicks.
            fromStation.setOnClickListener(new FromErrorClearListener(this));
            // For "New Delhi-NDLS", fromStationCode gets "NDLS" and fromStationName "New Delhi";
            // StatusClickListener sends the first as the code and the second as the name.
            String[] from = fromStation.getEditableText().toString().trim().split("-");
            // Only the first two pieces of the split are used, so "A-B-C" gives code "B" and name
            // "A".
            try {
                fromStationCode = from[1];
                fromStationName = from[0];
            } catch (Exception e) {
                // Input without a "-" separator is used as both name and code
                fromStationCode = from[0];
                fromStationName = from[0];
            }
            // The from code and name are already assigned at this point, even when this check
            // fails and false is returned.
            if (toStation.getEditableText().toString().trim().isEmpty()) {
                toLayout.setError(getString(R.string.errMsg_SearchTrainTo));
                focusAndShow(toStation);
            } else {
                toStation.setOnClickListener(new ToErrorClearListener(this));
                String[] to = toStation.getEditableText().toString().trim().split("-");
                try {
                    toStationCode = to[1];
                    toStationName = to[0];
                } catch (Exception e) {
                    toStationCode = to[0];
                    toStationName = to[0];
                }
                // Reached only after both the from pair and the to pair have been assigned.
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the picker at the date shown in calendarView. The first 11 characters of that text
     * must be day, month and year separated by dashes; a shorter text throws
     * StringIndexOutOfBoundsException, and a day or year that is not a number throws
     * NumberFormatException.
     */
    final void showDatePicker() {
        String[] parts = calendarView.getEditableText().toString().trim().substring(0, 11).split("-");
        int day = Integer.parseInt(parts[0]);
        // TrainUtils.getMonthNumber turns the month part into a number, and 1 is subtracted
        // because DatePickerDialog and Calendar count months from 0.
        int month = Integer.parseInt(TrainUtils.getMonthNumber(parts[1])) - 1;
        int year = Integer.parseInt(parts[2]);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.AppCompatAlertDialogStyle, dateListener, year, month, day);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.setIcon(getResources().getDrawable(R.drawable.calendar));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        Calendar calendar = Calendar.getInstance();
        month = Integer.parseInt(TrainUtils.getMonthNumber(parts[1])) - 1;
        day = Integer.parseInt(parts[0]);
        year = Integer.parseInt(parts[2]);
        calendar.set(year, month, day);
        datePickerDialog.onDateChanged(datePickerDialog.getDatePicker(), year, month, day);
        // A copy of the dialog window's attributes set to full width and wrapped height; it is
        // applied right after show().
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(datePickerDialog.getWindow().getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        datePickerDialog.show();
        datePickerDialog.getWindow().setAttributes(params);
        datePicker.setScaleX(1.1f);
        TrainUtils.colourDatePickerDialog(datePickerDialog, getActivity());
        // Extra styling that is allowed to fail: below Lollipop the window gets a white
        // background, and the title divider is looked up by name and hidden. If the divider is
        // absent, findViewById returns null, the call throws, and the failure is only logged while
        // the dialog stays open.
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
            int dividerId = datePickerDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = datePickerDialog.findViewById(dividerId);
            divider.setVisibility(View.GONE);
        } catch (Exception ex) {
            Log.e("EXCEPTION", "openTimePicker: " + ex.getMessage());
        }
        // The buttons are looked up only after show(), because an AlertDialog creates its button
        // views while it is being shown; button1 is the positive button and button2 the negative
        // one.
        Button positiveButton = (Button) datePickerDialog.findViewById(android.R.id.button1);
        Button negativeButton = (Button) datePickerDialog.findViewById(android.R.id.button2);
        positiveButton.setText(getResources().getString(R.string.button_ok));
        negativeButton.setText(getResources().getString(R.string.button_cancel));
        TrainUtils.initDatePickerDialog(datePickerDialog);
        // As the last step, registers DatePickerOkListener, given this fragment and the dialog, as
        // the positive button's listener.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Set", new DatePickerOkListener(this, datePickerDialog));
    }

    /**
     * The change-data button belongs to the activity, so setting SwapStationListener here replaces
     * any listener another screen set on it.
     */
    public void setupButtons() {
        statusButton.setOnClickListener(new StatusClickListener(this));
        ((MainActivity) getActivity()).changeDataButton.setOnClickListener(new SwapStationListener(this));
    }

    public void bindViews(View rootView) {
        fromStation = (AutoCompleteTextView) rootView.findViewById(R.id.editTextSourceName);
        // Only the from field's background is tinted black.
        fromStation.getBackground().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        toStation = (AutoCompleteTextView) rootView.findViewById(R.id.editTextDestinationName);
        calendarView = (TextView) rootView.findViewById(R.id.calendarView);
        statusButton = (Button) rootView.findViewById(R.id.statusButton);
        fromLayout = (TextInputLayout) rootView.findViewById(R.id.input_layout_name);
        toLayout = (TextInputLayout) rootView.findViewById(R.id.input_layout_destination_name);
    }

    /**
     * Whitespace-only text counts as empty, the same test validateInputs uses.
     */
    public boolean isFieldEmpty(AutoCompleteTextView field) {
        if (field.getEditableText().toString().trim().isEmpty())
            return true;
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Loading here, before onCreateView, means setStationAdapter finds the list ready.
        super.onCreate(savedInstanceState);
        stations = TrainUtils.loadStationCodes(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_train_search, null);
        bindViews(v);
        setupButtons();
        ((MainActivity) getActivity()).enableToolbarBackButton();
        // showDatePicker later parses this text, so TrainUtils.getCurrentDate must produce the
        // same 11-character day-month-year layout.
        calendarView.setText(TrainUtils.getCurrentDate());
        setStationAdapter();
        return v;
    }

    /**
     * Listeners are reattached on every resume; addTextWatchers swaps the text watchers instead of
     * stacking new ones on old ones.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).enableToolbarBackButton();
        setupClearOnTouch(toStation);
        setupClearOnTouch(fromStation);
        addTextWatchers();
        showClearIcons();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Posts DelayedCheckRunnable 10 ms later on a Handler bound to the current thread's
            // looper; the runnable checks for an activity because the fragment may be detached by
            // then.
            new Handler().postDelayed(new DelayedCheckRunnable(this), 10);
        }
    }
}
