/*
 * Shows the floating recharge screen. onCreate enables edge-to-edge bars first, then fills from,
 * routeFrom and botId through the injectCheck of FloatRechargeActivity$$Param, found by
 * reflection. Finally it sets FloatRechargeActivityContent and applies a custom transition. Two
 * lazily created values come from FloatRechargeViewModelProvider with arguments 0 and 1, and
 * onCreate does not read either one directly.
 */
package com.example.ai.activity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.ui.actions.FloatRechargeActivityContent
import app.ui.actions.FloatRechargeViewModelProvider

import X5.ParamRegistry

import android.os.Bundle

import app.compat.DarkModeDetectorShim
import app.compat.systemBarStyle

import app.compat.SetContentShim
import java.lang.reflect.Method

import androidx.appcompat.app.AppCompatActivity

import kotlin.LazyThreadSafetyMode

import app.pager.applyCustomTransition
import androidx.activity.enableEdgeToEdge

class FloatRechargeActivity : AppCompatActivity() {

    @JvmField
    var from: String? = null
    @JvmField
    var routeFrom: String? = null

    @JvmField
    var botId: String? = null

    /**
     * Built at most once, on first read of value, under a lock; the provider receives this
     * activity and 0.
     */
    @JvmField
    val lazyState = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, FloatRechargeViewModelProvider(this, 0))

    /**
     * Same pattern as lazyState, with the provider given 1 instead of 0.
     */
    @JvmField
    val lazyAction = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, FloatRechargeViewModelProvider(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the chat and detail screens, bar styling runs before injection here.
        this.enableEdgeToEdge(systemBarStyle(0, 0, 2, DarkModeDetectorShim.alwaysDark))
        try {
            // Looks up the generated $$Param class and its injectCheck method, caching both
            val methods = X5.ParamRegistry.methodCache
            // A Method cached by activity class spares later creations the reflective lookup.
            var injector = methods[FloatRechargeActivity::class.java]
            if (injector == null) {
                val paramClassName = FloatRechargeActivity::class.java.name + "\$\$Param"
                val classes = X5.ParamRegistry.classCache
                var paramClass = classes[paramClassName]
                if (paramClass == null) {
                    paramClass = Class.forName(paramClassName)
                    classes[paramClassName] = paramClass
                }
                injector = (paramClass as Class<*>).getDeclaredMethod("injectCheck", FloatRechargeActivity::class.java).also {
                    it.isAccessible = true
                }
                methods[FloatRechargeActivity::class.java] = injector
            }
            (injector as Method).invoke(null, this)
        } catch (e: java.lang.Exception) {
            // Because this injectCheck requires no keys, reaching here means the lookup or the
            // invocation itself failed.
            com.blankj.utilcode.util.ToastUtils.showShort(e.message ?: e.cause?.message ?: "${FloatRechargeActivity::class.java.name} params inject failed, check log")
            com.blankj.utilcode.util.LogUtils.e(e)
            finish()
        }
        val content = FloatRechargeActivityContent(this, 3)
        SetContentShim.setContent(this, androidx.compose.runtime.internal.composableLambdaInstance(-930730384,true,content))
        applyCustomTransition()
    }


}
