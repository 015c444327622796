package androidx.recyclerview.widget;

/** Stand-in for the adapter's list update callback: any published change lays out all rows again. */
public final class AdapterListUpdateCallback {
    public final RecyclerView.Adapter adapter;

    public AdapterListUpdateCallback(RecyclerView.Adapter adapter) { this.adapter = adapter; }

    public void onChanged(int position, int count, Object payload) { adapter.notifyDataSetChanged(); }
}
