/*
 * Hosts a Compose screen: onCreate enables edge-to-edge drawing with transparent dark system bars,
 * then hands RechargeContent(this, 3) to SetContentShim as the window content; routeFrom is
 * written from a Bundle by RechargeActivity$$Param.
 */
package com.example.ai.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.compat.SetContentShim
import androidx.compose.runtime.internal.ComposableLambda
import app.feedback.ClickAction
import screens.RechargeContent
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

class RechargeActivity : ComponentActivity() {
    @JvmField var routeFrom: String? = null

    val lazyState = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ClickAction(this, 9))
    /**
     * vm delegates to lazyState, so ClickAction(this, 9) runs once, on first read, under a lock.
     */
    private val vm by lazyState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.dark(android.graphics.Color.TRANSPARENT))
        val content = RechargeContent(this, 3)
        SetContentShim.setContent(this, androidx.compose.runtime.internal.composableLambdaInstance(-2026266280,true,content))
    }
}
