/*
 * Each showPopup builds a framework PopupMenu from the stub menu's items. Offsets, showTitle and
 * overflowOnly are ignored here, unlike the library helper, which uses them.
 */
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.PopupWindow;

/** Stand-in for MenuPopupHelper, shown through the framework's PopupMenu. */
public final class MenuPopupHelper {
    public final int mPopupStyleAttr;
    public final int mPopupStyleRes;
    public final Context mContext;
    public final View mAnchorView;
    public final MenuBuilder mMenu;
    public int mDropDownGravity;
    public PopupWindow.OnDismissListener mOnDismissListener;
    private PopupMenu popup;

    public MenuPopupHelper(int popupStyleAttr, int popupStyleRes, Context context, View anchorView, MenuBuilder menu, boolean overflowOnly) {
        this.mPopupStyleAttr = popupStyleAttr;
        this.mPopupStyleRes = popupStyleRes;
        this.mContext = context;
        this.mAnchorView = anchorView;
        this.mMenu = menu;
    }

    public boolean isShowing() { return popup != null; }

    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        popup = new PopupMenu(mContext, mAnchorView, mDropDownGravity, mPopupStyleAttr, mPopupStyleRes);
        for (Object[] item : mMenu.items) {
            popup.getMenu().add((Integer) item[0], (Integer) item[1], (Integer) item[2], (CharSequence) item[3]);
        }
        popup.setOnMenuItemClickListener(item -> mMenu.mCallback != null && mMenu.mCallback.onMenuItemSelected(mMenu, item));
        popup.setOnDismissListener(shown -> {
            popup = null;
            if (mOnDismissListener != null) mOnDismissListener.onDismiss();
        });
        popup.show();
    }
}
