/*
 * Holds the views of one recent-train row, looked up once when the holder is created.
 * RecentTrainsAdapter fills the text fields and gives clickableRow and deleteIcon their click
 * listeners.
 */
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
    /**
     * Kept so the holder is tied to the adapter that created it.
     */
    final RecentTrainsAdapter adapter;

    public TrainViewHolder(RecentTrainsAdapter recentTrainsAdapter, View itemView) {
        super(itemView);
        this.adapter = recentTrainsAdapter;
        trainName = (TextView) itemView.findViewById(R.id.trainname);
        fromStation = (TextView) itemView.findViewById(R.id.from_station);
        toStation = (TextView) itemView.findViewById(R.id.to_station);
        // The row area that RecentTrainsAdapter makes repeat the search.
        clickableRow = (LinearLayout) itemView.findViewById(R.id.clickable);
        deleteIconSecondary = (ImageView) itemView.findViewById(R.id.deleteroutestatusicon);
        // The view that bindTrain gives the RemoveTrainClickListener to.
        deleteIcon = (ImageView) itemView.findViewById(R.id.deleteroutestatusicon);
    }
}
