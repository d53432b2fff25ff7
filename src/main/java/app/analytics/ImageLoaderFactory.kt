/*
 * Builds the Coil image loader. Network loads go through the OkHttp client that Koin holds under
 * the coil_client qualifier. The animated-image decoder is picked by API level.
 */
package app.analytics

import android.os.Build
import coil3.ImageLoader
import android.content.Context
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import com.example.ai.MainApp
import coil3.SingletonImageLoader.Factory
import org.koin.android.ext.android.getKoin

class ImageLoaderFactory(private val app: MainApp) : Factory {

    override fun newImageLoader(context: Context): ImageLoader {
        val builder = ImageLoader.Builder(context)

        // The Koin lookup is untyped and then cast, so a missing binding or a non-Call.Factory
        // value throws here, before any component is added.
        val callFactory = app.getKoin().get<Any>(okhttp3.OkHttpClient::class, org.koin.core.qualifier.StringQualifier("coil_client"), null) as okhttp3.Call.Factory
        builder.components {
            // 按系统版本选择解码器工厂
            if (Build.VERSION.SDK_INT >= 28) {
                // API 28 and up picks the animated image decoder, older versions the GIF decoder.
                add(AnimatedImageDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
            // The lambda hands back the one client fetched above, so every image fetch uses it.
            add(OkHttpNetworkFetcherFactory(callFactory = { callFactory }))
        }

        val imageLoader = builder.build()
        return imageLoader
    }

}
