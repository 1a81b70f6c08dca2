/*
 * Lists recent searches in a RecyclerView. onCreateView only inflates the layout and finds the
 * list. The work is done in onResume, so the searches are reloaded through
 * TrainUtils.loadRecentSearches and a new SavedTrainAdapter is bound each time the fragment
 * resumes, which keeps the list in step with searches saved elsewhere.
 */
package com.alridor.indianrailway.fragment.route2;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.SavedTrainAdapter;

import java.util.ArrayList;

public class SavedTrainFragment extends Fragment {

    RecyclerView recyclerView;
    private View rootView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_saved_live_status_train, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recent_live_train);
        return rootView;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Hides the soft keyboard using this fragment's window token; getView() has a value here
        // because onCreateView returned the inflated layout.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        // Reloaded on every resume rather than cached, so newly saved searches appear when the
        // user comes back.
        ArrayList recentSearches = TrainUtils.loadRecentSearches(getActivity());
        SavedTrainAdapter adapter = new SavedTrainAdapter(getActivity(), recentSearches);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when the page is reported visible: it calls TrainUtils.createProgressDialog
        // and hides the activity's sort and share buttons.
        if (isVisibleToUser) {
            TrainUtils.createProgressDialog(getActivity());
            ((MainActivity) getActivity()).hideSortAndShareButtons();
        }
    }
}
