package n;

/** Stand-in for a SparseArrayCompat: keys l, values m, size n_3. */
public final class l_2 {
    public int[] l = new int[10];
    public Object[] m = new Object[10];
    public int n_3;

    public int e() { return n_3; }

    public Object f(int index) { return m[index]; }
}
