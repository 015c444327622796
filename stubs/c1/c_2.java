package c1;

import java.util.concurrent.Executor;

/** Stand-in for the differ config builder: a = its executor, c = the shared one, guarded by b. */
public final class c_2 {
    public static final Object b = new Object();
    public static Executor c;
    public Executor a;
}
