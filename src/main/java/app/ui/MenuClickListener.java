/*
 * Handles clicks whose meaning depends on kind, with owner and extra typed to match: a
 * PresetViewHolder and its PresetItemBinding for the row menu, or a Snackbar and a
 * View.OnClickListener for an action button. The row path builds a PopupMenu by hand and fills it
 * with four preset actions. It then hands the chosen item, with the row's preset name, to a
 * PresetMenuListener.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.wstxda.viper4android.R;
import com.wstxda.viper4android.databinding.PresetItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 opens the preset popup menu for a row. Any other kind runs the wrapped listener and then
 * calls dispatchDismiss(1) on owner.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public MenuClickListener(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    PresetViewHolder holder = (PresetViewHolder) this.owner;
                    PresetItemBinding binding = (PresetItemBinding) this.extra;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    Intrinsics.checkNotNull(view);
                    // The preset name is read from the row's text at click time, so it matches
                    // what the row shows after any rebind.
                    CharSequence text = binding.textView.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    Fragment fragment = holder.fragment;
                    Context context = fragment.requireContext();
                    // Build the popup menu anchored to the clicked view
                    PopupMenu popupMenu = new PopupMenu();
                    popupMenu.mContext = context;
                    popupMenu.mAnchor = view;
                    MenuBuilder menu = new MenuBuilder(context);
                    popupMenu.mMenu = menu;
                    // A chosen item goes to the popup's item listener
                    menu.mCallback = (menuBuilder, item) -> popupMenu.mMenuItemClickListener != null
                            && popupMenu.mMenuItemClickListener.onMenuItemClick(item);
                    // The helper shares the menu and anchor with popupMenu, so showing the helper
                    // displays the items added below.
                    MenuPopupHelper popupHelper = new MenuPopupHelper(R.attr.popupMenuStyle, 0, context, view, menu, false);
                    popupMenu.mPopup = popupHelper;
                    popupHelper.mDropDownGravity = 0;
                    // The popup has no dismiss listener of its own to tell
                    popupHelper.mOnDismissListener = () -> { };
                    // Item ids 0 to 3 (load, overwrite, rename, delete) use their id as order, so
                    // the menu lists them in that sequence, and these ids are what the item
                    // listener receives.
                    popupMenu.mMenu.add(0, 0, 0, fragment.getString(R.string.load));
                    popupMenu.mMenu.add(0, 1, 1, fragment.getString(R.string.overwrite));
                    popupMenu.mMenu.add(0, 2, 2, fragment.getString(R.string.rename));
                    popupMenu.mMenu.add(0, 3, 3, fragment.getString(R.string.delete));
                    // Set after the items are added and before the popup is shown, so every pick
                    // goes to this listener.
                    popupMenu.mMenuItemClickListener = new PresetMenuListener(fragment, text, holder, 0);
                    MenuPopupHelper helper = popupMenu.mPopup;
                    // An already showing popup is left as is, so a second tap does not open
                    // another; without an anchor the helper refuses to show.
                    if (!helper.isShowing()) {
                        if (helper.mAnchorView == null) {
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        }
                        helper.showPopup(0, 0, false, false);
                    }
                    return;
                }
            default:
                {
                    BaseTransientBottomBar snackbar = (Snackbar) this.owner;
                    View.OnClickListener listener = (View.OnClickListener) this.extra;
                    // getClass() here only forces a NullPointerException if owner is null, before
                    // the listener runs.
                    snackbar.getClass();
                    // The wrapped listener runs before dispatchDismiss(1).
                    listener.onClick(view);
                    snackbar.dispatchDismiss(1);
                    return;
                }
        }
    }
}
