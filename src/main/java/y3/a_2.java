package y3;

import com.squareup.moshi.Moshi;
import org.koin.java.KoinJavaComponent;

/**
 * The member of this shrunk bag that the shrinker made from a Koin lookup with its type fixed;
 * the others are the real functions.
 */
public final class a_2 {

    private a_2() {
    }

    /** The Moshi instance of the Koin graph. */
    public static Moshi u() {
        return KoinJavaComponent.get(Moshi.class);
    }
}
