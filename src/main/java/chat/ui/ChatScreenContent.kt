/*
 * Provides one Compose function object with two modes, chosen by which constructor is called. Mode
 * 0 emits a full-width column node holding CustomAppbar with title, header and trailing slots.
 * When flag is false it also adds a start effect, the chat overlays and a recharge dialog. Mode 1
 * remembers three lambdas and returns an AvatarClickHandler built from them. Both modes use the
 * composer's remembered-value slots in a fixed order, so adding, removing or reordering a remember
 * block or a group changes how later slots line up across recompositions.
 */
package chat.ui

import action.BotHostAction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import appbar.AppbarTrailingContent
import appbar.EnableCheck
import avatar.CharacterAvatarUrl
import gesture.AvatarClickHandler
import android.content.Context as ScreenHost
import androidx.compose.ui.platform.LocalContext
import overlay.ChatOverlays
import router.Router
import app.layout.scaffold.CustomAppbar
import app.analytics.SettingsHolder as UserSession
import app.chat.UserState as UserStatus
import app.chat2.ChatViewModel
import viewmodel.ChatViewModelAction

// Mode 0 draws the top bar row, mode 1 remembers the avatar click handler
internal class ChatScreenContent private constructor(
    private val mode: Int,
    private val chatViewModel: ChatViewModel,
    private val flag: Boolean,
    private val botId: String,
    private val showAvatar: Boolean,
    private val isSelf: Boolean,
    private val characterState: State<*>
) : Function2<Composer, Int, Any?> {

    /**
     * Creates the mode-1 instance, whose invoke returns the avatar click handler. It differs from
     * the other overload by taking the view model before the boolean.
     */
    constructor(
        chatViewModel: ChatViewModel,
        flag: Boolean,
        botId: String,
        showAvatar: Boolean,
        isSelf: Boolean,
        characterState: State<*>
    ) : this(1, chatViewModel, flag, botId, showAvatar, isSelf, characterState)

    /**
     * Creates the mode-0 instance, which draws the top bar. Here the boolean comes first and the
     * character state comes before showAvatar.
     */
    constructor(
        flag: Boolean,
        chatViewModel: ChatViewModel,
        botId: String,
        characterState: State<*>,
        showAvatar: Boolean,
        isSelf: Boolean
    ) : this(0, chatViewModel, flag, botId, showAvatar, isSelf, characterState)

    override fun invoke(composer: Composer, changed: Int): Any? {
        if (mode != 0) {
            return getAvatarClickHandler(composer)
        }
        // Skips only when the low two bits equal 2 and the composer allows skipping; for example,
        // changed 2 with skipping true reuses the last output, while changed 0 or 1 always
        // recomposes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Emits a layout node by hand: the node is created when inserting and reused
            // otherwise, then its measure policy, composition locals, key hash and modifier are
            // set before any children are emitted.
            val modifier = app.compat.SizeModifierShim.fillMaxWidth(Modifier, 1.0f)
            val measurePolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.top, androidx.compose.ui.Alignment.Companion.CenterHorizontally, composer, 54)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = app.compat.ComposedModifierShim.materializeModifier(composer, modifier)
            val factory = app.compat.ComposeUiNodeShim.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            app.compat.RuntimeShim.setNode(composer, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
            val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
            // Writes the key hash only on insertion or when it differs from the one stored in this
            // slot, so an unchanged hash leaves the node untouched.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            app.compat.RuntimeShim.setNode(composer, materializedModifier, app.compat.ComposeUiNodeShim.setModifier)
            // The three slots are remembered composable lambdas. The header slot receives flag and
            // showAvatar in the positions CharacterHeaderContent calls showHeader and isSelf.
            CustomAppbar(
                null,
                false,
                null,
                PaddingValues(horizontal = 8.dp),
                0L,
                app.compat.ComposableLambdaShim.rememberComposableLambda(
                    -487355801,
                    CharacterTitleContent(characterState, botId, showAvatar, isSelf),
                    composer
                ),
                app.compat.ComposableLambdaShim.rememberComposableLambda(
                    1725646208,
                    CharacterHeaderContent(characterState, botId, flag, showAvatar),
                    composer
                ),
                app.compat.ComposableLambdaShim.rememberComposableLambda(1677677033, AppbarTrailingContent(isSelf, 1), composer),
                composer,
                14355456,
                23
            )
            // The conditional content sits inside a replace group that is always opened and
            // closed, so the group structure is balanced whether flag is true or false.
            composer.startReplaceGroup(1084177402)
            if (!flag) {
                composer.startReplaceGroup(1084178476)
                // The start effect object is rebuilt only when a different view model instance
                // arrives; it is then handed to the launched-effect helper with Unit as its key.
                val effectChanged = composer.changedInstance(chatViewModel)
                var startEffect = composer.rememberedValue()
                if (effectChanged || startEffect === Composer.Empty) {
                    startEffect = ChatStartEffect(chatViewModel, null)
                    composer.updateRememberedValue(startEffect)
                }
                composer.endReplaceGroup()
                app.compat.RuntimeShim.launchedEffect(composer, Unit, startEffect as Function2<*, *, *>)
                val host = composer.consume(LocalContext) as ScreenHost
                composer.startReplaceGroup(1084184460)
                val dismissChanged = composer.changedInstance(chatViewModel)
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss === Composer.Empty) {
                    onDismiss = ChatViewModelAction(chatViewModel, 3)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1084186941)
                // Uses `or` instead of `||` so every changed call runs on each pass; each call
                // also advances the composer's slots, so a short-circuit would leave later
                // comparisons reading the wrong slot.
                val confirmChanged = composer.changed(botId) or
                    composer.changedInstance(host) or
                    composer.changedInstance(chatViewModel)
                var onConfirm = composer.rememberedValue()
                if (confirmChanged || onConfirm === Composer.Empty) {
                    onConfirm = BotHostAction(botId, 7, host, chatViewModel)
                    composer.updateRememberedValue(onConfirm)
                }
                composer.endReplaceGroup()
                ChatOverlays.EmptyContent(
                    null,
                    onDismiss as Function0<*>,
                    onConfirm as Function0<*>,
                    composer,
                    0
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1084206195)
            if (!flag) {
                // Treats a null user state or a missing VIP status as not VIP before opening the
                // recharge dialog.
                val status = UserSession.userState.value as UserStatus?
                val vip = status?.vipStatus?.vip ?: false
                Router.RechargeDialog(6, composer, null, botId, vip)
            }
            composer.endReplaceGroup()
            // Closes the node started by startReusableNode, after all its children.
            composer.endNode()
        }
        return Unit
    }

    /**
     * Remembers an enable check keyed on the view model and flag, a detail-opening action keyed on
     * botId, showAvatar and isSelf, and an avatar URL source keyed on the character state. It then
     * combines them into one remembered handler.
     */
    fun getAvatarClickHandler(composer: Composer): Any? {
        composer.startReplaceGroup(-1883193724)
        composer.startReplaceGroup(1379342994)
        val enableChanged = composer.changedInstance(chatViewModel) or composer.changed(flag)
        var enable = composer.rememberedValue()
        if (enableChanged || enable === Composer.Empty) {
            enable = EnableCheck(1, chatViewModel, flag)
            composer.updateRememberedValue(enable)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1379348190)
        val clickChanged = composer.changed(botId) or
            composer.changed(showAvatar) or
            composer.changed(isSelf)
        var onClickAvatar = composer.rememberedValue()
        if (clickChanged || onClickAvatar === Composer.Empty) {
            onClickAvatar = OpenDetailAction(botId, 1, showAvatar, isSelf)
            composer.updateRememberedValue(onClickAvatar)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1379345901)
        // Keyed on the State holder itself, so a new character placed in the same State does not
        // rebuild the URL source.
        val urlChanged = composer.changed(characterState)
        var avatarUrl = composer.rememberedValue()
        if (urlChanged || avatarUrl === Composer.Empty) {
            avatarUrl = CharacterAvatarUrl(characterState, 4)
            composer.updateRememberedValue(avatarUrl)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-420763958)
        composer.startReplaceGroup(851741263)
        // Compares the three remembered objects, which are rebuilt only when their own inputs
        // change, so the combined handler is recreated only in those cases.
        val handlerChanged = composer.changed(enable) or
            composer.changed(avatarUrl) or
            composer.changed(onClickAvatar)
        var handler = composer.rememberedValue()
        if (handlerChanged || handler === Composer.Empty) {
            handler = AvatarClickHandler(
                enable as Function0<*>,
                3,
                avatarUrl as Function0<*>,
                onClickAvatar as Function0<*>
            )
            composer.updateRememberedValue(handler)
        }
        // Closes the handler group, then the wrapper group, then the group opened on entry, in
        // reverse order of opening.
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        return handler as Function1<*, *>
    }
}
