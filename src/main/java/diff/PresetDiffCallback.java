package diff;

/**
 * Compares preset names: a name is both the item's identity and its content.
 */
public final class PresetDiffCallback {
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
