package w3;

import android.view.View;
import android.widget.Toast;

/** Stand-in for Snackbar, shown as a framework Toast: g makes it against a view, i shows it. */
public final class o_2 extends m_2 {
    private o_2(Toast toast) { super(toast); }

    /** Snackbar durations: -2 indefinite, -1 short, 0 long. */
    public static o_2 g(View view, CharSequence text, int duration) {
        return new o_2(Toast.makeText(view.getContext(), text, duration == -1 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG));
    }

    public void i() { toast.show(); }
}
