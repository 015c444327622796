package q4;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

/** Stand-in for the popup menu: a context, b menu, c anchor, d helper, e item listener. */
public final class b_2 {
    public Context a;
    public Object b;
    public View c;
    public Object d;
    public PopupMenu.OnMenuItemClickListener e;
}
