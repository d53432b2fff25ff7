/*
 * Shows SearchContent(this, 2) as the window's Compose content through SetContentShim, after the
 * base onCreate and after enabling edge-to-edge drawing with transparent dark system bars.
 */
package com.example.ai.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.compat.SetContentShim
import androidx.compose.runtime.internal.ComposableLambda
import screens.SearchContent
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

class SearchActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.dark(android.graphics.Color.TRANSPARENT))
        // The content object is wrapped in a composable lambda before it reaches SetContentShim.
        val content = SearchContent(this, 2)
        SetContentShim.setContent(this, androidx.compose.runtime.internal.composableLambdaInstance(-575507818,true,content))
    }
}
