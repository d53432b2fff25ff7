/*
 * Shows the cards of a character's gacha that the user holds. onCreate fills botId and
 * selfCharacter by reflection through injectCheck, then sets GachaRewardContent, which receives
 * the activity and reads both fields from it.
 */
package com.example.ai.activity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.ui.actions.GachaRewardContent
import X5.ParamRegistry
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

/**
 * Cards of a character's gacha that the user holds; its fields are filled from intent extras by
 * GachaRewardActivity$$Param before the content is set.
 */
class GachaRewardActivity : AppCompatActivity() {
    @JvmField
    var botId: String = ""

    /**
     * selfCharacter stays false unless the extra says otherwise, including after a failed
     * injection.
     */
    @JvmField
    var selfCharacter: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the matching $$Param.injectCheck by reflection; a missing extra closes the screen.
        try {
            val methodCache = ParamRegistry.methodCache
            // The looked-up method is cached per activity class, so reflection runs only on the
            // first launch of this screen.
            val method = methodCache[GachaRewardActivity::class.java] ?: run {
                val paramClassName = GachaRewardActivity::class.java.name + "\$\$Param"
                val classCache = ParamRegistry.classCache
                val paramClass = classCache[paramClassName]
                    ?: Class.forName(paramClassName).also { classCache[paramClassName] = it }
                paramClass.getDeclaredMethod("injectCheck", GachaRewardActivity::class.java)
                    .also { it.isAccessible = true }
                    .also { methodCache[GachaRewardActivity::class.java] = it }
            }
            // injectCheck is static on the Param object, so it is invoked with a null receiver.
            method.invoke(null, this)
        } catch (e: Exception) {
            // Reflection wraps the ParamException in an InvocationTargetException without a
            // message, so the toast shows the cause's message about botId.
            com.blankj.utilcode.util.ToastUtils.showShort(e.message ?: e.cause?.message
                    ?: GachaRewardActivity::class.java.name + " params inject failed, check log")
            com.blankj.utilcode.util.LogUtils.e(e)
            // finish() does not return from onCreate, so the content below is still set up with
            // whatever fields were filled before the failure.
            finish()
        }
        enableEdgeToEdge()
        // The content receives the activity itself and reads the injected fields from it.
        setContent { GachaRewardContent(this, 3)() }
    }
}
