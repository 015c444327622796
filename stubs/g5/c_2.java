package g5;

import android.view.MenuItem;

/** Stand-in for the menu callback that forwards a chosen item to the popup's item listener e. */
public final class c_2 {
    public final int kind;
    public final q4.b_2 popup;

    public c_2(int kind, q4.b_2 popup) {
        this.kind = kind;
        this.popup = popup;
    }

    public boolean a(j.o_2 menu, MenuItem item) { return popup.e != null && popup.e.onMenuItemClick(item); }
}
