/*
 * Hosts the gacha reward gallery screen. Its public @JvmField properties are written directly by
 * GachaRewardGalleryActivity$$Param during onCreate, and then the Compose content from
 * GachaRewardGalleryContent is set.
 */
package com.example.ai.activity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.ui.actions.GachaRewardGalleryContent
import X5.ParamRegistry
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.example.ai.model.dto.characters.GachaCardModel
import androidx.appcompat.app.AppCompatActivity

class GachaRewardGalleryActivity : AppCompatActivity() {
    @JvmField
    var botId: String? = null

    @JvmField
    var isSelf: Boolean = false

    @JvmField
    var startCard: GachaCardModel? = null

    /**
     * Starts as an empty list, but injection may overwrite it with null, since the parsed value is
     * cast to a nullable list.
     */
    @JvmField
    var cards: List<GachaCardModel>? = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the matching $$Param.injectCheck by reflection; a missing extra closes the screen.
        try {
            val methodCache = ParamRegistry.methodCache
            // On a cache miss, the $$Param class and its injectCheck are looked up by name and
            // stored in ParamRegistry's caches, so later creations reuse the cached Method.
            val method = methodCache[GachaRewardGalleryActivity::class.java] ?: run {
                val paramClassName = GachaRewardGalleryActivity::class.java.name + "\$\$Param"
                val classCache = ParamRegistry.classCache
                val paramClass = classCache[paramClassName]
                    ?: Class.forName(paramClassName).also { classCache[paramClassName] = it }
                paramClass.getDeclaredMethod("injectCheck", GachaRewardGalleryActivity::class.java)
                    .also { it.isAccessible = true }
                    .also { methodCache[GachaRewardGalleryActivity::class.java] = it }
            }
            method.invoke(null, this)
        } catch (e: Exception) {
            com.blankj.utilcode.util.ToastUtils.showShort(e.message ?: e.cause?.message
                    ?: GachaRewardGalleryActivity::class.java.name + " params inject failed, check log")
            com.blankj.utilcode.util.LogUtils.e(e)
            // finish() only schedules the close, so execution continues and the content below is
            // still set for this instance.
            finish()
        }
        enableEdgeToEdge()
        setContent { GachaRewardGalleryContent(this, 2)() }
    }
}
