/*
 * After a train is picked from the suggestion list, puts the cursor at the start of the train
 * field's text. FairHomeFragment attaches it to the train field only.
 */
package com.alridor.indianrailway.fair.view;

import android.view.View;
import android.widget.AdapterView;

class SuggestionClickListener implements AdapterView.OnItemClickListener {
    private final FairHomeFragment fairHomeFragment;

    SuggestionClickListener(FairHomeFragment fairHomeFragment) {
        this.fairHomeFragment = fairHomeFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FairHomeFragment.binding.trainCode.setSelection(0);
    }
}
