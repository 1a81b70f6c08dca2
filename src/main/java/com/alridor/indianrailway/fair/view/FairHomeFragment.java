/*
 * Fare enquiry screen: collects a train, two stations, a date, a quota and an age, checks the text
 * fields and hands them to SubmitClickListener for the request. The inflated binding is held in a
 * static field so the listener classes of this package can reach the views. onCreateView builds
 * the layout and attaches the touch and click listeners once per view. onResume rebuilds the
 * autocomplete adapters, swaps in fresh text watchers and restores the clear icons. The date field
 * feeds showDatePicker, whose result comes back through DateDialogOkListener and
 * FairDateSetListener.
 */
package com.alridor.indianrailway.fair.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;

import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.FilterableArrayAdapter;
import com.alridor.indianrailway.databinding.FairHomeBinding;
import com.alridor.indianrailway.fair.model.FairHomeModel;
import com.alridor.indianrailway.lookup.CodeLookup;
import com.alridor.indianrailway.lookup.CodeLookupImpl;

public class FairHomeFragment extends Fragment {
    /**
     * Replaced on every onCreateView; the helper classes read it as FairHomeFragment.binding, so
     * they always reach the latest inflated view.
     */
    static FairHomeBinding binding;
    CodeLookup codeLookup;
    FilterableArrayAdapter stationAdapter;
    FilterableArrayAdapter trainAdapter;
    /**
     * Passed to each DatePickerDialog and called by DateDialogOkListener when Set is pressed.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new FairDateSetListener(this);

    private void setClickListeners() {
        binding.datePicker.setOnClickListener(new DatePickerClickListener(this));
        binding.calculateFairButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * The train field is reduced to its code and the station fields to their names. The CodeLookup
     * made in setupDefaults turns the date and spinner texts into request values, so this must not
     * run before onCreateView.
     */
    final FairHomeModel buildModel() {
        FairHomeModel fairHomeModel = new FairHomeModel();
        fairHomeModel.setTrainCode(codeLookup.extractCode(binding.trainCode.getEditableText().toString().trim()));
        fairHomeModel.setToStation(codeLookup.extractName(binding.toStation.getEditableText().toString().trim()));
        fairHomeModel.setFromStation(codeLookup.extractName(binding.fromStation.getEditableText().toString().trim()));
        fairHomeModel.setJourneyDate(codeLookup.formatJourneyDate(binding.datePicker.getEditableText().toString(), getActivity()));
        fairHomeModel.setQuotaCode(codeLookup.getQuotaCode(binding.quotaSpinner.getSelectedItem().toString(), getActivity()));
        fairHomeModel.setAgeCode(codeLookup.getAgeCode(binding.ageSpinner.getSelectedItem().toString(), getActivity()));
        return fairHomeModel;
    }

    private void attachTouchListener(AutoCompleteTextView view) {
        view.setOnTouchListener(new ClearIconTouchListener(this, view));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).enableToolbarBackButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fair_home_screen, container, false);
        View root = binding.getRoot();
        setupDefaults();
        // Set once per view, so a picked date stays when the screen comes back.
        binding.datePicker.setText(TrainUtils.getCurrentDate() + " (OPTIONAL)");
        TrainUtils.setHeaderAndFooterHidden(getActivity(), true);
        attachTouchListener(binding.trainCode);
        attachTouchListener(binding.fromStation);
        attachTouchListener(binding.toStation);
        setClickListeners();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume rebuilds the adapters and replaces the text watchers.
        disableFloatingHints();
        ((MainActivity) getActivity()).hideSortAndShareButtons();
        ((MainActivity) getActivity()).setSupportActionBar(((MainActivity) getActivity()).toolbar);
        ((MainActivity) getActivity()).titleText.setText(getString(R.string.fairenquiry));
        ((MainActivity) getActivity()).enableToolbarBackButton();
        // Adapters come first, watchers next and icons last. Watchers react only to later edits,
        // so updateClearIcons covers text already kept in the fields from an earlier visit.
        setupAdapters();
        addTextWatchers();
        updateClearIcons();
        ((MainActivity) getActivity()).getSupportActionBar().show();
    }

    /**
     * Fields are checked in the order train, from, to, and only the first empty one gets an error;
     * for example, with train and from both blank, only the train field is marked. Whitespace
     * counts as blank.
     */
    final boolean validateInputs() {
        boolean valid = false;
        if (binding.trainCode.getEditableText().toString().trim().isEmpty()) {
            binding.trainCodeInputLayout.setError(getResources().getString(R.string.err_msg_TrainNumber));
        } else if (binding.fromStation.getEditableText().toString().trim().isEmpty()) {
            binding.fromStationInputLayout.setError(getResources().getString(R.string.err_msg_FromStation));
        } else if (binding.toStation.getEditableText().toString().trim().isEmpty()) {
            binding.toStationInputLayout.setError(getResources().getString(R.string.err_msg_ToStation));
        } else {
            valid = true;
        }
        return valid;
    }

    private void setupDefaults() {
        codeLookup = new CodeLookupImpl();
        // Index 1, the second entry of the age spinner, is the starting choice.
        binding.ageSpinner.setSelection(1);
    }

    /**
     * Only adds icons; removing them from empty fields is left to the watchers.
     */
    private void updateClearIcons() {
        if (!binding.trainCode.getEditableText().toString().trim().isEmpty()) {
            binding.trainCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
        }
        if (!isFieldEmpty(binding.fromStation)) {
            binding.fromStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
        }
        if (!isFieldEmpty(binding.toStation)) {
            binding.toStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
        }
    }

    private void disableFloatingHints() {
        binding.trainCodeInputLayout.setHintEnabled(false);
        binding.fromStationInputLayout.setHintEnabled(false);
        binding.toStationInputLayout.setHintEnabled(false);
    }

    private void setupAdapters() {
        createAdapters();
        // Both station fields share one adapter over the same station list.
        binding.toStation.setAdapter(stationAdapter);
        binding.fromStation.setAdapter(stationAdapter);
        binding.trainCode.setAdapter(trainAdapter);
        binding.trainCode.setOnItemClickListener(new SuggestionClickListener(this));
    }

    /**
     * Kept so the next onResume can remove them; they are null on the first resume, when nothing
     * has been added yet.
     */
    ClearIconTextWatcher trainCodeWatcher, toStationWatcher, fromStationWatcher;

    private void addTextWatchers() {
        // The watchers of the last resume go first, so one watcher per field runs per keystroke.
        binding.trainCode.removeTextChangedListener(trainCodeWatcher);
        binding.toStation.removeTextChangedListener(toStationWatcher);
        binding.fromStation.removeTextChangedListener(fromStationWatcher);
        binding.trainCode.addTextChangedListener(trainCodeWatcher = new ClearIconTextWatcher(this, binding.trainCode));
        binding.toStation.addTextChangedListener(toStationWatcher = new ClearIconTextWatcher(this, binding.toStation));
        binding.fromStation.addTextChangedListener(fromStationWatcher = new ClearIconTextWatcher(this, binding.fromStation));
    }

    private void createAdapters() {
        // stationAdapter is given MainActivity.stationNames and trainAdapter is given
        // MainActivity.trainNames.
        stationAdapter = new FilterableArrayAdapter(getActivity(), R.layout.layout_autocomplete_list_row, MainActivity.stationNames);
        trainAdapter = new FilterableArrayAdapter(getActivity(), R.layout.layout_autocomplete_list_row, MainActivity.trainNames);
    }

    final void showDatePicker() {
        // The first 11 characters must hold day, month and year separated by hyphens, with the
        // month in the form TrainUtils.getMonthNumber reads. Anything after them, such as the
        // suffix added in onCreateView, is dropped, and text shorter than 11 characters makes
        // substring throw.
        String[] datePartsArray = binding.datePicker.getEditableText().toString().trim().substring(0, 11).split("-");
        int day = Integer.parseInt(datePartsArray[0]);
        // The dialog counts months from 0, so a month number of 3 becomes 2 here.
        int month = Integer.parseInt(TrainUtils.getMonthNumber(datePartsArray[1])) - 1;
        int year = Integer.parseInt(datePartsArray[2]);
        // The last three arguments are year, month, day, as the dialog takes them.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.AppCompatAlertDialogStyle, this.dateSetListener, year, month, day);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.setIcon(getResources().getDrawable(R.drawable.calendar));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Brings the dialog in line with the parsed date.
        datePickerDialog.onDateChanged(datePickerDialog.getDatePicker(), year, month, day);
        // The window attributes are copied, widened to the full screen width and applied only
        // after show.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(datePickerDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        datePickerDialog.show();
        datePickerDialog.getWindow().setAttributes(layoutParams);
        datePicker.setScaleX(1.1f);
        TrainUtils.colourDatePickerDialog(datePickerDialog, getActivity());
        try {
            if (Build.VERSION.SDK_INT < 21) {
                datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
            }
            // The title divider is looked up by name; when it is missing, the lookup yields no
            // view, setVisibility throws, and the exception is only logged.
            datePickerDialog.findViewById(datePickerDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null)).setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("EXCEPTION", "openTimePicker: " + e.getMessage());
        }
        // The buttons are looked up only after show, once the dialog has created them.
        Button okButton = (Button) datePickerDialog.findViewById(android.R.id.button1);
        Button cancelButton = (Button) datePickerDialog.findViewById(android.R.id.button2);
        okButton.setText(getResources().getString(R.string.button_ok));
        cancelButton.setText(getResources().getString(R.string.button_cancel));
        TrainUtils.initDatePickerDialog(datePickerDialog);
        // The Set button gets DateDialogOkListener, which reads the picker and calls
        // dateSetListener itself.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Set", new DateDialogOkListener(this, datePickerDialog));
    }

    /**
     * Used by the watcher and icon paths; whitespace-only text counts as empty.
     */
    public boolean isFieldEmpty(AutoCompleteTextView autoCompleteTextView) {
        return autoCompleteTextView.getEditableText().toString().trim().isEmpty();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The toolbar change runs 10 milliseconds later through MenuRefreshRunnable rather
            // than inside this call.
            new Handler().postDelayed(new MenuRefreshRunnable(this), 10);
        }
    }
}
