/*
 * Flips the live status list between every group expanded and every group collapsed on each click.
 * It uses the fragment's expanded flag as the shared state and swaps the toggle view's icon to
 * match.
 */
package com.alridor.indianrailway.fragment.livestatus;

import android.view.View;

import com.alridor.indianrailway.R;

class ExpandToggleListener implements View.OnClickListener {
    private final LiveStatusFragment fragment;

    ExpandToggleListener(LiveStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.expanded) {
            fragment.liveStatusAdapter.collapseAllParents();
            fragment.expanded = false;
            fragment.expandAllView.setBackgroundResource(R.drawable.ic_expand_more);
        } else {
            fragment.liveStatusAdapter.expandAllParents();
            fragment.expanded = true;
            fragment.expandAllView.setBackgroundResource(R.drawable.ic_expand_less);
        }
    }
}
