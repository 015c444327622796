package w3;

import android.widget.Toast;

/** Stand-in for the Snackbar base: b(event) dismisses it. */
public class m_2 {
    public final Toast toast;

    protected m_2(Toast toast) { this.toast = toast; }

    public final void b(int event) { toast.cancel(); }
}
