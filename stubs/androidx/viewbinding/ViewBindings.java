/*
 * Also matches the root itself, unlike the library.
 */
package androidx.viewbinding;

import android.view.View;

/** Stand-in for ViewBindings. */
public final class ViewBindings {
    public static View findChildViewById(View rootView, int id) { return rootView.findViewById(id); }
}
