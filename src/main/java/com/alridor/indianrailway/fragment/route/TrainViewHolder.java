package com.alridor.indianrailway.fragment.route;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alridor.indianrailway.R;

/*
View holder for recent trains searched
 */
public class TrainViewHolder extends RecyclerView.ViewHolder {
    public TextView trainName;
    public TextView fromStation;
    public TextView toStation;
    LinearLayout clickableRow;
    ImageView deleteIconSecondary;
    ImageView deleteIcon;
    final RecentTrainsAdapter adapter;

    public TrainViewHolder(RecentTrainsAdapter recentTrainsAdapter, View trainnumbervariew) {
        super(trainnumbervariew);
        this.adapter = recentTrainsAdapter;
        trainName = (TextView) trainnumbervariew.findViewById(R.id.trainname);
        fromStation = (TextView) trainnumbervariew.findViewById(R.id.from_station);
        toStation = (TextView) trainnumbervariew.findViewById(R.id.to_station);
        clickableRow = (LinearLayout) trainnumbervariew.findViewById(R.id.clickable);
        deleteIconSecondary = (ImageView) trainnumbervariew.findViewById(R.id.deleteroutestatusicon);
        deleteIcon = (ImageView) trainnumbervariew.findViewById(R.id.deleteroutestatusicon);
    }
}
