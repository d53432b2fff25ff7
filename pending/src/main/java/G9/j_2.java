package G9;

/**
 * Declares no members of its own; it only narrows kotlin.Function.
 */
public interface j_2 extends kotlin.Function {}
