// Stand-in for HListView: lays out its adapter's views in one horizontal scrolling row, rebuilds the
// row when the adapter's data change, and reports item clicks and long clicks.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Creates one child view per adapter position inside a single horizontal LinearLayout, reusing the
 * view already at that position when getView returns it, trimming extras, and redoing this
 * whenever the registered adapter reports a change or invalidation.
 */
public class HListView extends AdapterView<ListAdapter> {
    private final LinearLayout row;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRow();
        }

        @Override
        public void onInvalidated() {
            fillRow();
        }
    };
    private ListAdapter adapter;

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fillRow();
    }

    private void fillRow() {
        int count = adapter == null ? 0 : adapter.getCount();
        for (int position = 0; position < count; position++) {
            View old = position < row.getChildCount() ? row.getChildAt(position) : null;
            View view = adapter.getView(position, old, row);
            if (view != old) {
                if (old != null) {
                    row.removeViewAt(position);
                }
                row.addView(view, position);
            }
            final int index = position;
            view.setOnClickListener(item -> performItemClick(item, index, adapter.getItemId(index)));
            view.setOnLongClickListener(item -> performItemLongClick(item, index, adapter.getItemId(index)));
        }
        while (row.getChildCount() > count) {
            row.removeViewAt(count);
        }
    }
}
