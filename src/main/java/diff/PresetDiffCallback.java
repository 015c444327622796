package diff;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Compares preset names: a name is both the item's identity and its content.
 */
public final class PresetDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
