/*
 * A five-argument function type whose last argument must be Serializable.
 */
package G9;

import java.io.Serializable;

public interface n_2 extends kotlin.Function {
    Object a(Object first, Object second, Object third, Object fourth, Serializable fifth);
}
