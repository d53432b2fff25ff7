package com.example.ai.activity

import android.os.Bundle
import baseactivity.ComponentActivity2
import composehost.ComposeHost
import androidx.compose.runtime.internal.ComposableLambda
import initializer.ViewModelInitializer
import screens.TasksContent
import systembar.EdgeToEdge
import systembar.SystemBarStyle
import systembar.SystemBarStyles

/**
 * Same setup as RechargeActivity but with view model index 10.
 */
class TasksActivity : ComponentActivity2() {
    private val vm by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, 10))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate; the bar style matches the other activities.
        EdgeToEdge.enable(this, SystemBarStyle(0, 0, 2, SystemBarStyles.darkModeDetector))
        val content = TasksContent(this, 3)
        ComposeHost.setContent(this, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1954451504,true,content))
    }
}
