/*
 * Stateless singleton: any two EmptyMarker objects are equal, and the hash is the class object's
 * own hashCode, so all instances agree within one run.
 */
package app.core.util;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EmptyMarker;
    }

    @Override
    public int hashCode() {
        return EmptyMarker.class.hashCode();
    }
}
