/*
 * Composable slots for a character chat action bar. Any kind other than 0 builds a bar with a
 * spacing of 12 and fills it with a remembered kind-0 instance that carries the same view model,
 * title, subtitle and flag. Kind 0 runs in the row scope: it shows animated content keyed on the
 * bot's liked state and a weighted "Chat" button. For users who are not VIP, when the remote
 * config enables freeForVip, it also shows an "Unlock All" button with a gradient background. The
 * two button actions are cached in the composition and recreated only when the values they capture
 * change.
 */
package app.character.ui2

import app.analytics.ConfigRepository
import app.analytics.DeferredAction
import app.analytics.SettingsHolder
import app.chat.BotStateFlow
import app.chat.CharacterChatViewModel2 as CharacterChatViewModel
import app.chat.UserState
import app.chat.ui5.BotChatNavigationAction
import app.chat.ui5.ComposeLambdaDispatcher
import app.components.StateSnapshot
import app.compat.AnimatedContentClipShim as BackgroundHelper
import kotlin.jvm.functions.Function3 as ComposableListSlot
import androidx.compose.ui.graphics.Brush
import app.compat.GraphicsStaticsShim as ColorUtils
import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.foundation.layout.RowScope as AppbarScope
import app.compat.ArrangementShim as Arrangement
import app.compat.PainterViewModelShim as CharacterPanel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import app.runtime.asComposable
import app.subscription.ScreenLambda
import androidx.compose.ui.text.font.FontWeight as TextOverflow
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import app.compat.MergedWidgetShim as IconButtonUtils
import com.example.ai.R

class VipActionBarLambda(
    @JvmField val botInfo: CharacterChatViewModel,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val vipOnly: Boolean,
    @JvmField val kind: Int
) : ComposableListSlot<Any?, Any?, Any?, Unit> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        when (this.kind) {
            0 -> {
                val scope = receiver as AppbarScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When neither bit in mask 6 is set, the scope's status is unknown, so the
                // composer is asked: 4 is ORed in if the scope changed, and 2 if it did not.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // The body is skipped only when dirty masked with 0x13 is exactly 18 and the
                // composer allows skipping; otherwise everything below runs again.
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val userStateFlow = app.analytics.SettingsHolder.userState
                    val repository = this.botInfo.characterRepo
                    val botId = this.botInfo.botId
                    // Builds a flow from the repository's likedBotIds and this botId and collects
                    // it as state; its boolean value keys the animated content below.
                    val subscribedState = app.compat.RuntimeShim.collectAsState(BotStateFlow(repository.likedBotIds, botId, 3), false, null, composer, 48, 2)
                    // activity is null when the current context is not a ComponentActivity, and
                    // the chat action still receives that null.
                    val activity = composer.consume(androidx.compose.ui.platform.LocalContext) as? androidx.activity.ComponentActivity
                    val modifier = ModifierCompanion
                    val value = subscribedState.value as Boolean
                    val title = this.title
                    // The animated content switches on the liked value, and its content lambda is
                    // a ScreenLambda given the title and view model, remembered under a fixed key.
                    BackgroundHelper.animatedContent(
                        value,
                        modifier,
                        ComposeLambdaDispatcher(25).asComposable(),
                        null,
                        "",
                        null,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(983404782, ScreenLambda(6, title, this.botInfo), composer).asComposable(),
                        composer,
                        1597872,
                        40
                    )
                    // weight needs the row scope, so it is taken inside with(scope). With fill set
                    // to true, weighted children split the width left after unweighted ones: chat
                    // at 1 and unlock at 1.5 get 40% and 60% of that width.
                    val weight = with(scope) { modifier.weight(1.0f, true) }
                    val painter = CharacterPanel.painterResource(composer, R.drawable.fc_bot)
                    val ellipsis = TextOverflow.Medium
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Chat action is remembered and recreated only when its inputs change
                    composerImpl.startReplaceGroup(-1260287546)
                    val subtitle = this.subtitle
                    val vipOnly = this.vipOnly
                    // A change to title, subtitle, vipOnly or the activity instance creates a new
                    // BotChatNavigationAction; otherwise the remembered one is reused. The first
                    // run always creates one because the slot starts as Empty.
                    val chatInvalid = composerImpl.changed(title) or composerImpl.changed(subtitle) or
                        composerImpl.changedInstance(activity) or composerImpl.changed(vipOnly)
                    var chatAction = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Companion.Empty
                    if (chatInvalid || chatAction === empty) {
                        chatAction = BotChatNavigationAction(title, subtitle, activity, vipOnly)
                        composerImpl.updateRememberedValue(chatAction)
                    }
                    composerImpl.endReplaceGroup()
                    app.widgets.StateSnapshot.iconButton(
                        weight,
                        "Chat",
                        painter,
                        ellipsis,
                        0L,
                        0L,
                        null,
                        0L,
                        0L,
                        chatAction as () -> Unit,
                        composerImpl,
                        3120,
                        496
                    )
                    // A null user state or a missing vipStatus counts as not VIP, so the unlock
                    // check still runs.
                    val userState = userStateFlow.value as UserState?
                    val isVip = userState?.vipStatus?.vip
                    if (isVip != true) {
                        // The unlock button appears only when the config is present and freeForVip
                        // is true; a null config hides it.
                        if (app.analytics.ConfigRepository.getConfig()?.freeForVip == true) {
                            val weight2 = with(scope) { modifier.weight(1.5f, true) }
                            val colorCl2 = ColorUtils.color(4292387190L)
                            val cl2 = ColorValue(colorCl2.toULong())
                            val pair = Pair(0.0f, cl2)
                            val colorCl3 = ColorUtils.color(4292585854L)
                            val cl3 = ColorValue(colorCl3.toULong())
                            val pair2 = Pair(0.3f, cl3)
                            val colorCl4 = ColorUtils.color(4294958776L)
                            val cl4 = ColorValue(colorCl4.toULong())
                            val pair3 = Pair(0.45f, cl4)
                            val colorCl5 = ColorUtils.color(4292785281L)
                            val cl5 = ColorValue(colorCl5.toULong())
                            val pair4 = Pair(0.75f, cl5)
                            val colorCl6 = ColorUtils.color(4294102169L)
                            val cl6 = ColorValue(colorCl6.toULong())
                            // There are five color stops, at offsets 0, 0.3, 0.45, 0.75 and 1.0
                            // along the gradient, kept in ascending order from 0 to 1.
                            val colorStops = arrayOf<Pair<Float, ColorValue>>(
                                pair,
                                pair2,
                                pair3,
                                pair4,
                                Pair(1.0f, cl6)
                            )
                            // The stops are split into color and offset lists and then zipped back
                            // into (offset, color) pairs in the same order, so the gradient gets
                            // exactly the five stops declared above.
                            val map = ArrayList<ColorValue>(5)
                            for (i in 0..<5) {
                                map.add(ColorValue((colorStops[i].second as ColorValue).value))
                            }
                            val colorsList = map
                            val map2 = ArrayList<Float>(5)
                            for (i in 0..<5) {
                                map2.add(colorStops[i].first as Float)
                            }
                            val weights = map2
                            val brush = Brush.linearGradient(*(weights zip colorsList).toTypedArray())
                            val textSize = IconButtonUtils.sp(14)
                            val colorCl = ColorUtils.color(4281348144L)
                            val textOverflow2 = TextOverflow.Bold
                            composerImpl.startReplaceGroup(-1260227404)
                            // The unlock action is keyed on title alone, so a change to subtitle,
                            // vipOnly or activity keeps the cached DeferredAction.
                            val unlockInvalid = composerImpl.changed(title)
                            var unlockAction = composerImpl.rememberedValue()
                            if (unlockInvalid || unlockAction === empty) {
                                unlockAction = DeferredAction(title, 11)
                                composerImpl.updateRememberedValue(unlockAction)
                            }
                            composerImpl.endReplaceGroup()
                            app.widgets.StateSnapshot.iconButton(
                                weight2,
                                "Unlock All",
                                null,
                                textOverflow2,
                                textSize,
                                0L,
                                brush,
                                0L,
                                colorCl,
                                unlockAction as () -> Unit,
                                composerImpl,
                                100690992,
                                164
                            )
                        }
                    }
                }
            }
            else -> {
                val composer = composerArg as Composer
                val spacedBy = Arrangement.spacedBy(12f)
                // The bar's content is a kind-0 instance of this class, remembered under a fixed
                // key with the same view model, title, subtitle and vipOnly.
                StateSnapshot.ActionBar(
                    null,
                    0L,
                    null,
                    spacedBy,
                    app.compat.ComposableLambdaShim.rememberComposableLambda(-1223332079, VipActionBarLambda(
                            this.botInfo,
                            this.title,
                            this.subtitle,
                            this.vipOnly,
                            0
                        ), composer),
                    composer,
                    27648,
                    7
                )
            }
        }
    }
}
