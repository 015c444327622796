package androidx.fragment.app;

import android.app.Dialog;

/** Stand-in for the library DialogFragment: mDialog is its dialog, once started. */
public class DialogFragment extends Fragment {
    public Dialog mDialog;

    @Override
    public void onStart() {
        super.onStart();
        mDialog = getDialog();
    }
}
