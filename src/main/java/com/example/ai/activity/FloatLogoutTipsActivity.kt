/*
 * Shows the floating logout tips screen: onCreate injects from directly, logs a dialog-shown
 * event, then sets FloatLogoutTipsActivityContent and applies a custom transition.
 */
package com.example.ai.activity

import app.pager.applyCustomTransition
import app.analytics.EventTracker
import app.ui.actions.FloatLogoutTipsActivityContent

import android.os.Bundle

import app.compat.DarkModeDetectorShim
import app.compat.systemBarStyle

import app.compat.SetContentShim
import androidx.compose.runtime.internal.ComposableLambda

import androidx.appcompat.app.AppCompatActivity

import kotlin.Pair
import androidx.activity.enableEdgeToEdge

class FloatLogoutTipsActivity : AppCompatActivity() {

    @JvmField
    var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        `FloatLogoutTipsActivity$$Param`.inject(this)
        this.enableEdgeToEdge(systemBarStyle(0, 0, 2, DarkModeDetectorShim.alwaysDark))
        // from.toString() on a null value yields the text "null", so the event always carries a
        // from pair, such as ("from", "null") when no extra was passed.
        EventTracker.track("dialog_show_logout_dialog_show",
            Pair("from", from.toString())
        )

        val content = FloatLogoutTipsActivityContent(this, 2)
        SetContentShim.setContent(this, androidx.compose.runtime.internal.composableLambdaInstance(125708944,true,content))
        applyCustomTransition()
    }


}
