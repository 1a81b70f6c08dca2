package com.alridor.indianrailway.fragment.arrival;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.EditText;

import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.FilterableArrayAdapter;

import java.util.Calendar;

/**
 * Search screen for station arrivals with a station field, a date field, and a search button.
 */
public class StationSearchFragment extends DialogFragment
{

	// bind views
	AutoCompleteTextView stationField;
	/**
	 * The date field of this instance's view; setDateText and the date listeners reach it through
	 * the fragment.
	 */
	EditText dateField;
	Button searchButton;
	TextInputLayout stationInputLayout;
	String stationName;
	String stationCode;
	String[] stationNames;
	DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener(this);

	public void setDateText(String date)
	{
		dateField.setText(date);
	}

	// focus view
	private void focusView(View view)
	{
		if (view.requestFocus())
		{
		}
	}

	// attach cller to auto complete text view
	private void attachClearIconListener(AutoCompleteTextView field)
	{
		field.setOnTouchListener(new ClearIconTouchListener(this, field));
	}

	StationTextWatcher stationWatcher;

	// attach text change listener
	private void watchStationText()
	{
		// The watcher of the last resume goes first, so one watcher runs per keystroke.
		stationField.removeTextChangedListener(stationWatcher);
		stationWatcher = new StationTextWatcher(this, stationField);
		stationField.addTextChangedListener(stationWatcher);
	}

	// set clear icon to the auto complete text view
	private void showClearIcon()
	{
		// The clear icon is added only when the field already has text, for example text kept from
		// before a resume.
		if (!stationField.getEditableText().toString().trim().isEmpty())
		{
			stationField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
		}
	}

	// set adapter
	private void setStationAdapter()
	{
		if (null != stationNames)
		{
			FilterableArrayAdapter filterableArrayAdapter = new FilterableArrayAdapter(getActivity(),
					R.layout.layout_autocomplete_list_row, stationNames);

			stationField.setAdapter(filterableArrayAdapter);
		}
	}

	// open the date picker dialog with the date from the date field
	final void openDatePicker()
	{
		// The date field is expected as day-month-year split by "-", with a month value that
		// getMonthNumber accepts; anything else throws here.
		String oldDate = dateField.getEditableText().toString().trim();
		String[] dateParts = oldDate.split("-");
		int year, month, day;

        /*since month start from 0 in picker, to get proper dialog date to show,
		 * need to minus month position by 1*/

		day = Integer.parseInt(dateParts[0]);
		month = Integer.parseInt(TrainUtils.getMonthNumber(dateParts[1])) - 1;
		year = Integer.parseInt(dateParts[2]);

		// This constructor takes year, month, day after the listener.
		DatePickerDialog dialog = new DatePickerDialog(getActivity(),
				R.style.AppCompatAlertDialogStyle, dateSetListener,
				year, month, day);

		dialog.setCanceledOnTouchOutside(false);
		dialog.setIcon(getResources().getDrawable(R.drawable.calendar));

		DatePicker datePicker = dialog.getDatePicker();

		int mon, d, y;
		mon = Integer.parseInt(TrainUtils.getMonthNumber(dateParts[1])) - 1;
		d = Integer.parseInt(dateParts[0]);
		y = Integer.parseInt(dateParts[2]);

		Calendar calendar = Calendar.getInstance();
		calendar.set(y, mon, d);
		// Pushes the parsed year, month and day onto the picker so it opens on the date in the
		// field.
		dialog.onDateChanged(dialog.getDatePicker(), y, mon, d);

		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.copyFrom(dialog.getWindow().getAttributes());
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// The window attributes are applied after show() so the dialog stretches to the full
		// width.
		dialog.show();
		dialog.getWindow().setAttributes(layoutParams);

		datePicker.setScaleX(1.1f);
		TrainUtils.colourDatePickerDialog(dialog, getActivity());

		try
		{
			// Before Lollipop the dialog background is set to white.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
			{
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
			}

			Resources res = dialog.getContext().getResources();
			// The title divider is looked up by name; if it is missing, the resulting exception is
			// caught and logged.
			int dividerId = res.getIdentifier(
					"android:id/titleDivider", null, null);
			View divider = dialog.findViewById(dividerId);
			divider.setVisibility(View.GONE);
		}

		catch (Exception e)
		{
			Log.e("EXCEPTION", "openTimePicker: " + e.getMessage());
		}
		final Button positive = (Button) dialog.findViewById(android.R.id.button1);
		final Button negative = (Button) dialog.findViewById(android.R.id.button2);
		positive.setText("SET");
		negative.setText("CANCEL");

		TrainUtils.initDatePickerDialog(dialog);
		// Replaces the positive button so the OK path goes through DatePickerOkListener, which
		// reads the picker directly.
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Set", new DatePickerOkListener(this, dialog));
	}

	// validate station
	final boolean validateStation()
	{
		boolean valid = true;

		// Text made only of spaces counts as empty.
		if (stationField.getEditableText().toString().trim().isEmpty())
		{
			stationInputLayout.setError(getString(R.string.errMsg_SearchTrainFrom));
			focusView(stationField);
			valid = false;
		}

		else
		{
			stationField.setOnClickListener(new ClearErrorClickListener(this));
			// "Name-CODE" gives stationName and stationCode; text with no "-" puts the same value
			// into both fields.
			String[] codes = stationField.getEditableText().toString().trim().split("-");
			try
			{
				stationCode = codes[1];
				stationName = codes[0];
			}

			catch (Exception ignored)
			{
				stationCode = codes[0];
				stationName = codes[0];
			}
		}

		return valid;
	}

	// set todays date
	public void setTodayDate()
	{
		setDateText(TrainUtils.formatDateDashed(Calendar.getInstance().getTime()));
	}

	// bind views
	public void bindViews(View rootView)
	{
		stationField = (AutoCompleteTextView) rootView.findViewById(R.id.editTextStationNameArr);
		searchButton = (Button) rootView.findViewById(R.id.getLiveStationButton);
		stationInputLayout = (TextInputLayout) rootView.findViewById(R.id.input_layout_station_name_arr);
		dateField = (EditText) rootView.findViewById(R.id.date_picker);
	}

	// station empty
	public boolean isStationEmpty(AutoCompleteTextView stationField)
	{
		return stationField.getEditableText().toString().trim().isEmpty();
	}

	// set click listeners
	public void setClickListeners()
	{
		searchButton.setOnClickListener(new SearchClickListener(this));
		dateField.setOnClickListener(new DateClickListener(this));
	}

	// override life cycle methods
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Station names load once when the fragment is created and back the autocomplete adapter.
		stationNames = TrainUtils.loadStationCodes(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.fragment_train_arrival_home, null);
		bindViews(rootView);
		setClickListeners();

		((MainActivity) getActivity()).enableToolbarBackButton();
		setStationAdapter();
		setTodayDate();
		return rootView;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		((MainActivity) getActivity()).setupToolbar(((MainActivity) getActivity()).toolbar);
		((MainActivity) getActivity()).titleText.setText(getString(R.string.arrivaltraintitle));
		((MainActivity) getActivity()).enableToolbarBackButton();
		((MainActivity) getActivity()).hideSortAndShareButtons();
		// Runs on every resume; the touch listener and the watcher replace the last ones.
		attachClearIconListener(stationField);
		watchStationText();
		showClearIcon();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) ((MainActivity) getActivity()).hideSortAndShareButtons();
	}
}
