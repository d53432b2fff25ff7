package app.gallery

import app.chat.CharacterViewModel2
import app.chat.CharacterViewModelAction
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.viewmodel.UnlockState

// Pager content lambda rendering a full-screen image and its unlock handling.
class PagerItemLambda(
    @JvmField val images: List<*>?,
    @JvmField val viewModel: CharacterViewModel2,
    @JvmField val botId: String,
    @JvmField val padding: G.i0_2,
    @JvmField val unlockEnabled: Boolean,
) : G9.m_2 {
    override fun d(
        scope: Any?,
        page: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        val pageIndex = (page as Number).toInt()
        val c = composer as X.m_2
        val images = this.images
        if (images != null) {
            // The image is looked up by page index; if the list is null or the lookup returns
            // null, the page renders nothing.
            val image = s9.J_2.K(pageIndex, images) as MCharacter.Image?
            if (image != null) {
                val vm = viewModel
                val botId = this.botId
                // The unlock state is read each time this page is composed.
                val unlockState = vm.rememberCharacterLike(botId, image, c, 0).value as UnlockState
                val q = c as X.q_2
                q.Q(-56108820)
                val viewModelChanged = q.h(vm)
                var action = q.G()
                val empty = X.l.a
                // The action is cached and rebuilt only when the view model changes.
                if (viewModelChanged || action === empty) {
                    action = CharacterViewModelAction(vm, 2)
                    q.a0(action)
                }
                val onAction = action as Function0<*>
                q.p(false)
                q.Q(-56105706)
                // The click handler captures the view model, bot id, flag and image, so it is
                // rebuilt whenever any of them change.
                val invalid = q.h(vm) or q.f(botId) or q.g(unlockEnabled) or q.f(image)
                var click = q.G()
                if (invalid || click === empty) {
                    click = ImageClickHandler(image, vm, botId, unlockEnabled)
                    q.a0(click)
                }
                val onClick = click as Function1<*, *>
                q.p(false)
                // The shared padding is passed so the preview lays out inside the screen insets.
                GalleryComponents.showImagePreview(null, padding, image, unlockState, onAction, onClick, q, 0)
            }
        }
        return Unit
    }
}
