/*
 * Builds every one of an adapter's views at once inside a single LinearLayout row, with no
 * recycling, and passes taps on to an AdapterView.OnItemClickListener.
 */
package com.dordevio.phone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Shows an adapter's views in one row that scrolls sideways and reports taps by position.
 */
public class HorizontalListView extends HorizontalScrollView {
    private final LinearLayout mRow;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout is horizontal by default, so the children sit side by side.
        mRow = new LinearLayout(context);
        addView(mRow);
    }

    public void setAdapter(ListAdapter adapter) {
        // Clears the old views, so a second call replaces the row instead of adding to it.
        mRow.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final long id = adapter.getItemId(i);
            // convertView is null, so every item gets a new view.
            View child = adapter.getView(i, null, mRow);
            child.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // The listener is read at tap time, so it can be set before or after
                    // setAdapter. The parent argument is null, not an AdapterView.
                    mOnItemClickListener.onItemClick(null, v, position, id);
                }
            });
            mRow.addView(child);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
