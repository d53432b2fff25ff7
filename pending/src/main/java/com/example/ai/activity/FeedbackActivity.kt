package com.example.ai.activity

import H5.ViewModelInitializer
import V4.FeedbackActivityContent

import android.os.Bundle

import f.e_2

import f0.a_2

import k.i_2

import r9.j_2
import r9.k_2

class FeedbackActivity : i_2() {

    /**
     * Synchronised lazy, so the value is built once on first access, even across threads.
     */
    @JvmField
    val viewModel = j_2.b(k_2.SYNCHRONIZED, ViewModelInitializer(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Unlike the sibling activities, this one skips the window setup call before setting its
        // content.
        super.onCreate(savedInstanceState)
        val content = FeedbackActivityContent(this, 1)
        e_2.a(this, a_2(536935836, content, true))
    }

}
