/*
 * Shows the create screen: onCreate switches to edge-to-edge system bars, then passes
 * CreateActivityContent directly as the composable body, and no intent parameters are read.
 */
package com.example.ai.activity

import app.ui.actions.CreateActivityContent

import android.os.Bundle

import app.compat.DarkModeDetectorShim
import app.compat.systemBarStyle

import app.compat.SetContentShim
import androidx.compose.runtime.internal.ComposableLambda

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.enableEdgeToEdge

class CreateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.enableEdgeToEdge(systemBarStyle(0, 0, 2, DarkModeDetectorShim.alwaysDark))
        val content = CreateActivityContent(this, 2)
        SetContentShim.setContent(this, androidx.compose.runtime.internal.composableLambdaInstance(1134639854,true,content))
    }

}
