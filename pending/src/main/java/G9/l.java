/*
 * A function type taking three arguments and returning an Object.
 */
package G9;

public interface l extends kotlin.Function {
    Object invoke(Object first, Object second, Object third);
}
