/*
 * Shows the profile editor. onCreate enables edge-to-edge bars, sets EditProfileActivityContent as
 * Compose content, and then adds a LifecyclePopupWindow, built with this activity, as a lifecycle
 * observer. It reads no intent extras.
 */
package com.example.ai.activity

import app.pager.LifecyclePopupWindow
import app.ui.actions.EditProfileActivityContent

import android.os.Bundle

import app.compat.DarkModeDetectorShim
import app.compat.systemBarStyle

import app.compat.SetContentShim
import androidx.compose.runtime.internal.ComposableLambda

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.enableEdgeToEdge

class EditProfileActivity : AppCompatActivity() {

    @JvmField
    val lifecycleObserver = LifecyclePopupWindow(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.enableEdgeToEdge(systemBarStyle(0, 0, 2, DarkModeDetectorShim.alwaysDark))
        val content = EditProfileActivityContent(this, 3)
        SetContentShim.setContent(this, androidx.compose.runtime.internal.composableLambdaInstance(1198241904,true,content))
        // The observer is added during onCreate, so the lifecycle brings it up to the current
        // state right away.
        lifecycle.addObserver(lifecycleObserver)
    }


}
