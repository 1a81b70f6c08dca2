/*
 * Shows an array of objects as a list or drop-down, with one TextView per item filled from the
 * item's text, and filters the items through an ArrayFilter. The constructor wraps the array in a
 * fixed-size list. Filtering later replaces items with new lists and keeps the full set in
 * originalItems, guarded by lock. Row views and drop-down views share one creation path, which
 * reuses a recycled view when one is given.
 */
package com.alridor.indianrailway.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterableArrayAdapter extends BaseAdapter implements Filterable {
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        // The filter is created on the first request, and that same instance is returned after
        // that.
        if (filter == null) {
            filter = new ArrayFilter(this);
        }
        return filter;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the ID, so IDs change whenever filtering reorders or removes
        // items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, resource);
    }
    
    private ArrayFilter filter;
    private LayoutInflater inflater;
    
    private Context context;
    private int dropDownResource;
    /**
     * Shared with ArrayFilter, which copies lists under this lock on its worker thread.
     */
    final Object lock = new Object();
    List items;
    /**
     * Stays null until the first filter pass copies items into it.
     */
    ArrayList originalItems;
    private int resource;

    public FilterableArrayAdapter(Context context, int resource, Object[] objects) {
        // textViewResourceId is passed as 0, so each row layout must itself be a TextView.
        init(context, resource, 0, Arrays.asList(objects));
    }

    private View createViewFromResource(int position, View convertView, ViewGroup parent, int layoutResource) {
        View view;
        if (convertView == null) {
            view = inflater.inflate(layoutResource, parent, false);
        } else {
            view = convertView;
        }
        TextView textView;
        try {
            // With ID 0 the whole inflated view is cast to TextView. A layout of any other type
            // ends up in the catch below.
            if (this.textViewResourceId == 0) {
                textView = (TextView) view;
            } else {
                textView = (TextView) view.findViewById(textViewResourceId);
            }
        } catch (ClassCastException castException) {
            Log.e("ArrayAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", castException);
        }
        Object item = getItem(position);
        if (item instanceof CharSequence) {
            textView.setText((CharSequence) item);
        } else {
            // Non-text items show their toString, which is the same text the filter matches
            // against.
            textView.setText(item.toString());
        }
        return view;
    }

    private void init(Context context, int resource, int textViewResourceId, List items) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.resource = resource;
        dropDownResource = resource;
        this.items = items;
        this.textViewResourceId = textViewResourceId;
    }
    private int textViewResourceId = 0;
    
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, dropDownResource);
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        dataChanged = true;
    }
    private boolean dataChanged = true;
}
