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
import com.alridor.indianrailway.adapter.holder.StatusTimeHolder;
import com.alridor.indianrailway.model.LiveStatusModel;

import java.util.List;

/**
 * Expandable list adapter: each group is a LiveStatusModel and each child is a KeyValueItem.
 */
public class LiveStatusAdapter extends ExpandableRecyclerAdapter{

    LayoutInflater inflater;

    public LiveStatusAdapter(Context context, List parentItemList) {
        super(parentItemList);
        inflater = LayoutInflater.from(context);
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
        bindParentRow((StatusTimeHolder) holder, position, group);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return inflateChildRow(parent);
    }

    /**
     * Create a view holder for the given group. This involves loading
     * a view and creating a StatusTimeHolder for it
     *
     * @param parent the parent view
     * @return a view holder that will hold this view for this group
     */
    public StatusTimeHolder inflateParentRow(ViewGroup parent) {
        View view = inflater.inflate(R.layout.livetrainstatus_row_parent, parent, false);
        return new StatusTimeHolder(view);
    }

    /**
     * Create a view holder for the given child. This involves loading
     * a view and creating a StationHolder for it
     *
     * @param parent the parent view
     * @return a view holder that will hold this view for this child
     */
    public StationHolder inflateChildRow(ViewGroup parent) {
        View view = inflater.inflate(R.layout.livetrainstatus_row_child, parent, false);
        return new StationHolder(view);
    }

    /**
     * Bind the data from a group to the given holder.
     *
     * @param holder   the view holder in which to bind the data
     * @param position the position of the group
     * @param group    the group containing the data
     */
    public void bindParentRow(StatusTimeHolder holder, int position, ParentListItem group) {
        // The cast requires every group in the list to be a LiveStatusModel.
        final LiveStatusModel parent = (LiveStatusModel) group;
        // Field names and values do not match one to one: the station name goes into statusText
        // and the scheduled departure into actualArrTime. Check the layout before renaming.
        holder.scheduledArrTime.setText(parent.getScheduledArrival());
        holder.statusText.setText(parent.getStationName());
        holder.actualArrTime.setText(parent.getScheduledDeparture());
        // Concatenating with an empty string turns the number into text; passing a bare int would
        // be read as a resource id.
        holder.timeDifference.setText(parent.getDay() + "");
    }

    /**
     * Bind the data from a child object to the given holder.
     *
     * @param holder     the view holder in which to bind the data
     * @param position   the position of the child
     * @param childObject the child containing the data
     */
    public void bindChildRow(StationHolder holder, int position, Object childObject) {
        // Children must be KeyValueItem; the key is the distance text and the value is the station
        // code.
        final KeyValueItem child = (KeyValueItem)childObject;
        holder.stationCode.setText(child.getKey());
        holder.distanceFromStation.setText(child.getValue());
    }

}
