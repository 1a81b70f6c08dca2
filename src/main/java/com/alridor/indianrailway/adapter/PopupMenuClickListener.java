/*
 * Opens a popup menu for one row of the train search results when its menu icon is tapped. It
 * holds the adapter, row holder, train model and position, so that PopupMenuItemListener can act
 * on the chosen item using them.
 */
package com.alridor.indianrailway.adapter;

import android.support.v7.widget.PopupMenu;
import android.view.View;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.model.SearchTrainModel;

class PopupMenuClickListener implements View.OnClickListener{
    final SearchTrainAdapter adapter;
    final int position;
    final SearchTrainModel train;
    final TrainScheduleViewHolder holder;

    PopupMenuClickListener(SearchTrainAdapter adapter, TrainScheduleViewHolder holder, SearchTrainModel train, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.train = train;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The popup is anchored to the row's menu icon, so it opens next to the icon that was
        // tapped.
        PopupMenu popup = new PopupMenu(adapter.context, holder.popMenu);
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.popup_menu1, popup.getMenu());
        //adding click listener
        popup.setOnMenuItemClickListener(new PopupMenuItemListener(this));

        //displaying the popup
        popup.show();

    }
}
