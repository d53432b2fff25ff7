/*
 * A function type taking four arguments, applied through d.
 */
package G9;

public interface m_2 extends kotlin.Function {
    Object d(Object first, Object second, Object third, Object fourth);
}
