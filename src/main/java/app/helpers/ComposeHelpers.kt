package app.helpers

/**
 * Process-wide holders. The rest of this class was a copy of Media3's metadata decoder base
 * (SimpleMetadataDecoder) with shrinker-merged library statics: left out, the real libraries are
 * used; its app composables are in ComposeHelperViews.
 */
abstract class ComposeHelpers {

    companion object {
        // Type lost (e_2 is missing from the tree); nothing reads it.
        @JvmField var primaryHolder: Any? = null
        @JvmField var secondaryHolder: androidx.media3.datasource.cache.SimpleCache? = null
        // Type lost (A5.p_2 is missing from the tree); nothing reads it.
        @JvmField var tertiaryHolder: Any? = null
    }
}
