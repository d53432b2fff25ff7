/*
 * Enables Coil's crossfade, at Coil's default duration, for the request being built, and returns
 * the builder so further settings can be chained.
 */
package app.compat;

import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;

/** Coil's ImageRequest.Builder.crossfade(true), which the shrinker outlined with its argument fixed. */
public final class CrossfadeShim {

    private CrossfadeShim() {
    }

    public static ImageRequest.Builder crossfade(ImageRequest.Builder builder) {
        return ImageRequestsKt.crossfade(builder, true);
    }
}
