package g6;

/** Stand-in for the continuation type a Flow collector takes. */
public interface c_2 extends m5.e_2 {}
