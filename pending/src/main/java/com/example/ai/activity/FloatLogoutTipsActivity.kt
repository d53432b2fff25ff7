package com.example.ai.activity

import S5.TransitionsKt
import U4.EventTracker
import V4.FloatLogoutTipsActivityContent

import android.os.Bundle

import e.M_2
import e.N_2
import androidx.activity.EdgeToEdge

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
        e_2.a(this, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(125708944,true,content))
        TransitionsKt.applyTo(this)
    }


}
