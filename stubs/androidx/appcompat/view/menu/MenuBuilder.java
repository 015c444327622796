package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;
import java.util.ArrayList;

/** Stand-in for the popup's menu: add adds an item (group, id, order, title); mCallback gets the chosen item. */
public final class MenuBuilder {
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
    }

    public final ArrayList<Object[]> items = new ArrayList<>();
    public Callback mCallback;

    public MenuBuilder(Context context) {}

    public void add(int group, int id, int order, CharSequence title) { items.add(new Object[] {group, id, order, title}); }
}
