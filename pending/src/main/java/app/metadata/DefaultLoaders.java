/*
 * Holds one shared DefaultLoader, created when the class is loaded.
 */
package app.metadata;

public final class DefaultLoaders {
    public static final DefaultLoader INSTANCE;

    static {
        INSTANCE = new DefaultLoader();
    }
}
