/*
 * Hosts the chat screen. onCreate injects botId and isSelf through the injectCheck of
 * ChatActivity$$Param, found by reflection, and both keys are required. It then enables
 * edge-to-edge bars, sets Compose content from ChatActivityLambda and registers a
 * LifecyclePopupWindow observer. The observer is built with the activity at construction time and
 * joins the lifecycle only at the end of onCreate.
 */
package com.example.ai.activity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.pager.LifecyclePopupWindow
import app.ui.actions.ChatActivityLambda

import X5.ParamRegistry

import android.os.Bundle

import app.compat.DarkModeDetectorShim
import app.compat.systemBarStyle

import app.compat.SetContentShim
import java.lang.reflect.Method

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.enableEdgeToEdge

class ChatActivity : AppCompatActivity() {

    @JvmField
    var botId: String? = null

    @JvmField
    var isSelf: Boolean = false

    /**
     * Created once per activity instance and given this activity; it receives lifecycle events
     * only after onCreate adds it.
     */
    @JvmField
    val lifecycleObserver = LifecyclePopupWindow(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Looks up the generated $$Param class and its injectCheck method, caching both
            val methods = X5.ParamRegistry.methodCache
            // A cached Method lets later creations skip Class.forName and getDeclaredMethod.
            var injector = methods[ChatActivity::class.java]
            if (injector == null) {
                val paramClassName = ChatActivity::class.java.name + "\$\$Param"
                val classes = X5.ParamRegistry.classCache
                var paramClass = classes[paramClassName]
                if (paramClass == null) {
                    paramClass = Class.forName(paramClassName)
                    classes[paramClassName] = paramClass
                }
                injector = (paramClass as Class<*>).getDeclaredMethod("injectCheck", ChatActivity::class.java).also {
                    it.isAccessible = true
                }
                methods[ChatActivity::class.java] = injector
            }
            (injector as Method).invoke(null, this)
        } catch (e: java.lang.Exception) {
            // A missing key makes injectCheck throw inside Method.invoke, which wraps the
            // exception, so the cause's message comes before the generic text.
            com.blankj.utilcode.util.ToastUtils.showShort(e.message ?: e.cause?.message ?: "${ChatActivity::class.java.name} params inject failed, check log")
            com.blankj.utilcode.util.LogUtils.e(e)
            finish()
        }
        this.enableEdgeToEdge(systemBarStyle(0, 0, 2, DarkModeDetectorShim.alwaysDark))
        val content = ChatActivityLambda(this, 5)
        SetContentShim.setContent(this, androidx.compose.runtime.internal.composableLambdaInstance(-989746826,true, @androidx.compose.runtime.Composable { content() }))
        lifecycle.addObserver(lifecycleObserver)
    }


}
