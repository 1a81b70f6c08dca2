/*
 * Runs the live-status search form: a train number field with autocomplete suggestions and a date
 * field that defaults to today. Tapping the date opens a DatePickerDialog seeded from the field's
 * text. Its Set button goes through DatePickerOkListener and DateSetHandler, which write the
 * chosen date back into the field. The status button runs validateTrainNumber and then requests
 * live status through SearchClickListener. The package's listener classes read and write this
 * fragment's fields directly. onResume re-attaches the adapter, listeners, text watcher and
 * clear-icon touch handler each time.
 */
package com.alridor.indianrailway.fragment.livestatus;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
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
import android.widget.TextView;

import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.FilterableArrayAdapter;
import com.alridor.indianrailway.lookup.CodeLookup;
import com.alridor.indianrailway.lookup.CodeLookupImpl;

import java.util.Calendar;

public class LiveStatusSearchFragment extends DialogFragment
{
   /**
    * The date field of this instance's view; setDateText and DateSetHandler reach it through the
    * fragment.
    */
   EditText dateInput;
   TextInputLayout trainNumberLayout;
   TextView statusView;
   AutoCompleteTextView trainNumberInput;
   /**
    * Created with the fragment; both the picker's constructor and DatePickerOkListener deliver
    * dates to this handler.
    */
   DatePickerDialog.OnDateSetListener dateSetListener = new DateSetHandler(this);
   String formattedTrainNumber;
   /**
    * Created in onCreate, before any view exists; validateTrainNumber needs it to be set.
    */
   CodeLookup trainCodeLookup;
   /**
    * Written by validateTrainNumber and read, together with formattedTrainNumber, by
    * SearchClickListener after validation succeeds.
    */
   String trainNumberSuffix;

   private void bindViews(View v)
   {
      this.trainNumberInput = (AutoCompleteTextView) v.findViewById(R.id.editText);
      this.statusView = (TextView) v.findViewById(R.id.statusButton);
      dateInput = (EditText) v.findViewById(R.id.date_picker);
      this.trainNumberLayout = (TextInputLayout) v.findViewById(R.id.input_layout_name);
   }

   public void setDateText(String value)
   {
      dateInput.setText(value);
   }

   private void attachClearTouch(final AutoCompleteTextView editText)
   {
      editText.setOnTouchListener(new ClearTouchListener(this, editText));
   }

   private void initCodeLookup()
   {
      this.trainCodeLookup = new CodeLookupImpl();
   }

   private void setupAutocomplete()
   {
      // The suggestions come from the static MainActivity.trainNames list.
      FilterableArrayAdapter adapter = new FilterableArrayAdapter(getActivity(), R.layout.layout_autocomplete_list_row, MainActivity.trainNames);
      trainNumberInput.setAdapter(adapter);
      trainNumberInput.setOnItemClickListener(new SuggestionClickListener(this));
   }

   TrainNumberWatcher trainNumberWatcher;

   private void addTextWatcher()
   {
      // The watcher of the last resume goes first, so one watcher runs per keystroke.
      this.trainNumberInput.removeTextChangedListener(trainNumberWatcher);
      // The watcher gets the same field it watches; its identity check against trainNumberInput
      // relies on that.
      trainNumberWatcher = new TrainNumberWatcher(this, trainNumberInput);
      this.trainNumberInput.addTextChangedListener(trainNumberWatcher);
   }

   private void showClearIconIfNeeded()
   {
      // The watcher reacts only to text changes, so on resume with text already present, the clear
      // icon is restored here.
      String trainNumberText = this.trainNumberInput.getEditableText().toString().trim();

      if (!trainNumberText.isEmpty())
      {
         this.trainNumberInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
      }
   }

   final void showDatePicker()
   {
      // The field must hold three dash-separated parts, day, month and year; other text makes
      // parseInt or the array access throw, and nothing here catches it.
      String[] dateParts = dateInput.getEditableText().toString().trim().split("-");
      int day = Integer.parseInt(dateParts[0]);
      // The middle part is turned into a number by getMonthNumber, then lowered by one because
      // DatePickerDialog counts months from 0.
      int month = Integer.parseInt(TrainUtils.getMonthNumber(dateParts[1])) - 1;
      int year = Integer.parseInt(dateParts[2]);
      // The constructor takes year, month and day in that order.
      DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.AppCompatAlertDialogStyle, dateSetListener, year, month, day);
      dialog.setCanceledOnTouchOutside(false);
      dialog.setIcon(getResources().getDrawable(R.drawable.calendar));
      DatePicker datePicker = dialog.getDatePicker();
      Calendar calendar = Calendar.getInstance();
      calendar.set(year, month, day);
      // Pushes the starting date to the dialog so its display matches the field before it is
      // shown.
      dialog.onDateChanged(dialog.getDatePicker(), year, month, day);
      WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
      layoutParams.copyFrom(dialog.getWindow().getAttributes());
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      dialog.show();
      // The copied attributes with full width are applied after show, once the window has been
      // laid out.
      dialog.getWindow().setAttributes(layoutParams);
      datePicker.setScaleX(1.1f);
      TrainUtils.colourDatePickerDialog(dialog, getActivity());
      try
      {
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
         {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
         }
         // If the title divider id is not found, findViewById returns null, and the resulting
         // exception is logged here.
         int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
         View divider = dialog.findViewById(dividerId);
         divider.setVisibility(View.GONE);
      }
      catch (Exception e)
      {
         Log.e("EXCEPTION", "openTimePicker: " + e.getMessage());
      }
      // The dialog's buttons exist only after show, so they are looked up here rather than before.
      Button positiveButton = (Button) dialog.findViewById(android.R.id.button1);
      Button negativeButton = (Button) dialog.findViewById(android.R.id.button2);
      positiveButton.setText("SET");
      negativeButton.setText("CANCEL");
      TrainUtils.initDatePickerDialog(dialog);
      // The positive button is routed to DatePickerOkListener, which reads the picker and calls
      // dateSetListener itself.
      dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Set", new DatePickerOkListener(this, dialog));
   }

   public void setClickListeners()
   {
      this.statusView.setOnClickListener(new SearchClickListener(this));
      dateInput.setOnClickListener(new DatePickerClickListener(this));
   }

   public boolean isBlank(AutoCompleteTextView editText)
   {
      // Trimming makes a field of spaces only count as blank.
      String trimmed = editText.getEditableText().toString().trim();
      return trimmed.isEmpty();
   }

   public boolean validateTrainNumber()
   {
      // An empty field or one of spaces only is rejected here.
      if (this.trainNumberInput.getEditableText().toString().trim().isEmpty())
      {
         this.trainNumberLayout.setError(getString(R.string.err_msg_TrainNumber));
         return false;
      }
      else if (!this.trainNumberInput.getEditableText().toString().isEmpty())
      {
         // The code comes from the trimmed text, while the dash search below runs on the untrimmed
         // text.
         this.formattedTrainNumber = this.trainCodeLookup.extractCode(this.trainNumberInput.getEditableText().toString().trim());
         if (this.trainNumberInput.getEditableText().toString().contains("-"))
         {
            int index = this.trainNumberInput.getEditableText().toString().indexOf("-");
            // The suffix keeps the leading "-", for example "12345-NAME" gives "-NAME"; with no
            // dash, the number itself is shown.
            this.trainNumberSuffix = this.trainNumberInput.getEditableText().toString().substring(index);
         }
         else
         {
            this.trainNumberSuffix = this.formattedTrainNumber;
         }
      }
      return true;
   }

   public LiveStatusSearchFragment()
   {
   }


   public void setTodayDate()
   {
      Calendar calendar = Calendar.getInstance();
      // showDatePicker later parses whatever text this leaves in the field.
      String formattedDate = TrainUtils.formatDateDashed(calendar.getTime());
      setDateText(formattedDate);
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState)
   {
      super.onActivityCreated(savedInstanceState);
      // Asks for the keyboard to show when the search form's activity is ready.
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
   }

   public void onCreate(Bundle savedInstance)
   {
      super.onCreate(savedInstance);
      initCodeLookup();
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      View view = inflater.inflate(R.layout.fragment_fragment_live_status_search_train, container, false);
      bindViews(view);
      // Set once per view, so a picked date stays when the screen comes back.
      setTodayDate();
      return view;
   }

   public void onResume()
   {
      super.onResume();
      setupAutocomplete();
      setClickListeners();
      // Replaces the watcher and the touch listener of the last resume.
      addTextWatcher();
      showClearIconIfNeeded();
      ((MainActivity) getActivity()).hideSortAndShareButtons();
      attachClearTouch(this.trainNumberInput);
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser)
   {
      super.setUserVisibleHint(isVisibleToUser);
      // Visibility can change before the view is bound; the null check skips the keyboard request
      // in that case.
      if (isVisibleToUser && this.trainNumberInput != null)
      {
         getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
      }
   }
}
