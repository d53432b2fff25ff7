/*
 * Composes one row of a lazy message list for the message at the given index. A message of type
 * "target" becomes a padded node with a column measure policy holding notice text. Every other
 * message gets an avatar row whose content is a MessageCardTemplate built from this item's
 * callbacks. Nested replace groups must open and close in matched order in both branches.
 */
package chat.ui

import app.feedback.ClickAction
import app.compat.PaddingModifierShim
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.chat.SwitchFunction2
import androidx.compose.runtime.Composer
import buttons.IconButtonUtils
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.po.IMessage
import app.compat.ArrangementShim
import app.compat.ColumnMeasurePolicyShim
import androidx.compose.foundation.lazy.LazyItemScope
import app.compat.ComposeUiNodeShim
import androidx.compose.ui.platform.ClipboardManager
import kotlin.jvm.functions.Function4
import app.character.CharacterPanel
import androidx.compose.ui.Modifier
class MessageListItem(
    val messages: List<IMessage>,
    val characterProvider: () -> MCharacter?,
    val onAvatarClick: () -> Unit,
    val onMessageAction: (Any?, Any?) -> Unit,
    val onDispatch: SwitchFunction2,
    val userId: String,
    val showTimestamp: Boolean,
    val onAction: (Any?, Any?) -> Unit,
    val state: Function1<*, *>,
    val onCopy: (IMessage) -> Unit,
    val onDelete: (IMessage) -> Unit,
    val onRetry: (IMessage) -> Unit,
    val theme: HapticFeedback,
    val scope: ClipboardManager,
    val onImageClick: (IMessage) -> Unit,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, indexArg: Any?, composerArg: Any?, changedFlags: Any?): Any? {
        val itemScope = receiver as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val flags = (changedFlags as Number).toInt()
        // Compose change flags for the item scope and the index
        var dirty = flags
        // A parameter's change bits are filled in only when the caller left them unknown. The
        // scope gets 4 if changed or 2 if unchanged, and the index gets 32 if changed or 16 if
        // unchanged.
        if ((flags and 6) == 0) {
            dirty = (if ((composer as androidx.compose.runtime.Composer).changed(itemScope)) 4 else 2) or flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).changed(index)) 32 else 16)
        }
        // The item skips only when dirty masked with 0x93 equals 146. With flags 128, an unchanged
        // scope and index give 128|2|16 = 146 and may skip, while flags 0 with the same inputs
        // give 18 and always recompose.
        if ((dirty and 0x93) == 146 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index must lie within messages, otherwise the lookup throws
            // IndexOutOfBoundsException.
            val message = messages[index]
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceGroup(-1417737249)
            // The target branch closes both groups after endNode. The other branch closes this
            // inner group at once and the outer one after the avatar row.
            composerImpl.startReplaceGroup(-322831340)
            val modifier = androidx.compose.ui.Modifier.Companion
            if (message.msgType == "target") {
                val paddedModifier = PaddingModifierShim.paddingAll(modifier, 16f)
                val measurePolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(12f), androidx.compose.ui.Alignment.Companion.Start, composerImpl, 6)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, paddedModifier)
                val factory = ComposeUiNodeShim.constructor
                // The node is created when the composer is inserting and reused otherwise. Its
                // measure policy, composition locals, key hash and modifier are set before the
                // notice text is composed as its child.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                app.compat.RuntimeShim.setNode(composerImpl, measurePolicy, ComposeUiNodeShim.setMeasurePolicy)
                app.compat.RuntimeShim.setNode(composerImpl, localMap, ComposeUiNodeShim.setResolvedCompositionLocals)
                val setKeyHash = ComposeUiNodeShim.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                app.compat.RuntimeShim.setNode(composerImpl, materialized, ComposeUiNodeShim.setModifier)
                CharacterPanel.NoticeText(0, composerImpl, null, message.content)
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.endReplaceGroup()
                // isOther is true for every receiverId except the exact string "user".
                val isOther = message.receiverId != "user"
                val character = characterProvider()
                // imageUrl is the first non-null fileUrl among the character's images. It is null
                // when there is no character, no image list or no image with a fileUrl.
                val imageUrl = character?.images?.firstNotNullOfOrNull { it.fileUrl }
                composerImpl.startReplaceGroup(-322812853)
                val clickChanged = composerImpl.changed(onAvatarClick)
                var clickValue = composerImpl.rememberedValue()
                if (clickChanged || clickValue == androidx.compose.runtime.Composer.Companion.Empty) {
                    // The avatar click wrapper is rebuilt only when onAvatarClick changes, and 14
                    // is passed to ClickAction as is.
                    clickValue = ClickAction(onAvatarClick, 14)
                    composerImpl.updateRememberedValue(clickValue)
                }
                val clickCallback = clickValue as Function0<*>
                composerImpl.endReplaceGroup()
                IconButtonUtils.IconButtonRow(
                    modifier, isOther, imageUrl, clickCallback,
                    app.compat.ComposableLambdaShim.rememberComposableLambda(1322887076, MessageCardTemplate(
                            message,
                            onMessageAction,
                            onDispatch,
                            userId,
                            showTimestamp,
                            onAction,
                            state,
                            onCopy,
                            onDelete,
                            onRetry,
                            theme,
                            scope,
                            onImageClick
                        ), composerImpl),
                    composerImpl, 24582
                )
                composerImpl.endReplaceGroup()
            }
        }
        return Unit
    }
}
