/*
 * Opens the gacha draw screen of one character. onCreate fills botId and selfCharacter by
 * reflection, then sets the content on ContentSurface. The content uses a Koin view model built
 * from those two fields, a shared boolean state, and the remote config's blur and scale. These are
 * passed to GachaCardsContent, which shows a transparent Scaffold page as its content.
 */
package com.example.ai.activity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.chat.CharacterChatViewModel
import app.gacha.ui.GachaCardsContent
import app.gacha.ui.GachaScaffoldContent
import app.theme.ContentSurface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import X5.ParamRegistry
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

/**
 * Gacha draws of a character; its fields are filled from intent extras by
 * GachaActivity$$Param before the content is set.
 */
class GachaActivity : AppCompatActivity() {
    @JvmField
    var botId: String = ""

    @JvmField
    var selfCharacter: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the matching $$Param.injectCheck by reflection; a missing extra closes the screen.
        try {
            val methodCache = ParamRegistry.methodCache
            // The looked-up method is cached per activity class, so reflection runs only on the
            // first launch of this screen.
            val method = methodCache[GachaActivity::class.java] ?: run {
                val paramClassName = GachaActivity::class.java.name + "\$\$Param"
                val classCache = ParamRegistry.classCache
                val paramClass = classCache[paramClassName]
                    ?: Class.forName(paramClassName).also { classCache[paramClassName] = it }
                paramClass.getDeclaredMethod("injectCheck", GachaActivity::class.java)
                    .also { it.isAccessible = true }
                    .also { methodCache[GachaActivity::class.java] = it }
            }
            // injectCheck is static on the Param object, so the receiver is null. Its
            // ParamException reaches the catch wrapped in an InvocationTargetException, whose
            // cause carries the message.
            method.invoke(null, this)
        } catch (e: Exception) {
            com.blankj.utilcode.util.ToastUtils.showShort(e.message ?: e.cause?.message
                    ?: GachaActivity::class.java.name + " params inject failed, check log")
            com.blankj.utilcode.util.LogUtils.e(e)
            // finish() does not return from onCreate, so the content below is still set up with
            // whatever fields were filled before the failure.
            finish()
        }
        enableEdgeToEdge()
        // The content receives the activity itself and reads the injected fields from it; it sits on
        // the screens' theme root (ContentSurface).
        setContent { ContentSurface.show {
            // botId and selfCharacter are handed to Koin, in this order, as the view model's
            // parameters.
            val viewModel = koinViewModel<CharacterChatViewModel> { parametersOf(botId, selfCharacter) }
            // One boolean state, remembered across recompositions and shared with
            // GachaScaffoldContent.
            val listState = remember { mutableStateOf(false) }
            // The page over the slider of the character's card images (GachaCardsContent kind 0),
            // blurred and scaled as the config's gachaBlur and gachaScale say.
            val config = app.analytics.ConfigRepository.getConfig()
            val page: @Composable () -> Unit = {
                // Three columns of cards 12 dp apart, as on the reward screen.
                @Suppress("UNCHECKED_CAST")
                Scaffold(containerColor = Color.Transparent, content = GachaScaffoldContent(viewModel, listState, 3, 12f) as @Composable (PaddingValues) -> Unit)
            }
            GachaCardsContent(viewModel, config?.gachaBlur ?: 10, config?.gachaScale ?: 1.0f, 0).invoke(page, currentComposer, 0)
        } }
    }
}
