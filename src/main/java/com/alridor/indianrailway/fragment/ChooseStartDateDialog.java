/*
 * Shows a title-less dialog with four radio buttons labelled by TrainUtils.getDateFromToday at
 * offsets 0, -1, -2 and -3, plus OK and Cancel buttons. Each radio has its own listener class, and
 * each one stores that radio's id in selectedDateId. ConfirmClickListener then turns the id back
 * into the radio's label through getDateTextById and requests live status. The train name, display
 * name and fragment name come from the arguments bundle, so arguments must be set before the
 * dialog is shown.
 */
package com.alridor.indianrailway.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;

public class ChooseStartDateDialog extends DialogFragment
{
   Button okButton;
   Button cancelButton;
   /**
    * The order matches the listener classes: index 0 is the first radio and index 3 is the fourth.
    */
   int[] dateRadioIds = { R.id.firststartdate, R.id.secondstartdate, R.id.thirdstartdate, R.id.fourthstartdate };
   RadioButton firstDateRadio;
   RadioButton secondDateRadio;
   RadioButton thirdDateRadio;
   RadioButton fourthDateRadio;
   /**
    * Stays 0 until a date radio is clicked; only the radio listeners write it.
    */
   int selectedDateId;
   String trainName;
   String trainNameShow;
   String trainNameValue;
   String fragmentName;

   public ChooseStartDateDialog()
   {

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      // A window feature must be requested before content is added, so this comes before the
      // layout is inflated and returned.
      this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      View v = inflater.inflate(R.layout.choosestartdate, container);
      bindViews(v);
      setDateLabels();
      setClickListeners();
      trainNameValue = getTrainName();
      fragmentName = this.getFragmentName();
      return v;
   }

   private void setDateLabels()
   {
      firstDateRadio.setText(TrainUtils.getDateFromToday(0));
      secondDateRadio.setText(TrainUtils.getDateFromToday(-1));
      thirdDateRadio.setText(TrainUtils.getDateFromToday(-2));
      fourthDateRadio.setText(TrainUtils.getDateFromToday(-3));
   }

   private String getFragmentName()
   {
      // This reads the same arguments bundle as bindViews, under the key "fragmentName";
      // ConfirmClickListener passes the value on unchanged.
      return getArguments().getString("fragmentName");
   }

   public String getTrainName()
   {
      return getArguments().getString("trainNameString");
   }

   private void bindViews(View v)
   {
      this.firstDateRadio = (RadioButton) v.findViewById(R.id.firststartdate);
      this.secondDateRadio = (RadioButton) v.findViewById(R.id.secondstartdate);
      this.thirdDateRadio = (RadioButton) v.findViewById(R.id.thirdstartdate);
      this.fourthDateRadio = (RadioButton) v.findViewById(R.id.fourthstartdate);
      this.okButton = (Button) v.findViewById(R.id.buttonOK);
      this.cancelButton = (Button) v.findViewById(R.id.buttonCancel);
      Bundle bundle = getArguments();
      // Both strings are passed unchanged to TrainUtils.getLiveTrainStatus when OK is pressed.
      trainName = bundle.getString("trainNameString");
      trainNameShow = bundle.getString("trainNameShow");
   }

   private void setClickListeners()
   {
      this.cancelButton.setOnClickListener(new DismissClickListener(this));
      this.okButton.setOnClickListener(new ConfirmClickListener(this));
      this.firstDateRadio.setOnClickListener(new FirstDateClickListener(this));
      this.secondDateRadio.setOnClickListener(new SecondDateClickListener(this));
      this.thirdDateRadio.setOnClickListener(new ThirdDateClickListener(this));
      this.fourthDateRadio.setOnClickListener(new FourthDateClickListener(this));
   }

   final int getSelectedDateId()
   {
      return this.selectedDateId;
   }

   String getDateTextById(int dateRadioId)
   {
      // Any id that is not one of the first three yields the fourth radio's text, since the last
      // branch of the chain has no test.
      return (R.id.firststartdate == dateRadioId) ? this.firstDateRadio.getText().toString()
            : (R.id.secondstartdate == dateRadioId) ? this.secondDateRadio.getText().toString()
                  : (R.id.thirdstartdate == dateRadioId) ? this.thirdDateRadio.getText().toString() : this.fourthDateRadio.getText().toString();
   }
}
