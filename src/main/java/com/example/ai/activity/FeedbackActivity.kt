/*
 * Shows the feedback screen with FeedbackActivityContent; unlike its siblings it leaves system
 * bars unchanged and reads no extras.
 */
package com.example.ai.activity

import app.feedback.ClickAction
import app.ui.actions.FeedbackActivityContent

import android.os.Bundle

import app.compat.SetContentShim
import androidx.compose.runtime.internal.ComposableLambda

import androidx.appcompat.app.AppCompatActivity

import kotlin.LazyThreadSafetyMode

class FeedbackActivity : AppCompatActivity() {

    /**
     * The initializer ClickAction(this, 4) runs at most once, on first access of value, under a
     * lock.
     */
    @JvmField
    val viewModel = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ClickAction(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = FeedbackActivityContent(this, 1)
        SetContentShim.setContent(this, androidx.compose.runtime.internal.composableLambdaInstance(536935836,true,content))
    }

}
