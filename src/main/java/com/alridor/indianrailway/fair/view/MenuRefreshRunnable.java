/*
 * Runs shortly after FairHomeFragment becomes visible to the user: it hides the activity's sort
 * and share buttons and shows its change-data button. The fragment must be attached to a
 * MainActivity when it runs.
 */
package com.alridor.indianrailway.fair.view;

import android.view.View;

import com.alridor.indianrailway.MainActivity;

class MenuRefreshRunnable implements Runnable {
    private final FairHomeFragment fairHomeFragment;

    MenuRefreshRunnable(FairHomeFragment fairHomeFragment) {
        this.fairHomeFragment = fairHomeFragment;
    }

    @Override
    public void run() {
        ((MainActivity) this.fairHomeFragment.getActivity()).hideSortAndShareButtons();
        ((MainActivity) this.fairHomeFragment.getActivity()).changeDataButton.setVisibility(View.VISIBLE);
    }
}
