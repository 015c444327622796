package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/** Stand-in for the popup menu: its context, menu, anchor, popup helper and item listener. */
public final class PopupMenu {
    public Context mContext;
    public MenuBuilder mMenu;
    public View mAnchor;
    public MenuPopupHelper mPopup;
    public android.widget.PopupMenu.OnMenuItemClickListener mMenuItemClickListener;
}
