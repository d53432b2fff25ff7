package com.example.ai.activity

import S5.TransitionsKt
import U4.EventTracker
import V4.FloatLogoutTipsActivityContent

import android.os.Bundle

import e.M_2
import e.N_2
import e.p_2

import f.e_2

import f0.a_2

import k.i_2

import kotlin.Pair

class FloatLogoutTipsActivity : i_2() {

    @JvmField
    var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        p_2.a(this, N_2(0, 0, 2, M_2.c))
        // from.toString() sends the text "null" when the extra was not provided.
        EventTracker.track("dialog_show_logout_dialog_show",
            Pair("from", from.toString())
        )

        val content = FloatLogoutTipsActivityContent(this, 2)
        e_2.a(this, a_2(125708944, content, true))
        TransitionsKt.applyTo(this)
    }


}
