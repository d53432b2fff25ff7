/*
 * Hosts the premium screen. It enables edge-to-edge before injection, fills recommend and
 * routeFrom from the intent through PremiumActivity$$Param's injectCheck, then sets the content
 * from PremiumContent.
 */
package com.example.ai.activity

import app.feedback.ClickAction
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.ui.actions.PremiumContent
import X5.ParamRegistry
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

class PremiumActivity : AppCompatActivity() {
    @JvmField
    var recommend: Boolean = false

    @JvmField
    var routeFrom: String? = null


    /**
     * Built on first access with synchronized initialization, so only one value is created even if
     * threads race. The ClickAction built with this activity serves as the initializer.
     */
    val lazyValue = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ClickAction(this, 8))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Runs the matching $$Param.injectCheck by reflection; on failure the screen is closed.
        try {
            val methodCache = ParamRegistry.methodCache
            // On a cache miss, PremiumActivity$$Param is loaded by name, and both the class and
            // the accessible injectCheck method are cached, keyed by this class.
            val method = methodCache[PremiumActivity::class.java] ?: run {
                val paramClassName = PremiumActivity::class.java.name + "\$\$Param"
                val classCache = ParamRegistry.classCache
                val paramClass = classCache[paramClassName]
                    ?: Class.forName(paramClassName).also { classCache[paramClassName] = it }
                paramClass.getDeclaredMethod("injectCheck", PremiumActivity::class.java)
                    .also { it.isAccessible = true }
                    .also { methodCache[PremiumActivity::class.java] = it }
            }
            // @JvmStatic makes injectCheck a static method on the $$Param class, so invoke takes
            // null as its receiver.
            method.invoke(null, this)
        } catch (e: Exception) {
            com.blankj.utilcode.util.ToastUtils.showShort(e.message ?: e.cause?.message
                    ?: PremiumActivity::class.java.name + " params inject failed, check log")
            com.blankj.utilcode.util.LogUtils.e(e)
            finish()
        }
        setContent { PremiumContent(this) }
    }

}
