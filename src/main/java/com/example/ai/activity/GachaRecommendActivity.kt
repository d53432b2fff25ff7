/*
 * Shows the recommended gacha cards: onCreate draws edge to edge and sets
 * GachaRecommendActivityContent, which receives the activity, and reads no extras.
 */
package com.example.ai.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.actions.GachaRecommendActivityContent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

/**
 * Recommends the SSR cards of the gacha; the route carries no parameters.
 */
class GachaRecommendActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Layer 2 is the outermost: overlay, then ad session, then dialog.
        @Suppress("UNCHECKED_CAST")
        setContent(null, composableLambdaInstance(-1509114546, true, GachaRecommendActivityContent(this, 2)) as @Composable () -> Unit)
    }
}
