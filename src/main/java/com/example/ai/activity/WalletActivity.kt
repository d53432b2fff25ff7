/*
 * Sets WalletComposables.content as the window content through SetContentShim after enabling
 * edge-to-edge with transparent dark system bars; it builds no content object of its own.
 */
package com.example.ai.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.compat.SetContentShim
import screens.WalletComposables
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

class WalletActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.dark(android.graphics.Color.TRANSPARENT))
        SetContentShim.setContent(this, WalletComposables.content)
    }
}
