package v5;

import kotlin.jvm.internal.Lambda;

/** Stand-in for the Kotlin lambda base. */
public abstract class h_2 extends Lambda<Object> {
    public h_2(int arity) { super(arity); }
}
