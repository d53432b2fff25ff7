package app.analytics

import android.content.Context
import android.os.Build
import app.component.ClockInCard
import app.helpers.ListenerHolder
import app.widget.ImageCard
import com.example.ai.MainApp
import coil3.SingletonImageLoader.Factory

class ImageLoaderFactory(private val app: MainApp) : Factory {

    override fun newImageLoader(context: Context): coil3.RealImageLoader {
        val builder = ListenerHolder(context, 7)

        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()
        // 按系统版本选择解码器工厂
        if (Build.VERSION.SDK_INT >= 28) {
            // API 28 and up picks the first decoder variant, older versions the second.
            decoderFactories.add(e4.c_2(k4.a_2(0), 0))
        } else {
            decoderFactories.add(e4.c_2(k4.a_2(1), 0))
        }
        // The HTTP client is fetched by the "coil_client" name from the app scope; the cast fails
        // if another type is bound there.
        val callFactory = ImageCard.getScope(app).a(okhttp3.OkHttpClient::class, org.koin.core.qualifier.StringQualifier("coil_client"), null) as okhttp3.Call.Factory
        // The lambda returns the same client each time, so all fetches share it.
        val fetcherFactory = q4.k_2 { callFactory }
        fetcherFactories.add(A5.b_2(13, fetcherFactory, e4.C_2::class))
        builder.components = e4.e_2(
            ClockInCard.toImmutableList(interceptors),
            ClockInCard.toImmutableList(mappers),
            ClockInCard.toImmutableList(keyers),
            ClockInCard.toImmutableList(fetcherFactories),
            ClockInCard.toImmutableList(decoderFactories)
        )

        val imageLoader = builder.build()
        return imageLoader
    }

}
