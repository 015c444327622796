package app.ui;

import android.content.Context;
import android.view.View;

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

    public MenuClickListener(Object ref, int i, Object obj2) {
        this.kind = i;
        this.owner = ref;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                {
                    PresetViewHolder holder = (PresetViewHolder) obj2;
                    PresetItemBinding binding = (PresetItemBinding) obj;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    Intrinsics.checkNotNull(view);
                    // The row text is read at click time, so the menu acts on the name shown at
                    // that moment.
                    CharSequence text = binding.textView.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    androidx.fragment.app.x_2 fragment = holder.fragment;
                    Context context = fragment.O();
                    // Build the popup menu anchored to the clicked view
                    q4.b_2 popupMenu = new q4.b_2();
                    popupMenu.a = context;
                    popupMenu.c = view;
                    j.o_2 menu = new j.o_2(context);
                    popupMenu.b = menu;
                    menu.e = new g5.c_2(8, popupMenu);
                    j.a0_2 popupHelper = new j.a0_2(R.attr.popupMenuStyle, 0, context, view, menu, false);
                    popupMenu.d = popupHelper;
                    popupHelper.g = 0;
                    popupHelper.k = new j.y_2(1, popupMenu);
                    ((j.o_2) popupMenu.b).a(0, 0, 0, fragment.n(R.string.load));
                    ((j.o_2) popupMenu.b).a(0, 1, 1, fragment.n(R.string.overwrite));
                    ((j.o_2) popupMenu.b).a(0, 2, 2, fragment.n(R.string.rename));
                    ((j.o_2) popupMenu.b).a(0, 3, 3, fragment.n(R.string.delete));
                    popupMenu.e = new PresetMenuListener(fragment, text, holder, 0);
                    j.a0_2 helper = (j.a0_2) popupMenu.d;
                    // Shows the popup only if it is not already showing. Without an anchor view it
                    // throws.
                    if (!helper.b()) {
                        if (helper.f == null) {
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        }
                        helper.d(0, 0, false, false);
                    }
                    return;
                }
            default:
                {
                    BaseTransientBottomBar snackbar = (Snackbar) obj2;
                    View.OnClickListener listener = (View.OnClickListener) obj;
                    snackbar.getClass();
                    // The wrapped listener runs before dispatchDismiss(1).
                    listener.onClick(view);
                    snackbar.dispatchDismiss(1);
                    return;
                }
        }
    }
}
