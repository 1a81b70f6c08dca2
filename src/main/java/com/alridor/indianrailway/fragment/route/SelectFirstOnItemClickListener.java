/*
 * After a suggestion is picked, moves the cursor in the train number field back to the start of
 * the text.
 */
package com.alridor.indianrailway.fragment.route;

import android.view.View;
import android.widget.AdapterView;

class SelectFirstOnItemClickListener implements AdapterView.OnItemClickListener {
    final RouteSearchFragment routeFragment;

    SelectFirstOnItemClickListener(RouteSearchFragment fragment) {
        this.routeFragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Index 0 places the cursor before the first character of the chosen text.
        routeFragment.trainNumberInput.setSelection(0);
    }
}
