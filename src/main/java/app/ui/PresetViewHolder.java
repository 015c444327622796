package app.ui;

import android.view.View;

/**
 * A preset row: the list it belongs to and its binding.
 */
public final class PresetViewHolder extends c1.t1_2 {
    public final PresetListFragment fragment;
    public final androidx.activity.result.c_2 binding;

    public PresetViewHolder(PresetListFragment fragment, androidx.activity.result.c_2 binding) {
        super((View) binding.m);
        this.fragment = fragment;
        this.binding = binding;
    }
}
