package u4;

import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;

/**
 * The member of this shrunk bag that the shrinker made from crossfade(true) with its argument
 * fixed; the others are the real functions.
 */
public final class h_2 {

    private h_2() {
    }

    public static ImageRequest.Builder a(ImageRequest.Builder builder) {
        return ImageRequestsKt.crossfade(builder, true);
    }
}
