package v5;

/** Stand-in for a Kotlin property reference: owner class, name and signature. */
public final class j_2 implements a6.e_2 {
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public j_2(Class<?> owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
