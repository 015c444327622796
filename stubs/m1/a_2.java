package m1;

import android.view.View;

/** Stand-in for ViewBindings.findChildViewById. */
public final class a_2 {
    public static View i(View view, int id) { return view.findViewById(id); }
}
