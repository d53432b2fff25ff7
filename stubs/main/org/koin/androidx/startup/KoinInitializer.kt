// Stand-in for org.koin.androidx.startup.KoinInitializer (koin-androidx-startup 4.0.0, served by no
// registry): the androidx.startup initializer that starts Koin with the declaration given to
// onKoinStartup, before Application.onCreate.
package org.koin.androidx.startup

import android.content.Context
import androidx.startup.Initializer
import org.koin.core.Koin
import org.koin.core.context.startKoin

class KoinInitializer : Initializer<Koin> {
    override fun create(context: Context): Koin {
        val koinAppDeclaration = KoinStartup.koinAppDeclaration
            ?: error("KoinStartup: no Koin declaration; call onKoinStartup in the Application's init block")
        return startKoin(koinAppDeclaration).koin
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
