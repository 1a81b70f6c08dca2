/*
 * Shows seat-availability results for a search handed over in the fragment arguments as a
 * SeatAvailableModel. onCreateView reads that model and binds its seat list to the RecyclerView.
 * It also shows its date and sets the switch when the quota is "CK". Only then does it preselect
 * the class spinner and attach the date, spinner and switch listeners. The date dialog parses the
 * shown date and reports through dateListener and ShowSeatsDatePickerOkListener. Those listeners
 * read and update this fragment's fields.
 */
package com.alridor.indianrailway.fragment.booking;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Switch;
import android.widget.TextView;

import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.SeatAvailableAdapter;
import com.alridor.indianrailway.lookup.CodeLookupImpl;
import com.alridor.indianrailway.model.SeatAvailableModel;

import java.util.Calendar;

/**
 * Shows the seat availability list. Its listeners reach its views and model through the fragment.
 */
public class ShowSeatsFragment extends Fragment {

    TextView dateView;
    /**
     * Set in onCreateView from the arguments; getClassIndex and the listeners read it.
     */
    SeatAvailableModel searchParams;
    /**
     * The hosting activity, captured in onCreateView; showSeats uses it for the adapter and layout
     * manager.
     */
    Context context;
    RecyclerView seatList;
    Switch toggle;
    AppCompatSpinner classSpinner;
    private View rootView;
    CodeLookupImpl helper;

    /**
     * Given to the date dialog and called by ShowSeatsDatePickerOkListener.
     */
    DatePickerDialog.OnDateSetListener dateListener = new ShowSeatsDateSetListener(this);

    /**
     * Needs searchParams and all four views, so it runs at the end of onCreateView.
     */
    private void setupListeners() {
        dateView.setOnClickListener(new ShowSeatsDateClickListener(this));

        // The index comes from searchParams's class code; the spinner text passed in is not read.
        int index = getClassIndex(classSpinner.getSelectedItem().toString().trim());
        // The selection is made before the listener is attached.
        classSpinner.setSelection(index, false);
        classSpinner.setOnItemSelectedListener(new SeatClassSpinnerListener(this));
        toggle.setOnCheckedChangeListener(new SeatTypeCheckListener(this));
    }

    /**
     * The adapter is built from the fragment's context, so this only works after onCreateView has
     * run.
     */
    public void showSeats(SeatAvailableModel seatModel) {
        SeatAvailableAdapter seatAdapter = new SeatAvailableAdapter(context, seatModel.getSeatList());
        seatList.setAdapter(seatAdapter);
        // A new layout manager is set on every call, alongside the new adapter.
        seatList.setLayoutManager(new LinearLayoutManager(context));
    }

    final void openDatePicker() {
        // Unlike the booking form, there is no substring cut here, so the text must be exactly
        // day-month name-year.
        final String[] date = dateView.getEditableText().toString().trim().split("-");
        // Example: the split gives day, month name and year; a month number of 3 becomes 2,
        // because the dialog expects 0-based months.
        int year = Integer.parseInt(date[2]);
        int month = Integer.parseInt(TrainUtils.getMonthNumber(date[1])) - 1;
        int day = Integer.parseInt(date[0]);

        final DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                R.style.AppCompatAlertDialogStyle, dateListener, year, month, day);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setIcon(getResources().getDrawable(R.drawable.calendar));

        final DatePicker datePicker = dialog.getDatePicker();
        int pickerMonth = Integer.parseInt(TrainUtils.getMonthNumber(date[1])) - 1;
        // pickerDay and pickerYear take the day and year parts as the lines above do.
        final int pickerDay = Integer.parseInt(date[0]);
        final int pickerYear = Integer.parseInt(date[2]);
        final Calendar calendar = Calendar.getInstance();
        calendar.set(pickerYear, pickerMonth, pickerDay);
        dialog.onDateChanged(dialog.getDatePicker(), pickerYear, pickerMonth, pickerDay);


        // The window is widened to full screen width; the attributes are applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.show();
        dialog.getWindow().setAttributes(lp);
        // The picker is stretched by 10% horizontally.
        datePicker.setScaleX(1.1f);

        TrainUtils.colourDatePickerDialog(dialog, getActivity());
            try {
                // If no divider view is found, setVisibility throws, and the exception is caught
                // and logged.
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP){
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.white); // for background
                }
                int dividerId = dialog.getContext().getResources()
                        .getIdentifier("android:id/titleDivider", null, null);
                View divider = dialog.findViewById(dividerId);
                divider.setVisibility(View.GONE);
            } catch (Exception e) {
                Log.e("EXCEPTION", "openTimePicker: " + e.getMessage());
            }


            // Read after show(), when the buttons exist, and relabelled.
            Button btnPositive = (Button) dialog.findViewById(android.R.id.button1);
            Button btnNegative = (Button) dialog.findViewById(android.R.id.button2);
            btnPositive.setText("SET");
            btnNegative.setText("CANCEL");

        TrainUtils.initDatePickerDialog(dialog);
        // The positive button is routed through ShowSeatsDatePickerOkListener after the dialog is shown.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Set",new ShowSeatsDatePickerOkListener(this,dialog));
    }

    /**
     * Maps searchParams's class code, ignoring case and surrounding spaces, to a spinner position.
     * Example: "3A" gives 3. "SL" and any unlisted code both give 0. A null class code makes trim
     * throw.
     */
    public int getClassIndex(String selectedClass) {
        int index = 0;
        String classCode = searchParams.getClassCode();
        if (classCode.trim().equalsIgnoreCase("SL"))
            index = 0;
        else if (classCode.trim().equalsIgnoreCase("1A"))
            index = 1;
        else if (classCode.trim().equalsIgnoreCase("2A"))
            index = 2;
        else if (classCode.trim().equalsIgnoreCase("3A"))
            index = 3;
        else if (classCode.trim().equalsIgnoreCase("CC"))
            index = 4;
        else if (classCode.trim().equalsIgnoreCase("FC"))
            index = 5;
        else if (classCode.trim().equalsIgnoreCase("2S"))
            index = 6;
        else if (classCode.trim().equalsIgnoreCase("3E"))
            index = 7;
        return index;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any view exists.
        helper=new CodeLookupImpl();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout parameters are not applied to a
        // container.
        rootView = inflater.inflate(
                R.layout.fragment_show_seat_available, null);
        context = getActivity();

        // Hides the keyboard as the screen appears.
        TrainUtils.hideKeyboard(rootView,context);

        // The IDs must exist in fragment_show_seat_available, or the casts and later calls fail.
        seatList = (RecyclerView) rootView.findViewById(R.id.showseatavailibity);
        dateView = (TextView) rootView.findViewById(R.id.date_picker);
        toggle = (Switch) rootView.findViewById(R.id.toggleButton);
        classSpinner = (AppCompatSpinner) rootView.findViewById(R.id.quataAvail_spinner);

        // The arguments must carry a parcelable under "trainList"; a missing one leaves searchParams
        // null and the next line throws.
        searchParams = (SeatAvailableModel) getArguments().getParcelable("trainList");

        // The switch is set before setupListeners attaches SeatTypeCheckListener, so this initial
        // check does not reach that listener.
        if (searchParams.getQuota().equalsIgnoreCase("CK")) {
            toggle.setChecked(true);
        }
        // openDatePicker later parses this displayed text, so toDisplayDate's output must split
        // into day-monthname-year.
        dateView.setText(TrainUtils.toDisplayDate(searchParams.getDate()));

        // Uses context, which was set above, so it has to run after that assignment.
        showSeats(searchParams);
        setupListeners();

        ((MainActivity) getActivity()).enableToolbarBackButton();
        ((MainActivity) getActivity()).hideSortAndShareButtons();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is hidden again each time the screen comes back.
        TrainUtils.hideKeyboard(rootView, context);
    }
}
