/*
 * Shows TasksContent(this, 3) as Compose content through SetContentShim after enabling
 * edge-to-edge with transparent dark system bars, and keeps a lazily built value from
 * ClickAction(this, 10).
 */
package com.example.ai.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.compat.SetContentShim
import androidx.compose.runtime.internal.ComposableLambda
import app.feedback.ClickAction
import screens.TasksContent
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

class TasksActivity : ComponentActivity() {
    @JvmField
    val vm = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ClickAction(this, 10))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.dark(android.graphics.Color.TRANSPARENT))
        val content = TasksContent(this, 3)
        SetContentShim.setContent(this, androidx.compose.runtime.internal.composableLambdaInstance(-1954451504,true,content))
    }
}
