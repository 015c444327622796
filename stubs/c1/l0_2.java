package c1;

import java.util.List;

/** Stand-in for the list adapter's current-list listener; this adapter adds nothing to it. */
public final class l0_2 {
    public final u0_2 adapter;

    public l0_2(u0_2 adapter) { this.adapter = adapter; }

    public void a(List<?> previous, List<?> current) {}
}
