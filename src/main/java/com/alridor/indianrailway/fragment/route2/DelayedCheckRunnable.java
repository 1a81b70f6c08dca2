/*
 * Posted on a Handler when TrainSearchDialogFragment becomes visible. If the fragment still has an
 * activity when it runs, it hides the sort and share buttons and shows the change-data button.
 */
package com.alridor.indianrailway.fragment.route2;

import android.view.View;

import com.alridor.indianrailway.MainActivity;

class DelayedCheckRunnable implements Runnable {

    final TrainSearchDialogFragment fragment;

    @Override
    public void run() {

        if (fragment.getActivity() != null) {
            ((MainActivity) fragment.getActivity()).hideSortAndShareButtons();
            ((MainActivity) fragment.getActivity()).changeDataButton.setVisibility(View.VISIBLE);
        }
    }

    DelayedCheckRunnable(TrainSearchDialogFragment fragment) {
        this.fragment = fragment;
    }
}
