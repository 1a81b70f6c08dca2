/*
 * Filters the items of a FilterableArrayAdapter by typed text and hands the result back to that
 * adapter. performFiltering runs on the Filter's worker thread, while publishResults runs on the
 * UI thread. The first pass copies the adapter's current items into originalItems. Every later
 * pass filters that copy, so both narrowing and widening the text start from the full list. Each
 * read of the shared lists happens under the adapter's lock.
 */
package com.alridor.indianrailway.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class ArrayFilter extends Filter{
	
	final FilterableArrayAdapter adapter;
	
	ArrayFilter(FilterableArrayAdapter parent){
		super();
		adapter = parent;
	}
	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
	 	FilterResults filterResults = new FilterResults();
        // originalItems is created only once. After that, adapter.items holds the filtered list
        // and must never become the source.
        if (adapter.originalItems == null) {
            synchronized (adapter.lock) {
                adapter.originalItems = new ArrayList(adapter.items);
            }

        }
        
        // A null or empty constraint returns a fresh copy of the full list.
        if (constraint == null || constraint.length() == 0) {
            ArrayList list;
            synchronized (adapter.lock) {
                list = new ArrayList(adapter.originalItems);
            }
            filterResults.values = list;
            filterResults.count = list.size();
            return filterResults;
        } else {
            // Both sides are lower-cased, so "del" matches "New Delhi". Either branch below keeps
            // the value, so any item whose toString contains the text anywhere passes.
            String prefixString = constraint.toString().toLowerCase();

            ArrayList values;
            synchronized (adapter.lock) {
                values = new ArrayList(adapter.originalItems);
            }

            final int count = values.size();
            final ArrayList newValues = new ArrayList();

            for (int i = 0; i < count; i++) {
                final Object value = values.get(i);
                final String valueText = value.toString().toLowerCase();

                // First match against the whole, non-splitted value
                if (valueText.startsWith(prefixString)) {
                    newValues.add(value);
                } else if (valueText.contains(prefixString)) {
                	newValues.add(value);
                }
            }

            filterResults.values = newValues;
            filterResults.count = newValues.size();
        }

        return filterResults;
	}

	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		// Replaces the list the adapter shows. A count of zero invalidates the data set instead of
		// reporting a change.
		adapter.items = (List)results.values;
        if (results.count > 0) {
        	adapter.notifyDataSetChanged();
        } else {
        	adapter.notifyDataSetInvalidated();
        }
	}

}
