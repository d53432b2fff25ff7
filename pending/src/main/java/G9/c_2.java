package G9;

/**
 * An empty subtype of kotlin.Function with no methods of its own.
 */
public interface c_2 extends kotlin.Function {}
