package j;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

/** Stand-in for MenuPopupHelper, shown through the framework's PopupMenu: f anchor, g gravity, k dismiss listener. */
public final class a0_2 {
    public final int styleAttr;
    public final int styleRes;
    public final Context context;
    public final View f;
    public final o_2 menu;
    public int g;
    public y_2 k;
    private PopupMenu popup;

    public a0_2(int styleAttr, int styleRes, Context context, View anchor, o_2 menu, boolean overflowOnly) {
        this.styleAttr = styleAttr;
        this.styleRes = styleRes;
        this.context = context;
        this.f = anchor;
        this.menu = menu;
    }

    public boolean b() { return popup != null; }

    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        popup = new PopupMenu(context, f, g, styleAttr, styleRes);
        for (Object[] item : menu.items) {
            popup.getMenu().add((Integer) item[0], (Integer) item[1], (Integer) item[2], (CharSequence) item[3]);
        }
        popup.setOnMenuItemClickListener(item -> menu.e != null && menu.e.a(menu, item));
        popup.setOnDismissListener(shown -> {
            popup = null;
            if (k != null) k.onDismiss();
        });
        popup.show();
    }
}
