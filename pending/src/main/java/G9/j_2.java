package G9;

/**
 * Declares no members of its own; it only narrows r9.d_2.
 */
public interface j_2 extends r9.d_2 {}
