package androidx.fragment.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for the library Fragment (and DialogFragment) under its obfuscated member names, on the
 * framework's DialogFragment: added to a container it is a plain fragment, shown it is a dialog.
 */
public class x_2 extends DialogFragment {
    /** Whether super was called. */
    public boolean N;
    /** The fragment's tag. */
    public String I;
    /** The dialog, once started. */
    public Dialog q0;

    public final String n(int id) { return getString(id); }

    public final Context O() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final View P() {
        View view = getView();
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView().");
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        I = getTag();
        x(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        q0 = getDialog();
        G();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        F(outState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        z();
    }

    public void x(Bundle savedInstanceState) { N = true; }

    public void G() { N = true; }

    public void F(Bundle outState) { super.onSaveInstanceState(outState); }

    public void z() { N = true; }
}
