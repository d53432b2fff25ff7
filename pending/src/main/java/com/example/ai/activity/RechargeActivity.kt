package com.example.ai.activity

import android.os.Bundle
import baseactivity.ComponentActivity2
import composehost.ComposeHost
import androidx.compose.runtime.internal.ComposableLambda
import initializer.ViewModelInitializer
import screens.RechargeContent
import systembar.EdgeToEdge
import systembar.SystemBarStyle
import systembar.SystemBarStyles

/**
 * Receives its launch extras through RechargeActivity$$Param, which copies "routeFrom" into
 * routeFrom.
 */
class RechargeActivity : ComponentActivity2() {
    @JvmField var routeFrom: String? = null

    /**
     * Created on first access only; the synchronized lazy yields one instance even if touched from
     * several threads.
     */
    private val vm by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, 9))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is enabled after super.onCreate and before the Compose content is set.
        EdgeToEdge.enable(this, SystemBarStyle(0, 0, 2, SystemBarStyles.darkModeDetector))
        val content = RechargeContent(this, 3)
        ComposeHost.setContent(this, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2026266280,true,content))
    }
}
