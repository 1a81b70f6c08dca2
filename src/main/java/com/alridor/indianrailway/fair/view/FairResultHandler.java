/*
 * Receives the trains-between-stations list sent back through a Messenger, rebuilds the owner
 * fragment's train spinner from it, and preselects the train held in the fragment's homeModel. It
 * writes straight to the fragment's fields; if the view binding is not yet set, the exception is
 * caught and only logged.
 */
package com.alridor.indianrailway.fair.view;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alridor.indianrailway.fair.model.FairModel;

import java.util.ArrayList;

class FairResultHandler extends Handler {
    final FairDetailFragment owner;

    FairResultHandler(FairDetailFragment fairDetailFragment) {
        owner=fairDetailFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        try {
            ArrayList<FairModel> result = msg.getData().getParcelableArrayList("tainbetweenstation");
            if (result != null && result.size() != 0) {
                // The labels are replaced, not appended, so each spinner position equals the index
                // in result; an empty or missing list changes nothing.
                owner.spinnerLabels = new ArrayList<String>();
                for (int i = 0; i < result.size(); i++) {
                    owner.spinnerLabels
                            .add((result.get(i).getTrainNumber()
                                    + "- " + result.get(i).getTrainName()));
                }
                owner.populateTrainSpinner();
                owner.updateTitle();
                // index tracks the spinner position of the current element; if no train number
                // matches, the selection stays where the new adapter put it.
                int index=0;
                for (FairModel fairModel : result) {
                    if(owner.homeModel !=null&&owner.homeModel.getTrainNumber().equalsIgnoreCase(fairModel.getTrainNumber())) {

                        // Turning selection off makes TrainSpinnerListener skip the callback
                        // caused by the setSelection call below, and it is turned back on there.
                        owner.selectionEnabled=false;
                        owner.binding.betweenStationSpinner.setSelection(index,false);
                        owner.trainTitle = fairModel.getTrainName() + "("
                                + fairModel.getTrainNumber() + ")";
                        break;
                    }
                    index++;
                }
            }
        } catch (Exception e) {
            Log.e("EXCEPTION :", e.getMessage());
        }
    }
}
