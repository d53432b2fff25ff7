/*
 * Shows the floating login screen. onCreate copies from, to and reason out of the intent and logs
 * a login_view event carrying whichever of them are set. It then sets FloatLoginActivityContent
 * and applies a custom transition.
 */
package com.example.ai.activity

import app.pager.applyCustomTransition
import app.analytics.EventTracker
import app.ui.actions.FloatLoginActivityContent

import android.os.Bundle

import app.compat.DarkModeDetectorShim
import app.compat.systemBarStyle

import app.compat.SetContentShim
import androidx.compose.runtime.internal.ComposableLambda

import androidx.appcompat.app.AppCompatActivity

import kotlin.Pair

import kotlin.collections.toList
import androidx.activity.enableEdgeToEdge

class FloatLoginActivity : AppCompatActivity() {
    @JvmField
    var from: String? = null
    @JvmField
    var to: String? = null
    @JvmField
    var reason: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection is called directly rather than by reflection, and it cannot fail for missing
        // keys.
        `FloatLoginActivity$$Param`.inject(this)
        this.enableEdgeToEdge(systemBarStyle(0, 0, 2, DarkModeDetectorShim.alwaysDark))
        // Only non-null fields become event pairs; with from set alone, the event gets the single
        // pair ("from", value).
        val params = kotlin.collections.mutableListOf<Pair<String, Any?>>()
        this.from?.let {
            params.add(Pair("from", it))
        }
        this.to?.let {
            params.add(Pair("to", it))
        }
        this.reason?.let {
            params.add(Pair("reason", it))
        }
        val builtParams = params.toList()
        // The list is spread into the tracker's vararg pairs.
        EventTracker.track("login_view", *builtParams.toTypedArray())
        val content = FloatLoginActivityContent(this, 2)
        SetContentShim.setContent(this, androidx.compose.runtime.internal.composableLambdaInstance(-287151412,true,content))
        applyCustomTransition()
    }


}
