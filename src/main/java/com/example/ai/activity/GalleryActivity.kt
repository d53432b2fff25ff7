/*
 * Hosts the character gallery screen. On creation it validates intent extras and copies them into
 * its @JvmField properties through GalleryActivity$$Param, then sets the Compose content returned
 * by GalleryContent.
 */
package com.example.ai.activity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.ui.actions.GalleryContent
import X5.ParamRegistry
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.example.ai.model.dto.main.MCharacter
import androidx.appcompat.app.AppCompatActivity

class GalleryActivity : AppCompatActivity() {
    @JvmField
    var botId: String? = null

    @JvmField
    var isSelf: Boolean = false

    @JvmField
    var character: MCharacter? = null

    /**
     * Stays null unless the startImage JSON extra decodes to an image.
     */
    @JvmField
    var startImage: MCharacter.Image? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the matching $$Param.injectCheck by reflection; a missing extra closes the screen.
        try {
            val methodCache = ParamRegistry.methodCache
            // A cache miss builds the class name by appending $$Param, loads that class once into
            // ParamRegistry.classCache, and stores the accessible injectCheck Method keyed by this
            // class.
            val method = methodCache[GalleryActivity::class.java] ?: run {
                val paramClassName = GalleryActivity::class.java.name + "\$\$Param"
                val classCache = ParamRegistry.classCache
                val paramClass = classCache[paramClassName]
                    ?: Class.forName(paramClassName).also { classCache[paramClassName] = it }
                paramClass.getDeclaredMethod("injectCheck", GalleryActivity::class.java)
                    .also { it.isAccessible = true }
                    .also { methodCache[GalleryActivity::class.java] = it }
            }
            method.invoke(null, this)
        } catch (e: Exception) {
            // Method.invoke wraps exceptions thrown by injectCheck in InvocationTargetException,
            // so the ParamException text is usually found on the cause. A generic text is the last
            // fallback.
            com.blankj.utilcode.util.ToastUtils.showShort(e.message ?: e.cause?.message
                    ?: GalleryActivity::class.java.name + " params inject failed, check log")
            com.blankj.utilcode.util.LogUtils.e(e)
            finish()
        }
        enableEdgeToEdge()
        setContent { GalleryContent(this)() }
    }

}
