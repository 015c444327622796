/*
 * Holds a preset row's views so that code can reach them without lookups. getRoot gives the
 * ConstraintLayout that PresetViewHolder hands to RecyclerView.ViewHolder, and menuMore is the
 * button that ItemClickListener clicks.
 */
package com.wstxda.viper4android.databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of a preset row (layout preset_item), as view binding makes them. */
public final class PresetItemBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageButton menuMore;
    public final AppCompatTextView textView;

    public PresetItemBinding(ConstraintLayout rootView, AppCompatImageButton menuMore, AppCompatTextView textView) {
        this.rootView = rootView;
        this.menuMore = menuMore;
        this.textView = textView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
