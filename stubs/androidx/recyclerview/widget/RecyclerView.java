/*
 * Rows are child views of a vertical LinearLayout. Each layout drops every row and makes a fresh
 * holder per item with view type 0, whereas the library recycles holders.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Stand-in for RecyclerView: a vertical list that lays out one row per adapter item. */
public class RecyclerView extends LinearLayout {
    /** Stand-in for RecyclerView.Adapter; notifyDataSetChanged() lays its RecyclerView out again. */
    public abstract static class Adapter {
        public RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.layoutRows();
        }
    }

    /** Stand-in for RecyclerView.ViewHolder. */
    public static class ViewHolder {
        public final View itemView;
        public RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) { this.itemView = itemView; }
    }

    private Adapter adapter;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        layoutRows();
    }

    public int getAdapterPositionInRecyclerView(ViewHolder holder) { return indexOfChild(holder.itemView); }

    public void layoutRows() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.mOwnerRecyclerView = this;
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, position);
        }
    }
}
