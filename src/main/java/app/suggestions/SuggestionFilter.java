/*
 * Runs search-suggestion queries for an adapter. performFiltering, which the Android Filter
 * framework calls off the UI thread, asks the adapter for a cursor and counts it. publishResults
 * then runs on the UI thread and swaps that cursor into the adapter.
 */
package app.suggestions;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

public final class SuggestionFilter extends Filter {
    /**
     * Cast to SuggestionsAdapter and to q0.a_2 below, so it must be both or a ClassCastException
     * follows.
     */
    public final AdapterHost host;

    /** Adapter that supplies and receives the filtered cursors. */
    public interface AdapterHost {}

    public SuggestionFilter(AdapterHost host) {
        this.host = host;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        SuggestionsAdapter adapter = (SuggestionsAdapter) host;
        String query = (constraint == null) ? "" : constraint.toString();
        View searchView = adapter.t;
        Cursor cursor;
        // No query runs unless the adapter's view and its window are both visible; otherwise the
        // result is empty with count 0.
        if (searchView.getVisibility() == View.VISIBLE && searchView.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = adapter.n(adapter.u, query);
                if (cursor != null) {
                    // Fills the cursor here, off the UI thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // Only RuntimeException is caught; it is logged and treated as no results.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        Cursor current = ((q0.a_2) host).l;
        Object values = results.values;
        // Null results never clear the current cursor, and the same cursor is not passed to d a
        // second time.
        if (values != null && values != current) {
            Cursor cursor = (Cursor) values;
            ((SuggestionsAdapter) host).d(cursor);
        }
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        Cursor cursor = (Cursor) resultValue;
        return ((SuggestionsAdapter) host).e(cursor);
    }

}
