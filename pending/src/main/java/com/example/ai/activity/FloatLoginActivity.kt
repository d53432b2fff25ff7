package com.example.ai.activity

import S5.TransitionsKt
import U4.EventTracker
import V4.FloatLoginActivityContent

import android.os.Bundle

import e.M_2
import e.N_2
import e.p_2

import f.e_2

import f0.a_2

import k.i_2

import kotlin.Pair

import s9.y_2

class FloatLoginActivity : i_2() {
    @JvmField
    var from: String? = null
    @JvmField
    var to: String? = null
    @JvmField
    var reason: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        p_2.a(this, N_2(0, 0, 2, M_2.c))
        // Only non-null extras are added, so absent fields are left out of the event rather than
        // sent as null.
        val params = y_2.b()
        this.from?.let {
            params.add(Pair("from", it))
        }
        this.to?.let {
            params.add(Pair("to", it))
        }
        this.reason?.let {
            params.add(Pair("reason", it))
        }
        val builtParams = y_2.a(params)
        EventTracker.track("login_view", *builtParams.toTypedArray())
        val content = FloatLoginActivityContent(this, 2)
        e_2.a(this, a_2(-287151412, content, true))
        // The transition is applied after the content has been set.
        TransitionsKt.applyTo(this)
    }


}
