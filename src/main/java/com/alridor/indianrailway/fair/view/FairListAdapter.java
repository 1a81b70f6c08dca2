/*
 * Feeds a list of fare rows into a RecyclerView, one FairRowViewHolder per row showing class name,
 * class code and fare. Items are kept as a raw list and cast to FairModelList on bind, so every
 * element must be that type.
 */
package com.alridor.indianrailway.fair.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.fair.model.FairModelList;

import java.util.ArrayList;

public class FairListAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself; changes to it show only after a notify call or a new
     * adapter.
     */
    ArrayList items;
    Context context;

    public FairListAdapter(Context context, ArrayList item) {
        items = item;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createRow(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        bindRow((FairRowViewHolder) vh, position);
    }

    public void bindRow(FairRowViewHolder vh, int position) {
        FairModelList fairModelList = (FairModelList) items.get(position);
        vh.seatClassName.setText(fairModelList.getClassName());
        vh.seatClassCode.setText(fairModelList.getClassCode());
        vh.fareText.setText(fairModelList.getFare());
    }

    public FairRowViewHolder createRow(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.show_fair_enquiry_row,
                parent, false);
        return new FairRowViewHolder(view);
    }
}
