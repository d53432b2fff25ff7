package com.example.ai.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import baseactivity.ComponentActivity2
import composehost.ComposeHost
import androidx.compose.runtime.internal.ComposableLambda
import app.analytics.DeepLinkHandler
import kotlinx.coroutines.launch
import screens.SplashPreDrawListener
import app.ui.actions.SplashViewModelProvider
import splashscreen.CompatSplashScreen
import splashscreen31.Api31SplashScreen
import splashui.SplashContent
import splashui.SuccessCallbacks
import systembar.EdgeToEdge
import systembar.SystemBarStyle
import systembar.SystemBarStyles
import viewmodel.AuthViewModel
import app.chat.AutoLoginTask

class SplashActivity : ComponentActivity2() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val vm by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SplashViewModelProvider(this, 0))

    private val vm2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SplashViewModelProvider(this, 1))

    /**
     * The deep link, auto-login and edge-to-edge steps all run before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hand the launch data to the deep link handler, or keep the intent until it is ready
        val launchIntent = intent
        // A handler that is not ready yet receives the whole intent, not just its data.
        if (DeepLinkHandler.isReady) {
            DeepLinkHandler.handleUri(launchIntent.data)
        } else {
            DeepLinkHandler.pendingIntent = launchIntent
        }

        // The cast throws ClassCastException if the provider with index 1 yields anything other
        // than an AuthViewModel.
        val authViewModel = vm2 as AuthViewModel
        val onSuccess = SuccessCallbacks(15)
        // Launched in the view model's scope, so the login task survives recreation of this
        // activity.
        authViewModel.viewModelScope.launch(block = AutoLoginTask(authViewModel, onSuccess, null))

        EdgeToEdge.enable(this, SystemBarStyle(0, 0, 2, SystemBarStyles.darkModeDetector))

        super.onCreate(savedInstanceState)
        // The API 31 splash screen is used on Android 12 and later, the compat version below that.
        val splash = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Api31SplashScreen(this)
        } else {
            CompatSplashScreen(this) // 降级到兼容版本
        }
        // Installed after super.onCreate and before setContent.
        splash.install()

        val content = SplashContent(this, 1)
        ComposeHost.setContent(this, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(140839000,true,content))

        val backgroundView: View = findViewById(android.R.id.content)
        // The listener is attached after setContent, so it sees the first frame of the splash
        // content.
        backgroundView.viewTreeObserver.addOnPreDrawListener(SplashPreDrawListener(backgroundView))
    }
}
