/*
 * Shows the floating review prompt in Compose. onCreate draws edge to edge, reads botId and from
 * straight from the extras with no required check, logs the show event and sets
 * FloatReviewActivityContent, which receives the activity. The view model is created only on the
 * first access of lazyDelegate, once, under a lock.
 */
package com.example.ai.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.analytics.EventTracker
import app.chat.SlideChatViewModel
import app.feedback.ClickAction
import app.pager.applyCustomTransition
import app.ui.actions.FloatReviewActivityContent
import app.compat.DarkModeDetectorShim
import app.compat.systemBarStyle
import app.compat.SetContentShim
/**
 * The floating review prompt (/pages/review/float): asks the user to rate the app. Cancel closes
 * it; accepting closes it, claims the review reward (scoreApp) and starts the Play review flow
 * (FloatReviewAction).
 */
class FloatReviewActivity : AppCompatActivity() {

    @JvmField
    var botId: String? = null

    @JvmField
    var from: String? = null

    /**
     * The view model that claims the reward and starts the review flow (ClickAction kind 5).
     */
    @JvmField
    val lazyDelegate: Lazy<SlideChatViewModel> =
        kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ClickAction(this, 5).invoke() as SlideChatViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.enableEdgeToEdge(systemBarStyle(0, 0, 2, DarkModeDetectorShim.alwaysDark))
        // The route's optional parameters, as the router puts them in the extras.
        botId = intent.getStringExtra("botId")
        from = intent.getStringExtra("from")
        // A missing from is sent as the text "null", because toString on a null String? gives
        // that.
        EventTracker.track("dialog_show_review_show", Pair("from", from.toString()))
        val content = FloatReviewActivityContent(
            this,
            "Enjoying the app?",
            "Rate us on Google Play and get a reward.",
            3,
        )
        // The content gets the activity and the two texts, which are fixed English strings rather
        // than resources.
        SetContentShim.setContent(this, androidx.compose.runtime.internal.composableLambdaInstance(-1415946513, true, content))
        applyCustomTransition()
    }
}
