package com.example.ai.activity

import V4.CreateActivityContent

import android.os.Bundle

import e.M_2
import e.N_2
import e.p_2

import f.e_2

import f0.a_2

import k.i_2

class CreateActivity : i_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same window setup call as the other activities runs before the content is set.
        p_2.a(this, N_2(0, 0, 2, M_2.c))
        val content = CreateActivityContent(this, 2)
        e_2.a(this, a_2(1134639854, content, true))
    }

}
