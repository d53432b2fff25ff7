// Stand-in for org.koin.androidx.startup.KoinStartup (koin-androidx-startup 4.0.0, served by no
// registry): holds the app's Koin declaration, set from the Application's init block, until
// KoinInitializer starts Koin.
package org.koin.androidx.startup

import android.app.Application
import org.koin.dsl.KoinAppDeclaration

object KoinStartup {
    internal var koinAppDeclaration: KoinAppDeclaration? = null
}

@Suppress("UnusedReceiverParameter")
fun Application.onKoinStartup(koinAppDeclaration: KoinAppDeclaration) {
    KoinStartup.koinAppDeclaration = koinAppDeclaration
}
