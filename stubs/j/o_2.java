package j;

import android.content.Context;
import java.util.ArrayList;

/** Stand-in for the popup's menu: a adds an item (group, id, order, title); e gets the chosen item. */
public final class o_2 {
    public final Context context;
    public final ArrayList<Object[]> items = new ArrayList<>();
    public g5.c_2 e;

    public o_2(Context context) { this.context = context; }

    public void a(int group, int id, int order, CharSequence title) { items.add(new Object[] {group, id, order, title}); }
}
