package com.alridor.indianrailway.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.alridor.indianrailway.KeyValueItem;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.adapter.holder.StationHolder;
import com.alridor.indianrailway.adapter.holder.StationStatusHolder;
import com.alridor.indianrailway.model.LiveStatusModel;

import java.util.List;

/**
 * Live status list that highlights the group at selectedPosition; groups are LiveStatusModel and
 * children are KeyValueItem.
 */
public class SelectableLiveStatusAdapter extends ExpandableRecyclerAdapter{
	LayoutInflater inflater;
	int selectedPosition;
	Context context;

	@SuppressWarnings("unchecked")
	public SelectableLiveStatusAdapter(Context context, List parentItemList, int selectedPosition) {
		super(parentItemList);
		inflater = LayoutInflater.from(context);
		this.selectedPosition = selectedPosition;
		this.context = context;
	}

	public void selectPosition(int position) {
		selectedPosition = position;
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	@Override
	public ParentViewHolder onCreateParentViewHolder(ViewGroup parent) {
		return inflateParentRow(parent);
	}

	@Override
	public void onBindChildViewHolder(ChildViewHolder holder, int position, Object childObject) {
		bindChildRow((StationHolder) holder, position, childObject);
	}

	@Override
	public void onBindParentViewHolder(ParentViewHolder holder, int position, ParentListItem group) {
		bindParentRow((StationStatusHolder) holder, position, group);
	}

	@Override
	public ChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
		return inflateChildRow(parent);
	}

	public StationStatusHolder inflateParentRow(ViewGroup parent) {
		View view = inflater.inflate(R.layout.livetrainstatus_row_parent, parent, false);
		return new StationStatusHolder(view);
	}

	/**
	 * Create a view holder for the given child. This involves loading
	 * a view and creating a StationHolder for it
	 * 
	 * @param parent
	 *            the parent view
	 * 
	 * @return a view holder that will hold this view for this child
	 */
	public StationHolder inflateChildRow(ViewGroup parent) {
		View view = inflater.inflate(R.layout.livetrainstatus_row_child, parent, false);
		return new StationHolder(view);
	}

	/**
	 * Bind the data from a group to the given holder. The row at the
	 * selected position is highlighted.
	 * 
	 * @param holder
	 *            the view holder in which to bind the data
	 * @param position
	 *            the position of the group
	 * @param group
	 *            the group containing the data
	 */
	@SuppressWarnings("deprecation")
	public void bindParentRow(StationStatusHolder holder, int position, ParentListItem group) {
		final LiveStatusModel parent = (LiveStatusModel) group;
		
		// A recycled holder may come from the selected row, so the other rows clear the highlight.
		if (selectedPosition == position) {
			holder.itemView.setSelected(true);
		 	// Brought to the front so the selected row draws above its neighbours.
		 	holder.itemView.bringToFront();
		 	// getColor(int) is deprecated on newer APIs, hence the suppression on this method.
		 	holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.backgroundcolor));
		} else {
			holder.itemView.setSelected(false);
			holder.itemView.setBackgroundResource(0);
		}
			
		// Views are reused: the station name goes into statusText.
		holder.scheduledArrTime.setText(parent.getScheduledTime());
		holder.statusText.setText(parent.getStationName());
		holder.actualArrTime.setText(parent.getExpectedTime());

		// getLateMinutes is a delay in minutes: 0 is on time, above 0 is late, below 0 is early.
		if (parent.getLateMinutes() >= 0) {
			if (parent.getLateMinutes() == 0) {
				holder.timeDifference.setText("On Time");
				holder.timeDifference.setBackgroundResource(R.drawable.live_status_showdialog_ontime);
			} else {
				// Example: 15 shows "15 min\n late" on a red badge.
				holder.timeDifference.setText(parent.getLateMinutes() + " min" + "\n late");
				holder.timeDifference.setBackgroundResource(R.drawable.live_status_showdialog_red);
			}

		} else {
			// Example: -10 becomes "-10", and substring(1) gives "10 min\n before".
			holder.timeDifference.setBackgroundResource(R.drawable.live_status_showdiglog_green);

			// drop the leading minus sign of the negative value
			holder.timeDifference.setText((String.valueOf(parent.getLateMinutes())).substring(1) + " min" + "\n before");
		}
	}

	/**
	 * Bind the data from a child object to the given holder.
	 *
	 * @param holder     the view holder in which to bind the data
	 * @param position   the position of the child
	 * @param childObject the child containing the data
	 */
	public void bindChildRow(StationHolder holder, int position, Object childObject) {
		final KeyValueItem child = (KeyValueItem) childObject;
		holder.stationCode.setText(child.getKey());
		holder.distanceFromStation.setText(child.getValue());
	}
}
