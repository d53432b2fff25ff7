/*
 * Lists the four kinds of callable passed to the member loading methods.
 */
package app.metadata;

public enum CallableKind {
    FUNCTION,
    PROPERTY,
    PROPERTY_GETTER,
    PROPERTY_SETTER;
}
