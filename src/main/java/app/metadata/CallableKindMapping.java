/*
 * Abstract class with no members, so it is never instantiated directly.
 */
package app.metadata;

public abstract class CallableKindMapping {
}
