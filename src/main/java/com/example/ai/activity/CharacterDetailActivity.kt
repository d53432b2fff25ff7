/*
 * Hosts the character detail screen. onCreate first fills botId, selfCharacter and from through
 * the injectCheck method of the matching $$Param class, which it finds by reflection. It then
 * turns on edge-to-edge bars and sets Compose content from CharacterDetailLambda. The three fields
 * are public and mutable so the injector can write them from another class.
 */
package com.example.ai.activity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.ui.actions.CharacterDetailLambda

import X5.ParamRegistry

import android.os.Bundle

import app.compat.DarkModeDetectorShim
import app.compat.systemBarStyle

import app.compat.SetContentShim
import java.lang.reflect.Method

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.enableEdgeToEdge

class CharacterDetailActivity : AppCompatActivity() {

    @JvmField
    var botId: String? = null

    @JvmField
    var selfCharacter = false
    @JvmField
    var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Looks up the generated $$Param class and its injectCheck method, caching both
            val methods = X5.ParamRegistry.methodCache
            // The method cache is keyed by Class, so once a Method is stored, later creations of
            // this activity skip the class and method lookup.
            var injector = methods[CharacterDetailActivity::class.java]
            if (injector == null) {
                val paramClassName = CharacterDetailActivity::class.java.name + "\$\$Param"
                val classes = X5.ParamRegistry.classCache
                var paramClass = classes[paramClassName]
                if (paramClass == null) {
                    paramClass = Class.forName(paramClassName)
                    classes[paramClassName] = paramClass
                }
                injector = (paramClass as Class<*>).getDeclaredMethod("injectCheck", CharacterDetailActivity::class.java).also {
                    it.isAccessible = true
                }
                methods[CharacterDetailActivity::class.java] = injector
            }
            (injector as Method).invoke(null, this)
        } catch (e: java.lang.Exception) {
            // Method.invoke wraps an exception thrown inside injectCheck, so the cause's message
            // is the fallback before the generic text.
            com.blankj.utilcode.util.ToastUtils.showShort(e.message ?: e.cause?.message ?: "${CharacterDetailActivity::class.java.name} params inject failed, check log")
            com.blankj.utilcode.util.LogUtils.e(e)
            finish()
        }
        this.enableEdgeToEdge(systemBarStyle(0, 0, 2, DarkModeDetectorShim.alwaysDark))
        val content = CharacterDetailLambda(this, 2)
        SetContentShim.setContent(this, androidx.compose.runtime.internal.composableLambdaInstance(609330960,true, @androidx.compose.runtime.Composable { content() }))
    }

}
