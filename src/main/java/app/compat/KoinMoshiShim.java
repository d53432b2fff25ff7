/*
 * Fetches Moshi from the global Koin context by class; Koin must be started with a Moshi
 * definition, or the lookup throws.
 */
package app.compat;

import com.squareup.moshi.Moshi;
import org.koin.java.KoinJavaComponent;

/**
 * The Koin lookup of the Moshi instance, which the shrinker made with its type fixed.
 */
public final class KoinMoshiShim {

    private KoinMoshiShim() {
    }

    /** The Moshi instance of the Koin graph. */
    public static Moshi koinMoshi() {
        return KoinJavaComponent.get(Moshi.class);
    }
}
