/*
 * Draws the call-limit dialog for kind 3 only; any other kind returns Unit without emitting. scope
 * is the DialogController, captured is the ChatViewModel, and value and changedParam are never
 * read. The body posts OnCallLimitDialogShow with the view model's botId through
 * ChannelRegistry.sendDefault. It then remembers two PremiumPushAction callbacks, kinds 0 and 1,
 * each in its own group, and passes them to DrawerScaffold.show as its fourth and fifth arguments,
 * with the first three null.
 */
package app.character

import app.analytics.ChannelRegistry
import app.chat.event.OnCallLimitDialogShow
import app.chat2.ChatViewModel
import app.chat2.PremiumPushAction
import app.dialog.DialogController
import app.input.DrawerScaffold

/**
 * Kind 3 of [CharacterScreenContent], cut out of it: the dialog shown to a non-VIP user whose call
 * time ran out (checkCallTimeout), with "go premium" and "cancel".
 */
class CharacterScreenContentKind3(
    val captured: Any?,
    val kind: Int
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        value: Any?,
        composerParam: Any?,
        changedParam: Any?
    ): Any? {
        when (kind) {
            3 -> {
                val navigation = scope as DialogController
                val composer = composerParam as androidx.compose.runtime.Composer
                val chatViewModel = captured as ChatViewModel
                // Posts the dialog's show event on every execution of this body, including each recomposition,
                // not only the first display.
                ChannelRegistry.sendDefault(OnCallLimitDialogShow(chatViewModel.botId))
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-2116560936)
                // Both chat callbacks are rebuilt when either the view model or the navigation
                // scope changes.
                val chatAction0Changed = composerImpl.changedInstance(chatViewModel) or composerImpl.changedInstance(navigation)
                var chatAction0 = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                if (chatAction0Changed || chatAction0 === empty) {
                    chatAction0 = PremiumPushAction(chatViewModel, navigation, 0)
                    composerImpl.updateRememberedValue(chatAction0)
                }
                val onChatAction0 = chatAction0 as Function0<*>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-2116568027)
                // Using or instead of || runs both changedInstance calls every time, so each keeps
                // its own slot even when the first already reports a change. Short-circuiting
                // would shift the slots that follow.
                val chatAction1Changed = composerImpl.changedInstance(chatViewModel) or composerImpl.changedInstance(navigation)
                var chatAction1 = composerImpl.rememberedValue()
                if (chatAction1Changed || chatAction1 === empty) {
                    chatAction1 = PremiumPushAction(chatViewModel, navigation, 1)
                    composerImpl.updateRememberedValue(chatAction1)
                }
                val onChatAction1 = chatAction1 as Function0<*>
                composerImpl.endReplaceGroup()
                // The dialog is emitted on the composer the two callback groups were opened on, so
                // its slots follow theirs.
                DrawerScaffold.show(null, null, null, onChatAction0, onChatAction1, composerImpl, 0, 7)

                return Unit
            }
            else -> return Unit
        }
    }
}
