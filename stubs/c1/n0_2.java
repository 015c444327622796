package c1;

/** Stand-in for the adapter's list update callback: a published change reaches the adapter. */
public final class n0_2 {
    public final u0_2 adapter;

    public n0_2(u0_2 adapter) { this.adapter = adapter; }

    public void a() { adapter.c(); }
}
