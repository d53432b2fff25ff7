package com.example.ai.activity

import S5.LifecyclePopupWindow
import V4.EditProfileActivityContent

import android.os.Bundle

import e.M_2
import e.N_2
import e.p_2

import f.e_2

import f0.a_2

import k.i_2

class EditProfileActivity : i_2() {

    @JvmField
    val lifecycleObserver = LifecyclePopupWindow(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set before the lifecycle observer is registered.
        p_2.a(this, N_2(0, 0, 2, M_2.c))
        val content = EditProfileActivityContent(this, 3)
        e_2.a(this, a_2(1198241904, content, true))
        lifecycle.a(lifecycleObserver)
    }


}
