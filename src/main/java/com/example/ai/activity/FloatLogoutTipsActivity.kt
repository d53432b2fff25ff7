package com.example.ai.activity

import app.pager.applyCustomTransition
import app.analytics.EventTracker
import app.ui.actions.FloatLogoutTipsActivityContent

import android.os.Bundle

import e.M_2
import e.N_2

import f.e_2

import androidx.compose.runtime.internal.ComposableLambda

import androidx.appcompat.app.AppCompatActivity

import kotlin.Pair
import androidx.activity.enableEdgeToEdge

class FloatLogoutTipsActivity : AppCompatActivity() {

    @JvmField
    var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.enableEdgeToEdge(N_2(0, 0, 2, M_2.c))
        // from.toString() sends the text "null" when the extra was not provided.
        EventTracker.track("dialog_show_logout_dialog_show",
            Pair("from", from.toString())
        )

        val content = FloatLogoutTipsActivityContent(this, 2)
        e_2.a(this, androidx.compose.runtime.internal.composableLambdaInstance(125708944,true,content))
        applyCustomTransition()
    }


}
