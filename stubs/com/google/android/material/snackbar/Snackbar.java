package com.google.android.material.snackbar;

import android.view.View;
import android.widget.Toast;

/** Stand-in for Snackbar, shown as a framework Toast. */
public final class Snackbar extends BaseTransientBottomBar {
    private Snackbar(Toast toast) { super(toast); }

    /** Snackbar durations: -2 indefinite, -1 short, 0 long. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(Toast.makeText(view.getContext(), text, duration == -1 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG));
    }
}
