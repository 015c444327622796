package c1;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for RecyclerView.Adapter: a() count, d bind, e create; c() tells its RecyclerView that the data changed. */
public abstract class u0_2 {
    public RecyclerView recyclerView;

    public abstract int a();

    public abstract void d(t1_2 holder, int position);

    public abstract t1_2 e(RecyclerView parent, int viewType);

    public final void c() {
        if (recyclerView != null) recyclerView.layoutRows();
    }
}
