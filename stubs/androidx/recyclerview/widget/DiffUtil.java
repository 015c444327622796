package androidx.recyclerview.widget;

/** Stand-in for DiffUtil: the item callback that compares two items. */
public final class DiffUtil {
    public abstract static class ItemCallback {
        public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

        public abstract boolean areContentsTheSame(Object oldItem, Object newItem);
    }
}
