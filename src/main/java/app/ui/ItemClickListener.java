package app.ui;

import android.view.View;

/**
 * kind 1: a click on a preset row opens the row's menu, as its menu button does.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.activity.result.c_2 binding;

    public ItemClickListener(int kind, androidx.activity.result.c_2 binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        ((View) binding.n).performClick();
    }
}
