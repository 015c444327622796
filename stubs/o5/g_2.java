package o5;

/** Stand-in for the Kotlin suspend-lambda base: b creates a copy bound to a completion, m runs the body. */
public abstract class g_2 implements m5.e_2 {
    public final m5.e_2 completion;

    public g_2(m5.e_2 completion) { this.completion = completion; }

    public abstract m5.e_2 b(Object obj, m5.e_2 completion);

    public abstract Object m(Object obj);
}
