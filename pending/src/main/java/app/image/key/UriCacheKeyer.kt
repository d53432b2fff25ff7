/*
 * Builds image cache keys from a Uri, so that android.resource images get separate keys for day
 * and night modes.
 */
package app.image.key

import coil3.request.Options
import android.net.Uri
import app.image.ImageUtils

/**
 * Uri 缓存键：scheme 为 android.resource 时拼接 uiMode 的夜间模式位作为后缀。
 */
class UriCacheKeyer : ReferrerCallbacks {
    override fun cacheKey(data: Any, options: Options): String {
        // The data must be a Uri; any other type throws ClassCastException here.
        val uri = data as Uri
        return if (uri.scheme == "android.resource") {
            val configuration = options.context.resources.configuration
            val bitmapConfig = ImageUtils.defaultBitmapConfig
            // Masking uiMode with 48 keeps only the night bits, so a key ends in -32 in night mode
            // and -16 in day mode.
            uri.toString() + "-" + (configuration.uiMode and 48)
        } else {
            uri.toString()
        }
    }
}
