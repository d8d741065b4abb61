/*
 * Supplies autocomplete suggestions from a fixed string array, filtered by substring match. The
 * filter scans the full list off the main thread and then replaces filteredItems, which getCount
 * and getItem read. Items may carry a "|" suffix that getItem strips, so only the part before the
 * first "|" is shown.
 */
package com.zenmerel.zf.home.index;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class SuggestionAdapter extends ArrayAdapter<String> implements Filterable {
    private ArrayList<String> allItems = new ArrayList<>();
    private List<String> filteredItems = new ArrayList<>();

    public SuggestionAdapter(@NonNull Context context, int resource, @NonNull String[] array) {
        super(context, resource, array);
        allItems.addAll(Arrays.asList(array));
    }

    /**
     * The query matches as typed or in upper case. For example, "ab" matches "xAByz" through its
     * upper-case form, but "AB" does not match "xab". A null query never matches.
     */
    public boolean matches(String item, CharSequence seq) {
        return (seq != null && item.contains(seq)) ||
                (seq != null && item.contains(seq.toString().toUpperCase()));
    }

    @Override
    public String getItem(int position) {
        // For example, "Apple|123" yields "Apple", and an item with no "|" is returned whole.
        // Matching still sees the whole item, so a query can match text that is hidden after the
        // "|".
        return filteredItems.get(position).split("\\|")[0];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                List<String> tempList = new ArrayList<>();
                // A null constraint produces an empty result, so clearing the text shows no
                // suggestions.
                if (constraint != null) {
                    for (int i = 0, len = allItems.size(); i < len; i++) {
                        String item = allItems.get(i);
                        if (matches(item, constraint)) {
                            tempList.add(item);
                        }
                    }
                }
                filterResults.values = tempList;
                filterResults.count = tempList.size();

                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list is replaced before notifying: any matches signal a data change, and no
                // matches invalidate the data set.
                filteredItems = (List<String>) results.values;
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
