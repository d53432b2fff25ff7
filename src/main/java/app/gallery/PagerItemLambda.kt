/*
 * For one pager page, looks up the image at the page index and collects its unlock state from the
 * view model. It then shows GalleryComponents.showImagePreview with two remembered callbacks: a
 * CounterTextProvider as the action and an ImageClickHandler for unlock choices. When the list is
 * null or the lookup returns null, the page composes nothing. The remembered callbacks are
 * replaced only when their inputs change, so recompositions keep the same instances.
 */
package app.gallery

import app.chat.CharacterViewModel2
import app.chat.CounterTextProvider
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.viewmodel.UnlockState

// Pager content lambda rendering a full-screen image and its unlock handling.
class PagerItemLambda(
    @JvmField val images: List<*>?,
    @JvmField val viewModel: CharacterViewModel2,
    @JvmField val botId: String,
    @JvmField val padding: androidx.compose.foundation.layout.PaddingValues,
    @JvmField val unlockEnabled: Boolean,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        page: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        val pageIndex = (page as Number).toInt()
        val c = composer as androidx.compose.runtime.Composer
        val images = this.images
        if (images != null) {
            val image = util.ListUtils.getOrNull(pageIndex, images) as MCharacter.Image?
            if (image != null) {
                val vm = viewModel
                val botId = this.botId
                // Collected through a composable call with the page's composer, and the resulting
                // value is cast to UnlockState.
                val like: @androidx.compose.runtime.Composable () -> Any? = { vm.collectUnlockState(botId, image).value }
                @Suppress("UNCHECKED_CAST")
                val unlockState = (like as (androidx.compose.runtime.Composer, Int) -> Any?).invoke(c, 1) as UnlockState
                val q = c as androidx.compose.runtime.Composer
                q.startReplaceGroup(-56108820)
                val viewModelChanged = q.changedInstance(vm)
                var action = q.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                // Keyed only on the view model instance, so a new bot id or image keeps the same
                // provider.
                if (viewModelChanged || action === empty) {
                    action = CounterTextProvider(vm, 2)
                    q.updateRememberedValue(action)
                }
                val onAction = action as Function0<*>
                q.endReplaceGroup()
                q.startReplaceGroup(-56105706)
                // Rebuilt when the view model instance, bot id, unlock flag or image changes. The
                // last three are compared with changed.
                val invalid = q.changedInstance(vm) or q.changed(botId) or q.changed(unlockEnabled) or q.changed(image)
                var click = q.rememberedValue()
                if (invalid || click === empty) {
                    click = ImageClickHandler(image, vm, botId, unlockEnabled)
                    q.updateRememberedValue(click)
                }
                val onClick = click as Function1<*, *>
                q.endReplaceGroup()
                // The action is wrapped in a fresh lambda on every composition, while the click
                // handler is passed as the remembered instance.
                @Suppress("UNCHECKED_CAST")
                val preview: @androidx.compose.runtime.Composable () -> Unit = {
                    GalleryComponents.showImagePreview(androidx.compose.ui.Modifier, padding, image, unlockState, { onAction.invoke() }, onClick as (Boolean) -> Unit)
                }
                @Suppress("UNCHECKED_CAST")
                (preview as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(q, 1)
            }
        }
        return Unit
    }
}
