package com.google.android.material.snackbar;

import android.widget.Toast;

/** Stand-in for the Snackbar base: show() shows it, dispatchDismiss(event) dismisses it. */
public class BaseTransientBottomBar {
    public final Toast toast;

    protected BaseTransientBottomBar(Toast toast) { this.toast = toast; }

    public void show() { toast.show(); }

    public final void dispatchDismiss(int event) { toast.cancel(); }
}
