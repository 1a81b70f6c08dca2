/*
 * Shows the saved live-status entries in a vertical RecyclerView and keeps the keyboard hidden.
 * The list is reloaded through TrainUtils.loadTrainInfoList on every resume and wrapped in a new
 * SavedLiveStatusAdapter. Entries saved while this screen was away therefore appear when it comes
 * back.
 */
package com.alridor.indianrailway.fragment.livestatus;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.SavedLiveStatusAdapter;

import java.util.ArrayList;

public class SavedLiveStatusFragment extends Fragment
{

   RecyclerView recentTrainList;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      super.onCreateView(inflater, container, savedInstanceState);
      View v = inflater.inflate(R.layout.fragment_saved_live_status_train, container, false);
      // The keyboard is hidden two ways, through TrainUtils and directly through
      // InputMethodManager, using the new view's window token.
      TrainUtils.hideKeyboard(v, getActivity());
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      recentTrainList = (RecyclerView) v.findViewById(R.id.recent_live_train);
      return v;
   }


   public void onResume()
   {

      super.onResume();
      // Sets the activity window to keep the keyboard hidden while this tab is resumed, replacing
      // the visible mode the search form sets.
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      ArrayList trainInfoList = TrainUtils.loadTrainInfoList(getActivity());
      SavedLiveStatusAdapter adapter = new SavedLiveStatusAdapter(getActivity(), trainInfoList);
      recentTrainList.setAdapter(adapter);
      recentTrainList.setLayoutManager(new LinearLayoutManager(getActivity()));
   }


   @Override
   public void setUserVisibleHint(boolean isVisibleToUser)
   {
      super.setUserVisibleHint(isVisibleToUser);
      // Becoming the visible pager tab hides the keyboard again, since the search tab asks for it
      // to be shown.
      if (isVisibleToUser)
      {
         TrainUtils.hideKeyboard(getActivity());

      }
   }
}
