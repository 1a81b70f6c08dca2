/*
 * Toggles every station group in the route list between expanded and collapsed on each click. It
 * keeps TrainRouteList.expanded and the expand-all icon in step with the adapter.
 */
package com.alridor.indianrailway.fragment.route;

import android.view.View;

import com.alridor.indianrailway.R;

class ExpandToggleClickListener implements View.OnClickListener {
    final TrainRouteList activity;

    ExpandToggleClickListener(TrainRouteList trainRouteList) {
        this.activity = trainRouteList;
    }

    @Override
    public void onClick(View v) {

        // expanded is false until the first click, so the first click expands every group and then
        // swaps the icon to ic_expand_less.
        if (activity.expanded) {
            activity.routeAdapter.collapseAllParents();
            activity.expanded = false;
            activity.expandAllView.setBackgroundResource(R.drawable.ic_expand_more);
        } else {
            activity.routeAdapter.expandAllParents();
            activity.expanded = true;
            activity.expandAllView.setBackgroundResource(R.drawable.ic_expand_less);
        }
    }
}
