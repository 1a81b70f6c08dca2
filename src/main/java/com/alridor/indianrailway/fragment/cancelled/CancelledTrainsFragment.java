/*
 * Lists the cancelled trains passed in through the fragment's arguments in a vertical
 * RecyclerView. onCreateView binds the list view, hides the activity's header and footer, and
 * reads the parcelable list. onResume then builds a CancelledTrainAdapter over that list each time
 * the fragment resumes.
 */
package com.alridor.indianrailway.fragment.cancelled;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.CancelledTrainAdapter;

import java.util.ArrayList;

public class CancelledTrainsFragment extends Fragment
{
   ArrayList cancelledTrains;
   RecyclerView recyclerView;

   public CancelledTrainsFragment()
   {

   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      // Inflates with no parent, so the layout's root parameters are not resolved against the
      // container.
      View v = inflater.inflate(R.layout.fragment_cancelled_trains_list, null);
      bindViews(v);
      TrainUtils.setHeaderAndFooterHidden(getActivity(), true);
      loadCancelledTrains();
      return v;
   }

   private void bindViews(View v)
   {
      this.recyclerView = (RecyclerView) v.findViewById(R.id.recyclerViewShowCancelledTrainList);
   }

   public void onResume()
   {
      super.onResume();
      // Runs on every resume, so a fresh adapter and layout manager replace the previous ones.
      setupRecycler();
   }

   private void setupRecycler()
   {
      CancelledTrainAdapter adapter = new CancelledTrainAdapter(getActivity(), this.cancelledTrains);
      recyclerView.setAdapter(adapter);
      recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
   }

   private void loadCancelledTrains()
   {
      // The arguments must hold the list under the key "cancelledTrainModelArrayList"; the list is
      // read once, while the view is created.
      this.cancelledTrains = getArguments().getParcelableArrayList("cancelledTrainModelArrayList");
   }
}
