package G9;

/**
 * An empty subtype of r9.d_2 with no methods of its own.
 */
public interface r_2 extends r9.d_2 {}
