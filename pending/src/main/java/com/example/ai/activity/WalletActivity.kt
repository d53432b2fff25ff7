package com.example.ai.activity

import android.os.Bundle
import baseactivity.ComponentActivity2
import composehost.ComposeHost
import screens.WalletComposables
import systembar.EdgeToEdge
import systembar.SystemBarStyle
import systembar.SystemBarStyles

/**
 * Unlike the other activities, it sets a ready-made composable directly and creates no view model.
 */
class WalletActivity : ComponentActivity2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdge.enable(this, SystemBarStyle(0, 0, 2, SystemBarStyles.darkModeDetector))
        // Content comes from WalletComposables.content, not from a per-activity lambda.
        ComposeHost.setContent(this, WalletComposables.content)
    }
}
