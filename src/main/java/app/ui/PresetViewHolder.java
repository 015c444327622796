package app.ui;

import com.wstxda.viper4android.databinding.PresetItemBinding;

/**
 * A preset row: the list it belongs to and its binding.
 */
public final class PresetViewHolder extends c1.t1_2 {
    public final PresetListFragment fragment;
    public final PresetItemBinding binding;

    public PresetViewHolder(PresetListFragment fragment, PresetItemBinding binding) {
        super(binding.getRoot());
        this.fragment = fragment;
        this.binding = binding;
    }
}
