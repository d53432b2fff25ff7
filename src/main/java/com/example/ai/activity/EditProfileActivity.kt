package com.example.ai.activity

import app.pager.LifecyclePopupWindow
import app.ui.actions.EditProfileActivityContent

import android.os.Bundle

import e.M_2
import e.N_2

import f.e_2

import androidx.compose.runtime.internal.ComposableLambda

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.enableEdgeToEdge

class EditProfileActivity : AppCompatActivity() {

    @JvmField
    val lifecycleObserver = LifecyclePopupWindow(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set before the lifecycle observer is registered.
        this.enableEdgeToEdge(N_2(0, 0, 2, M_2.c))
        val content = EditProfileActivityContent(this, 3)
        e_2.a(this, androidx.compose.runtime.internal.composableLambdaInstance(1198241904,true,content))
        lifecycle.addObserver(lifecycleObserver)
    }


}
