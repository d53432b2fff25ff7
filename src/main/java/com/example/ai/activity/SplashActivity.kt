package com.example.ai.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.viewModelScope
import app.analytics.DeepLinkHandler
import kotlinx.coroutines.launch
import screens.SplashPreDrawListener
import app.ui.actions.SplashViewModelProvider
import splashui.SplashContent
import app.chat.AutoLoginTask
import app.chat.UserViewModel

class SplashActivity : ComponentActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val lazyFirst = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SplashViewModelProvider(this, 0))

    private val vm2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SplashViewModelProvider(this, 1))

    /**
     * The deep link, auto-login and edge-to-edge steps all run before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hand the launch data to the deep link handler, or keep the intent until it is ready
        val launchIntent = intent
        // A handler that is not ready yet receives the whole intent, not just its data.
        if (DeepLinkHandler.ready) {
            DeepLinkHandler.handleUri(launchIntent.data)
        } else {
            DeepLinkHandler.pendingIntent = launchIntent
        }

        // The cast throws ClassCastException if the provider with index 1 yields anything other
        // than the user view model.
        val authViewModel = vm2 as UserViewModel
        // Runs once the login succeeds; its own callback class (SuccessCallbacks kind 15) is missing
        // from the tree, so it does nothing more.
        val onSuccess = {}
        // Launched in the view model's scope, so the login task survives recreation of this
        // activity.
        authViewModel.viewModelScope.launch { AutoLoginTask(authViewModel, onSuccess)(this) }

        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT))

        super.onCreate(savedInstanceState)
        // The platform splash screen is used on Android 12 and later, the compat version below
        // that. Installed after super.onCreate and before setContent.
        installSplashScreen()

        setContent { SplashContent(this, 1)() }

        val backgroundView: View = findViewById<View>(android.R.id.content)!!
        // The listener is attached after setContent, so it sees the first frame of the splash
        // content.
        backgroundView.viewTreeObserver.addOnPreDrawListener(SplashPreDrawListener(backgroundView))
    }
}
