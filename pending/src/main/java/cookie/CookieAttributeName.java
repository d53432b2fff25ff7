/*
 * Attribute handler that also reports the name of the attribute it handles.
 */
package cookie;

public interface CookieAttributeName extends CookieAttributeHandler {
    String getAttributeName();
}
