package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for the library Fragment, on the framework's DialogFragment: added to a container it is
 * a plain fragment, shown it is a dialog.
 */
public class Fragment extends android.app.DialogFragment {
    /** The fragment's tag. */
    public String mTag;

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final View requireView() {
        View view = getView();
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView().");
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTag = getTag();
    }
}
