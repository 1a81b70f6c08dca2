/*
 * Holds one fare row's three text views, looked up once when the row is inflated, so binding a row
 * only sets their text.
 */
package com.alridor.indianrailway.fair.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alridor.indianrailway.R;

class FairRowViewHolder extends RecyclerView.ViewHolder {

    TextView seatClassName;
    TextView fareText;
    TextView seatClassCode;

    public FairRowViewHolder(View itemView) {
        super(itemView);
        seatClassName = (TextView) itemView.findViewById(R.id.seatclassname);
        seatClassCode = (TextView) itemView.findViewById(R.id.seatclassid);
        fareText = (TextView) itemView.findViewById(R.id.fair);
    }
}
