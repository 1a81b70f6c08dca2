/*
 * Builds the home screen grid: one cell per label, showing that label and the icon at the same
 * index of the typed array. Each cell gets a click listener that carries its position. getItem and
 * getItemId return no data, so the grid works only with positions.
 */
package com.alridor.indianrailway.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alridor.indianrailway.R;

public class HomeGridAdapter extends BaseAdapter{
	
	Context context;
	private final String[] labels;
	/**
	 * Indexed by the same position as labels. An entry with no resource yields -1.
	 */
	private final TypedArray icons;
	
	public HomeGridAdapter(Context context, String[] labels, TypedArray icons){
		this.context = context;
		this.icons = icons;
		this.labels = labels;
	}

	@Override
	public int getCount() {
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View rowView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Text and icon are set on every call, so a recycled row shows its new position.
		if(rowView == null){
			// Inflated with a null root, so the layout params of the module layout's root view are
			// not applied.
			rowView = inflater.inflate(R.layout.home_module, null);
		}
		TextView moduleName = (TextView) rowView.findViewById(R.id.grid_name);
		ImageView moduleIcon = (ImageView) rowView.findViewById(R.id.grid_image);
		moduleName.setText(labels[position]);
		moduleIcon.setImageResource(icons.getResourceId(position, -1));
		rowView.setOnClickListener(new HomeGridClickListener(this, position));
		return rowView;
	}
	
}
