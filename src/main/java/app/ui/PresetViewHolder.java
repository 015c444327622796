package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.wstxda.viper4android.databinding.PresetItemBinding;

/**
 * A preset row: the list it belongs to and its binding.
 */
public final class PresetViewHolder extends RecyclerView.ViewHolder {
    public final PresetListFragment fragment;
    public final PresetItemBinding binding;

    public PresetViewHolder(PresetListFragment fragment, PresetItemBinding binding) {
        super(binding.getRoot());
        this.fragment = fragment;
        this.binding = binding;
    }
}
