/*
 * Shows the cards of one gacha draw. onCreate runs injectCheck by reflection to fill botId and
 * result, then sets GachaResultContent, which receives the activity and reads both fields from it.
 */
package com.example.ai.activity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.ui.actions.GachaResultContent
import com.example.ai.model.dto.characters.GachaResultModel
import X5.ParamRegistry
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

/**
 * Result of a gacha draw: the cards drawn; its fields are filled from intent extras by
 * GachaResultActivity$$Param before the content is set.
 */
class GachaResultActivity : AppCompatActivity() {
    @JvmField
    var botId: String = ""

    /**
     * result starts as GachaResultModel(0) and keeps that value if injection fails before result
     * is stored, for example when only botId was sent.
     */
    @JvmField
    var result: GachaResultModel = GachaResultModel(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the matching $$Param.injectCheck by reflection; a missing extra closes the screen.
        try {
            val methodCache = ParamRegistry.methodCache
            // The looked-up method is cached per activity class, so reflection runs only on the
            // first launch of this screen.
            val method = methodCache[GachaResultActivity::class.java] ?: run {
                val paramClassName = GachaResultActivity::class.java.name + "\$\$Param"
                val classCache = ParamRegistry.classCache
                val paramClass = classCache[paramClassName]
                    ?: Class.forName(paramClassName).also { classCache[paramClassName] = it }
                paramClass.getDeclaredMethod("injectCheck", GachaResultActivity::class.java)
                    .also { it.isAccessible = true }
                    .also { methodCache[GachaResultActivity::class.java] = it }
            }
            // The method is static on the Param object, so its receiver is null.
            method.invoke(null, this)
        } catch (e: Exception) {
            // A ParamException or RouterException from injectCheck arrives wrapped by reflection
            // with no message of its own, so the toast falls back to the cause's message.
            com.blankj.utilcode.util.ToastUtils.showShort(e.message ?: e.cause?.message
                    ?: GachaResultActivity::class.java.name + " params inject failed, check log")
            com.blankj.utilcode.util.LogUtils.e(e)
            // finish() does not return from onCreate, so the content below is still set up with
            // whatever fields were filled before the failure.
            finish()
        }
        enableEdgeToEdge()
        // The content receives the activity itself and reads the injected fields from it.
        setContent { GachaResultContent(this, 3)() }
    }
}
