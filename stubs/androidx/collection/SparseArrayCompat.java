/*
 * Only size and valueAt, over ten fixed slots.
 */
package androidx.collection;

/** Stand-in for SparseArrayCompat. */
public final class SparseArrayCompat {
    public int[] mKeys = new int[10];
    public Object[] mValues = new Object[10];
    public int mSize;

    public int size() { return mSize; }

    public Object valueAt(int index) { return mValues[index]; }
}
