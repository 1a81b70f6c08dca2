/*
 * Shows the arrival list passed in through the fragment arguments, and holds the state that the
 * toolbar's sort and share buttons use. onCreateView binds the list, wires those buttons and reads
 * the arguments, and onResume then attaches an adapter. The sort listeners set sortOrder and call
 * a sortBy method, then setupAdapter. buildShareText turns the same list into the text the share
 * button sends.
 */
package com.alridor.indianrailway.fragment.arrival;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.ArrivalAdapter;
import com.alridor.indianrailway.model.TrainArrivalModel;

import java.util.ArrayList;
import java.util.Collections;

public class TrainListFragment extends Fragment
{

	/**
	 * Each sortBy method reorders this list in place, so the adapter and the share text always
	 * follow the latest sort.
	 */
	ArrayList<TrainArrivalModel> trains;
	String stationName;
	RecyclerView trainList;
	/**
	 * This is an index into sort_arrival_array. It starts at 0, so the dialog preselects the first
	 * option even before any sort has run.
	 */
	int sortOrder = 0;

	private View rootView;

	// bind views
	private void bindRecyclerView(View rootView)
	{
		trainList = (RecyclerView) rootView.findViewById(R.id.recyclerViewShowTrainList);
	}

	// set buttons
	private void setupButtons()
	{
		((MainActivity) getActivity()).whatsappShareButton.setOnClickListener(new ShareClickListener(this));

		((MainActivity) getActivity()).sortTrainButton.setOnClickListener(new SortDialogListener(this));
	}

	// read args from arguments
	private void readArguments()
	{
		Bundle b = getArguments();
		// Whoever creates this fragment must set both "trainList" and "stationNameShow". With no
		// arguments at all, b is null and this throws.
		trains = b.getParcelableArrayList("trainList");
		stationName = b.getString("stationNameShow");
	}

	final void setupAdapter()
	{
		// A new adapter and layout manager are made on every call, over the same list object.
		ArrivalAdapter adapter = new ArrivalAdapter(getActivity(), trains);
		trainList.setAdapter(adapter);
		trainList.setLayoutManager(new LinearLayoutManager(getActivity()));
	}

	public void sortByActualArrival()
	{
		Collections.sort(trains, new ActualArrivalComparator(this));
	}

	public void sortByTrainNumber()
	{
		Collections.sort(trains, new TrainNumberComparator(this));
	}

	public void sortByName()
	{
		Collections.sort(trains, new TrainNameComparator(this));
	}

	public void sortByScheduledArrival()
	{
		Collections.sort(trains, new ArrivalTimeComparator(this));
	}

	public void sortByDepartureEstimate()
	{
		Collections.sort(trains, new DepartureTimeComparator(this));
	}

	public String buildShareText()
	{
		StringBuilder b = new StringBuilder();
		b.append(getResources().getString(R.string.checkout_the_awesome_ind_rail_app) + "\n");
		b.append(getResources().getString(R.string.url_play_stroe) + "\n\n");
		// This gives a line such as "There are 3 trains arriving at station X", where 3 is the
		// list size.
		b.append("There are " + trains.size() + " trains arriving at station " + stationName + "\n");
		int i = 1;

		// The list from the arguments is assumed to hold only TrainArrivalModel items.
		for (TrainArrivalModel train : trains)
		{
			// i numbers trains from 1 in the list's current order, that is, after the last sort.
			b.append("\n" + getResources().getString(R.string.train_number) + " " + i + "\n");

			b.append(" " + train.getTrainName() + "(" + train.getTrainNumber() + ")\n");

			// When both arrival fields are "SRC", in any case, one Starting Point line replaces
			// the two times. If only one field is "SRC", both are printed as they are.
			if (train.getScheduledArrival().equalsIgnoreCase("SRC") && train.getActualArrival().equalsIgnoreCase("SRC"))
			{
				b.append(" " + getResources().getString(R.string.live_status_act_arr) + " Starting Point\n");
			}

			else
			{
				b.append(" " + getResources().getString(R.string.live_status_sch_arr) + " " + train.getScheduledArrival() + "\n");
				b.append(" " + getResources().getString(R.string.live_status_act_arr) + " " + train.getActualArrival() + "\n");
			}

			// The departure side works the same way: both fields "DSTN" print one Destination
			// line, otherwise both times are printed.
			if (train.getScheduledDeparture().equalsIgnoreCase("DSTN") && train.getActualDeparture().equalsIgnoreCase("DSTN"))
			{
				b.append(" " + getResources().getString(R.string.departEstArr) + " Destination\n");
			}

			else
			{

				b.append(" " + getResources().getString(R.string.departSchArr) + " " + train.getScheduledDeparture() + "\n");
				b.append(" " + getResources().getString(R.string.departEstArr) + " " + train.getActualDeparture() + "\n");
			}

			// "RT" on the departure delay field prints the right-time text; any other value is printed as
			// a delay in hours.
			if (train.getDelayDeparture().equalsIgnoreCase("RT"))
			{
				b.append(" " + getResources().getString(R.string.right_time) + "\n\n");
			}

			else
			{
				b.append(" " + train.getDelayDeparture() + " " + getResources().getString(R.string.hrs_late) + "\n\n");
			}

			i++;
		}
		return b.toString();
	}

	// override life cycle methods
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.search_train_list, null);
		bindRecyclerView(rootView);
		TrainUtils.hideKeyboard(rootView, getActivity());
		TrainUtils.showHeaderView(getActivity());
		setupButtons();
		// This runs before onResume, which needs trains for setupAdapter.
		readArguments();
		return rootView;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		TrainUtils.hideKeyboard(rootView, getActivity());

		// The adapter is rebuilt on every resume, so returning here shows the list in its current
		// order.
		setupAdapter();

		TrainUtils.hideKeyboard(getActivity());

		Log.e("SearchTrainList", "onResume: Called");

		((MainActivity) getActivity()).setupToolbar(((MainActivity) getActivity()).toolbar);
		((MainActivity) getActivity()).titleText.setText(getString(R.string.arrivaltraintitle));
		((MainActivity) getActivity()).enableToolbarBackButton();
		((MainActivity) getActivity()).changeDataButton.setVisibility(View.GONE);
	}
}
