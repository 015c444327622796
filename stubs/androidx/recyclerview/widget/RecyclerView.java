package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;
import c1.t1_2;
import c1.u0_2;

/** Stand-in for RecyclerView: a vertical list that lays out one row per adapter item. */
public class RecyclerView extends LinearLayout {
    private u0_2 adapter;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setAdapter(u0_2 adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        layoutRows();
    }

    /** The holder's adapter position. */
    public int F(t1_2 holder) { return indexOfChild(holder.a); }

    public void layoutRows() {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            t1_2 holder = adapter.e(this, 0);
            holder.r = this;
            addView(holder.a);
            adapter.d(holder, position);
        }
    }
}
