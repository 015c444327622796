package com.google.android.material.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** Stand-in for the material alert dialog builder: P.mView is the custom view. */
public final class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public static final class AlertParams {
        public View mView;
    }

    public final AlertParams P = new AlertParams();

    public MaterialAlertDialogBuilder(Context context) { super(context); }

    @Override
    public AlertDialog create() {
        if (P.mView != null) setView(P.mView);
        return super.create();
    }
}
