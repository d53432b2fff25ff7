package G9;

/**
 * Declares no members of its own; it only adds a type over r9.d_2.
 */
public interface h_2 extends r9.d_2 {}
