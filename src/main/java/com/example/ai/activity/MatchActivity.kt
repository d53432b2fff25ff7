/*
 * Hosts the match screen for one character. After injectCheck copies the character extra, it sends
 * an OnCharacterMatch event through ChannelRegistry.sendDefault with that character's id, then
 * sets the Compose content from MatchContent.
 */
package com.example.ai.activity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.ui.actions.MatchContent
import X5.ParamRegistry
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.chat.event.OnCharacterMatch
import com.example.ai.model.dto.main.MCharacter
import androidx.appcompat.app.AppCompatActivity

class MatchActivity : AppCompatActivity() {
    @JvmField
    var character: MCharacter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the matching $$Param.injectCheck by reflection; a missing extra closes the screen.
        try {
            val methodCache = ParamRegistry.methodCache
            // The reflective lookup runs only on a cache miss; the resulting Method is kept in
            // ParamRegistry.methodCache under MatchActivity's class.
            val method = methodCache[MatchActivity::class.java] ?: run {
                val paramClassName = MatchActivity::class.java.name + "\$\$Param"
                val classCache = ParamRegistry.classCache
                val paramClass = classCache[paramClassName]
                    ?: Class.forName(paramClassName).also { classCache[paramClassName] = it }
                paramClass.getDeclaredMethod("injectCheck", MatchActivity::class.java)
                    .also { it.isAccessible = true }
                    .also { methodCache[MatchActivity::class.java] = it }
            }
            method.invoke(null, this)
        } catch (e: Exception) {
            com.blankj.utilcode.util.ToastUtils.showShort(e.message ?: e.cause?.message
                    ?: MatchActivity::class.java.name + " params inject failed, check log")
            com.blankj.utilcode.util.LogUtils.e(e)
            finish()
        }
        enableEdgeToEdge()
        // When character is null, for instance after a failed injection, the event is sent with
        // the id "error". finish() has only scheduled the close, so this line still runs.
        val id = character?.id ?: "error"
        app.analytics.ChannelRegistry.sendDefault(OnCharacterMatch(id))
        setContent { MatchContent(this, 1)() }
    }

}
