/*
 * Runs the seat-availability form, with train, source and destination fields, a date field, quota
 * and class spinners, and a search button. onCreateView inflates the layout into a static binding
 * that the listener classes in this package read directly. It also sets the date text and attaches
 * the touch and button listeners, once per view. onResume rebuilds the dropdown adapters and text
 * watchers, refreshes the clear icons and hides the floating hints. A search goes through
 * validateInputs, then buildModel, then TrainApi. The date goes through openDatePicker, then
 * DatePickerOkListener or DateSetListener, and back into the date field.
 */
package com.alridor.indianrailway.fragment.booking;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;

import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.FilterableArrayAdapter;
import com.alridor.indianrailway.lookup.CodeLookup;
import com.alridor.indianrailway.lookup.CodeLookupImpl;
import com.alridor.indianrailway.databinding.SeatAvailabilityBinding;
import com.alridor.indianrailway.fair.model.FairHomeModel;

import java.util.Calendar;

public class SeatAvailabilityFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    /**
     * This is static so the listener classes can reach the views through the class name. It is
     * replaced on every onCreateView, so all of them act on the most recently inflated view.
     */
    static SeatAvailabilityBinding binding;
    /**
     * Set in initDefaults; buildModel needs it.
     */
    CodeLookup helper;
    FilterableArrayAdapter stationAdapter;
    FilterableArrayAdapter trainAdapter;

    /**
     * Passed to the dialog and also called directly by DatePickerOkListener.
     */
    DatePickerDialog.OnDateSetListener dateListener = new DateSetListener(this);

    private void setButtonListeners() {
        binding.datePicker.setOnClickListener(new DatePickerOpenListener(this));
        binding.calculateButton.setOnClickListener(new SearchClickListener(this));
    }

    /**
     * Requires validateInputs to have passed and initDefaults to have run. The train field is
     * reduced with extractCode and the station fields with extractName. The date text is passed
     * untrimmed, so it may still carry the " (OPTIONAL)" suffix. getSelectedItem returns null on a
     * spinner with no items, which makes toString throw.
     */
    final FairHomeModel buildModel() {
        FairHomeModel model = new FairHomeModel();
        model.setTrainNumber(helper.extractCode(binding.trainCode.getEditableText().toString().trim()));
        model.setToStation(helper.extractName(binding.toStation.getEditableText().toString().trim()));
        model.setFromStation(helper.extractName(binding.fromStation.getEditableText().toString().trim()));
        model.setJourneyDate(helper.formatJourneyDate(binding.datePicker.getEditableText().toString(), getActivity()));
        model.setQuota(helper.getQuotaCode(binding.quotaSpinner.getSelectedItem().toString(), getActivity()));
        model.setClassCode(helper.getSeatClassCode(binding.seatClassSpinner.getSelectedItem().toString(), getActivity()));

        return model;
    }

    /**
     * ClearIconTouchListener also needs the field to know which hint to restore.
     */
    private void addTouchListener(final AutoCompleteTextView view) {
        view.setOnTouchListener(new ClearIconTouchListener(this,view));
    }

    /**
     * Checks the fields in the order train, source, destination, and stops at the first empty one,
     * so at most one error is set per call. Example: with a train number filled in and the source
     * empty, only the source error is shown and the destination is not checked.
     */
    final boolean validateInputs() {
        boolean valid = false;
        if (binding.trainCode.getEditableText().toString().trim().isEmpty()) {
            binding.trainCodeInputLayout.setError(getString(R.string.err_Msg_Seat_Station_Code));
        } else if (binding.fromStation.getEditableText().toString().trim().isEmpty()) {
            binding.fromStationInputLayout.setError(getString(R.string.err_Msg_Seat_Source_Station));
        } else if (binding.toStation.getEditableText().toString().trim().isEmpty()) {
            binding.toStationInputLayout.setError(getString(R.string.err_Msg_Seat_Dest_Station));
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Runs in onCreateView before any listener can call buildModel.
     */
    private void initDefaults() {
        helper = new CodeLookupImpl();
        binding.seatClassSpinner.setSelection(0);
    }

    /**
     * Runs after addTextWatchers on each resume. A field that already holds text shows its clear
     * icon without waiting for a keystroke.
     */
    private void updateClearIcons() {
        if (!binding.trainCode.getEditableText().toString().trim().isEmpty()) {
            binding.trainCode.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_menu_close_clear, 0);
        }

        // Empty fields are left as they are here; the watchers remove their icon on the next
        // change.
        if (!isFieldEmpty(binding.fromStation)) {
            binding.fromStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
        }

        if (!isFieldEmpty(binding.toStation)) {
            binding.toStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
        }
    }

    /**
     * With the floating hints off, the field hints set by ClearIconTouchListener show inside the
     * fields instead.
     */
    private void hideHints() {
        binding.trainCodeInputLayout.setHintEnabled(false);
        binding.fromStationInputLayout.setHintEnabled(false);
        binding.toStationInputLayout.setHintEnabled(false);
    }

    /**
     * Run from onResume, so the adapters and the listener are rebuilt on each resume.
     */
    private void setupDropdowns() {
        createAdapters();
        // Both station fields share one adapter and one list of names.
        binding.toStation.setAdapter(stationAdapter);
        binding.fromStation.setAdapter(stationAdapter);
        binding.trainCode.setAdapter(trainAdapter);
        // Picking a suggestion puts the cursor at the start of the train field.
        binding.trainCode.setOnItemClickListener(new TrainItemClickListener(this));
    }

    /**
     * These hold the watchers added on the last resume so the next resume can remove them.
     */
    FieldTextWatcher trainCodeWatcher, toStationWatcher, fromStationWatcher;

    /**
     * Called from onResume; the watchers of the last resume go first, so one watcher per field
     * runs per keystroke.
     */
    private void addTextWatchers() {
        binding.trainCode.removeTextChangedListener(trainCodeWatcher);
        binding.toStation.removeTextChangedListener(toStationWatcher);
        binding.fromStation.removeTextChangedListener(fromStationWatcher);
        // The assignment inside the call stores each new watcher for removal on the next resume.
        binding.trainCode.addTextChangedListener(trainCodeWatcher = new FieldTextWatcher(this,binding.trainCode));
        binding.toStation.addTextChangedListener(toStationWatcher = new FieldTextWatcher(this,binding.toStation));
        binding.fromStation.addTextChangedListener(fromStationWatcher = new FieldTextWatcher(this,binding.fromStation));
    }

    private void createAdapters() {
        // The station adapter takes MainActivity.stationNames and the train adapter takes
        // trainNames.
        stationAdapter = new FilterableArrayAdapter(getActivity(),
                R.layout.layout_autocomplete_list_row, MainActivity.stationNames);

        // Built anew on each resume from MainActivity.trainNames as it is at that moment.
        trainAdapter = new FilterableArrayAdapter(getActivity(),
                R.layout.layout_autocomplete_list_row, MainActivity.trainNames);
    }

    /**
     * Expects the text to start as day-month name-year in 11 characters; a shorter field makes
     * substring throw.
     */
    final void openDatePicker() {
        // Example: text shaped like day-monthname-year, followed by " (OPTIONAL)", is cut to its
        // first 11 characters, then split on "-" into day, month name and year.
        final String[] date = binding.datePicker.getEditableText().toString().trim().
                substring(0, 11).split("-");

        int year = Integer.parseInt(date[2]);
        // The month name goes through getMonthNumber, and 1 is subtracted because DatePickerDialog
        // months are 0-based; a month number of 3 becomes 2.
        int month = Integer.parseInt(TrainUtils.getMonthNumber(date[1])) - 1;
        int day = Integer.parseInt(date[0]);

        final DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                R.style.AppCompatAlertDialogStyle, dateListener, year, month, day);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setIcon(getResources().getDrawable(R.drawable.calendar));

        DatePicker datePicker = dialog.getDatePicker();
        int pickerMonth = Integer.parseInt(TrainUtils.getMonthNumber(date[1])) - 1;
        // pickerDay and pickerYear take the day and year parts as the lines above do.
        final int pickerDay = Integer.parseInt(date[0]);
        final int pickerYear = Integer.parseInt(date[2]);
        final Calendar calendar = Calendar.getInstance();
        calendar.set(pickerYear, pickerMonth, pickerDay);
        dialog.onDateChanged(dialog.getDatePicker(), pickerYear, pickerMonth, pickerDay);

        // The dialog's window attributes are copied and widened to full screen width. They are
        // applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        // The picker is stretched by 10% horizontally.
        datePicker.setScaleX(1.1F);

        TrainUtils.colourDatePickerDialog(dialog, getActivity());

        try {
            // Below Lollipop the dialog window gets a white background.
            if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.white); // for background
            }
            // getIdentifier returns 0 when no view of that name exists. The divider lookup then
            // finds nothing and setVisibility throws, which is caught and logged, leaving the
            // divider as it was.
            int dividerId = dialog.getContext().getResources()
                    .getIdentifier("android:id/titleDivider", null, null);
            View divider = dialog.findViewById(dividerId);
            divider.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("EXCEPTION", "openTimePicker: " + e.getMessage());
        }

        // These lookups come after show(), when the dialog's buttons exist.
        Button btnPositive = (Button) dialog.findViewById(android.R.id.button1);
        Button btnNegative = (Button) dialog.findViewById(android.R.id.button2);
        btnPositive.setText("SET");
        btnNegative.setText("CANCEL");

        TrainUtils.initDatePickerDialog(dialog);
        // The positive button now goes to DatePickerOkListener, which reads the picker itself and
        // calls dateListener with the chosen date.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Set",
                new DatePickerOkListener(this,dialog));
    }

    /**
     * Whitespace-only text counts as empty. The text watchers use this to decide between showing
     * the icon and showing the error.
     */
    public boolean isFieldEmpty(AutoCompleteTextView textView) {
        return textView.getEditableText().toString().trim().isEmpty();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container. Assigning it here redirects every listener
        // that reads the static binding to this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seat_availabilty, container, false);
        View view = binding.getRoot();
        // Must come first so helper exists before any listener is attached.
        initDefaults();
        // The date field starts as the current date followed by " (OPTIONAL)", which
        // openDatePicker cuts off using substring(0, 11); set once per view, so a picked date
        // stays when the screen comes back.
        binding.datePicker.setText(TrainUtils.getCurrentDate() + " (OPTIONAL)");
        // Touch listeners are attached once per view, unlike the watchers, which are replaced on
        // each resume.
        addTouchListener(binding.trainCode);
        addTouchListener(binding.fromStation);
        addTouchListener(binding.toStation);
        setButtonListeners();
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Order matters: the watchers go in before updateClearIcons, and the dropdowns are rebuilt
     * each time. The cast throws if the host activity is not MainActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).enableToolbarBackButton();
        hideHints();
        setupDropdowns();
        addTextWatchers();
        updateClearIcons();
    }
}
