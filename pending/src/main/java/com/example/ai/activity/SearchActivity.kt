package com.example.ai.activity

import android.os.Bundle
import baseactivity.ComponentActivity2
import composehost.ComposeHost
import androidx.compose.runtime.internal.ComposableLambda
import screens.SearchContent
import systembar.EdgeToEdge
import systembar.SystemBarStyle
import systembar.SystemBarStyles

/**
 * Shows only Compose content and reads no launch extras.
 */
class SearchActivity : ComponentActivity2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled before setContent, so the first frame is already drawn edge-to-edge.
        EdgeToEdge.enable(this, SystemBarStyle(0, 0, 2, SystemBarStyles.darkModeDetector))
        val content = SearchContent(this, 2)
        ComposeHost.setContent(this, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-575507818,true,content))
    }
}
