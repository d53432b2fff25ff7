package G9;

/**
 * Declares no members of its own; it only adds a type over kotlin.Function.
 */
public interface a_2 extends kotlin.Function {}
