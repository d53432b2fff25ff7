/*
 * Implements one function object that stands in for a dozen Compose callbacks, picking its body by
 * the integer type fixed at construction. The context, second and third fields carry each body's
 * captured values, and every branch casts them and the single argument back to the types it
 * expects. Some branches fill a LazyListScope or LazyGridScope with items, two build
 * disposable-effect results, one draws a progress bar in a DrawScope, and the rest forward user
 * events to callbacks, state holders or view models. A caller must pair each type with the
 * matching argument and field layout, because any mismatch fails at a cast when invoked.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.composable

import app.runtime.asComposable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.MutableState
import app.compat.LazyItemKeyShim
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.chat.AudioViewModel
import app.chat.CharacterViewModel2
import app.chat.SlideChatViewModel
import app.chat.EmptyListState
import app.chat.Tagged
import app.chat.LoadedState
import app.chat.PlayTtsLambda
import app.chat.LoadFailedState
import app.chat.PurchaseViewModel
import app.chat.SuccessWithDetails
import app.chat.event.OnEnter
import app.chat.event.OnIdeaInputSend
import app.chat.ui5.ReactionStyles
import app.chat2.initializeChat
import app.chat2.ChatViewModel
import app.analytics.ChannelRegistry
import app.feedback.CharacterItemContent
import app.feedback.FeedbackLambdas
import app.feedback.ListItemContent2
import app.gallery.GalleryLambda
import app.ui.main.GridItemLambda
import app.ui.main.DispatchingMapper
import app.ui.main.KoinDefinitionFactory
import app.helpers.RequestStateHolder
import app.selection.WrappedChatViewModel
import app.subscription.PremiumSectionLambda
import app.wallet.LoadingState
import chat.ui.pairsByBotId
import chat.ui.LeaveChatDisposable
import chat.ui.MessageItemLambda
import com.example.ai.model.dto.CreateCharacterAttr
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.im.MiniMaxTTSModel
import com.example.ai.model.po.IMessage
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared body for several list, effect and canvas lambdas; [type] selects which one runs.
class LazyContentFunction(
    val context: Any?, val type: Int, val second: Any?, val third: Any?
) : (Any?) -> Any? {

    /**
     * Secondary constructor for the wallet list: it puts walletState in context, the user state in
     * second and the purchase view model in third, with type 2. This is the layout branch 2 reads.
     */
    constructor(userState: MutableState<*>, walletState: MutableState<*>, purchaseViewModel: PurchaseViewModel) :
        this(walletState, 2, userState, purchaseViewModel)

    /**
     * Each branch casts p1 first, so passing the wrong receiver throws ClassCastException before
     * any side effect happens. Most branches return Unit, but branches 0 and 4 return the object
     * built last, which the disposable effect keeps.
     */
    override fun invoke(p1: Any?): Any? = when (type) {
        0 -> {
            p1 as DisposableEffectScope
            // Builds a DisposeAction from the transition state, the state holder and the item,
            // with variant 0, and returns it as the effect's result.
            val transitionState = context as MutableTransitionState<*>
            val itemsKeeper = second as MutableState<*>
            val item = third
            DisposeAction(transitionState, 0, itemsKeeper, item)
        }
        1 -> {
            val scope = p1 as LazyGridScope
            val characters = context as MutableState<*>
            val removing = second as () -> Any?
            val userViewModel = third as SlideChatViewModel
            // The list is read from the state each time this runs, so every rebuild uses the
            // current list. The key, span, content-type and content lambdas all index into this
            // one list.
            val list = characters.value as List<*>
            val keyMapper = DispatchingMapper(27)
            val spanFactory = KoinDefinitionFactory(3)
            val contentTypeMapper = DispatchingMapper(28)
            val size = list.size
            val key = LazyItemKeyShim(17, keyMapper, list)
            val span = IndexedItemSpan(6, spanFactory, list)
            val contentType = LazyItemKeyShim(18, contentTypeMapper, list)
            val itemContent = CharacterItemContent(list, removing, userViewModel, 0)
            // Adds one grid cell per character, followed by a single footer cell. Because the
            // footer is added after the loop, it always comes last, even when the list is empty.
            scope.items(
                size,
                key as (Int) -> Any,
                span as LazyGridItemSpanScope.(Int) -> GridItemSpan,
                contentType as (Int) -> Any?,
                androidx.compose.runtime.internal.composableLambdaInstance(699646206,true,itemContent).asComposable<@Composable LazyGridItemScope.(Int) -> Unit>()
            )
            scope.item(
                span = DispatchingMapper(29) as LazyGridItemSpanScope.() -> GridItemSpan,
                content = FeedbackLambdas.footerItem
            )
            Unit
        }
        2 -> {
            val scope = p1 as LazyListScope
            val userState = second as MutableState<*>
            val walletState = context as MutableState<*>
            // A user section always goes first. Exactly one more section follows, chosen by the
            // wallet state's current value.
            val userSection = FeedbackLambdas(userState, 4)
            scope.item(content = androidx.compose.runtime.internal.composableLambdaInstance(-1989935515,true,userSection).asComposable<@Composable LazyItemScope.() -> Unit>())
            when (val value = walletState.value as Tagged) {
                EmptyListState -> scope.item(content = LoadingState.emptyItem)
                LoadFailedState -> {
                    val purchaseViewModel = third as PurchaseViewModel?
                    val premiumSection = PremiumSectionLambda(purchaseViewModel, 2)
                    scope.item(content = androidx.compose.runtime.internal.composableLambdaInstance(-1958665489,true,premiumSection).asComposable<@Composable LazyItemScope.() -> Unit>())
                }
                // Only SuccessWithDetails expands to several rows, one per detail. The other three
                // states each add a single item.
                LoadedState -> scope.item(content = LoadingState.loadedItem)
                is SuccessWithDetails -> {
                    val details = value.details
                    val size = details.size
                    val contentType = RequestStateHolder(details, 3)
                    val itemContent = ListItemContent2(details, 2)
                    // The key is null, so rows are keyed by position. Content type comes from the
                    // details list at the same index.
                    scope.items(
                        size,
                        null,
                        contentType as (Int) -> Any?,
                        androidx.compose.runtime.internal.composableLambdaInstance(-1091073711,true,itemContent).asComposable<@Composable LazyItemScope.(Int) -> Unit>()
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        3 -> {
            val scope = p1 as LazyListScope
            // The predicate in context runs on every build. When it returns false, the list gets
            // no item from this branch.
            if ((context as () -> Any?).invoke() as Boolean) {
                val firstAction = second as () -> Any?
                val secondAction = third as () -> Any?
                val itemContent = MessageItemLambda(firstAction, secondAction, 1)
                // The item uses "Waiting" as both its key and its content type. At most one such
                // row exists per build.
                scope.item("Waiting", "Waiting", androidx.compose.runtime.internal.composableLambdaInstance(-402537681,true,itemContent).asComposable<@Composable LazyItemScope.() -> Unit>())
            }
            Unit
        }
        4 -> {
            p1 as DisposableEffectScope
            val chatViewModel = second as ChatViewModel
            val botId = third as String
            (context as () -> Any?).invoke()
            chatViewModel.viewModelScope.launch(
                block = { initializeChat(chatViewModel, this) }
            )
            ChannelRegistry.sendDefault(OnEnter(botId))
            // The returned object is what the disposable effect runs on disposal, built for the
            // same bot id.
            LeaveChatDisposable(botId, 0)
        }
        5 -> {
            val message = p1 as IMessage
            val botId = second as String
            val character = third as MutableState<*>
            // Only voice replies that are text (or the opening message) and not sent by the user
            if ((message.msgType.equals("text", false) || message.msgId == "first") && !message.isSelf) {
                // The playback id joins the bot id and message id with an underscore; botId "b1"
                // and msgId "42" give "b1_42". The text check is case-sensitive because ignoreCase
                // is false.
                val id = "${botId}_${message.msgId}"
                val msgId = message.msgId
                val cacheMap = pairsByBotId
                val value = character.value as MCharacter?
                val setting: MiniMaxTTSModel.VoiceSetting? = value?.voiceObj
                val audioViewModel = context as AudioViewModel
                // Playback runs in the audio view model's scope, so this call returns before any
                // audio plays.
                audioViewModel.viewModelScope.launch(
                    block = PlayTtsLambda(audioViewModel, id, botId, msgId, setting, null) as suspend CoroutineScope.() -> Unit
                )
            }
            Unit
        }
        6 -> {
            val input = p1 as String
            val botId = context as String
            val text = second as MutableState<*>
            val value = text.value as String
            // The event carries the text state's current value, not the input argument. Only the
            // callback after it receives the input.
            ChannelRegistry.sendDefault(OnIdeaInputSend(botId, value))
            (third as (String) -> Any?).invoke(input)
            Unit
        }
        7 -> {
            val rate = p1 as Int
            val selectedRate = second as MutableState<Int?>
            val isRating = third as MutableState<Boolean>
            (context as (Int) -> Any?).invoke(rate)
            selectedRate.value = rate
            isRating.value = false
            Unit
        }
        8 -> {
            val scope = p1 as LazyListScope
            val selections = context as List<*>
            val selectedItems = second as SnapshotStateList<*>
            // Adds three items in order: a title, a selection list, and a confirm row. The last
            // two share selectedItems, so picks made in the list are what the confirm row hands to
            // onConfirm.
            scope.item(content = ReactionStyles.titleItem as @Composable LazyItemScope.() -> Unit)
            val selectionList = WrappedChatViewModel(8, selections, selectedItems)
            scope.item(content = androidx.compose.runtime.internal.composableLambdaInstance(-1190559883,true,selectionList).asComposable<@Composable LazyItemScope.() -> Unit>())
            val onConfirm = third as ((Any?) -> Any?)?
            val confirmRow = WrappedChatViewModel(9, onConfirm, selectedItems)
            scope.item(content = androidx.compose.runtime.internal.composableLambdaInstance(-183637194,true,confirmRow).asComposable<@Composable LazyItemScope.() -> Unit>())
            Unit
        }
        9 -> {
            val progressValue = context as State<*>
            val textMeasurer = second as TextMeasurer
            // Rounded progress bar with a gradient fill and a label on the left
            with(p1 as DrawScope) {
                val width = size.width
                // The progress is capped at 1 before scaling. With width 200, a value of 0.4 fills
                // 80 and a value of 1.5 fills 200.
                val progressWidth = (progressValue.value as Number).toFloat().coerceAtMost(1.0f) * width
                val text = (third as () -> Any?).invoke() as String
                val textStyle = TextStyle.Default.copy(fontSize = 10.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold, lineHeight = 10.sp)
                val layoutResult = textMeasurer.measure(text, textStyle)
                // Draw order sets the layering: the full-width track first, then the gradient fill
                // over it, then the label on top. A corner radius of half the height rounds both
                // ends fully.
                drawRoundRect(
                    color = Color(0x7F000000),
                    cornerRadius = CornerRadius(size.height / 2.0f, size.height / 2.0f)
                )
                drawRoundRect(
                    brush = Brush.linearGradient(listOf(Color(0xFFB700FF), Color(0xFFFA48A1))),
                    size = size.copy(width = progressWidth),
                    cornerRadius = CornerRadius(size.height / 2.0f, size.height / 2.0f)
                )
                // The label sits 8dp from the left edge. Its top is set to (height − text height)
                // / 2, which centres it vertically; a bar 20 high with text 12 high puts the top
                // at 4.
                drawText(
                    layoutResult,
                    topLeft = Offset(8.dp.toPx(), (size.height - layoutResult.size.height) / 2.0f)
                )
            }
            Unit
        }
        10 -> {
            val scope = p1 as LazyListScope
            val attrs = context as List<*>
            val onSelectAttr = third as (Any?) -> Any?
            val size = attrs.size
            // Rows are keyed by position, with no explicit key. The content lambda gets the
            // currently selected attribute and the selection callback, using variant 2.
            val contentType = RequestStateHolder(attrs, 11)
            val selectedAttr = second as CreateCharacterAttr?
            val itemContent = CharacterItemContent(attrs, selectedAttr, onSelectAttr, 2)
            scope.items(
                size,
                null,
                contentType as (Int) -> Any?,
                androidx.compose.runtime.internal.composableLambdaInstance(-632812321,true,itemContent).asComposable<@Composable LazyItemScope.(Int) -> Unit>()
            )
            Unit
        }
        11 -> {
            val scope = p1 as LazyListScope
            val groups = context as List<*>
            val size = groups.size
            // Same shape as branch 10, but over group names. It uses variant 1 of the content
            // lambda and a different content-type mapper, and the callback here may be null.
            val contentType = RequestStateHolder(groups, 10)
            val selectedGroup = second as String?
            val onSelectGroup = third as ((Any?) -> Any?)?
            val itemContent = CharacterItemContent(groups, selectedGroup, onSelectGroup, 1)
            scope.items(
                size,
                null,
                contentType as (Int) -> Any?,
                androidx.compose.runtime.internal.composableLambdaInstance(-632812321,true,itemContent).asComposable<@Composable LazyItemScope.(Int) -> Unit>()
            )
            Unit
        }
        else -> {
            val scope = p1 as LazyGridScope
            val images = context as List<*>
            val character = third as MCharacter
            // An empty image list gives one placeholder cell, keyed "EMPTY_CONTENT" with its own
            // span, instead of no cells at all.
            if (images.isEmpty()) {
                scope.item(
                    key = "EMPTY_CONTENT",
                    span = GridItemLambda(2) as LazyGridItemSpanScope.() -> GridItemSpan,
                    content = GalleryLambda.emptyContent
                )
            } else {
                // Each image is keyed by its file URL. Lazy grids need unique keys, so two images
                // with the same URL in one list would break the grid.
                val keyMapper = { image: Any? -> (image as MCharacter.Image).fileUrl }
                // The span lambda ignores both its arguments, so every image cell spans 3 columns.
                val spanMapper = { _: Any?, _: Any? -> GridItemSpan(3) }
                val size = images.size
                val key = LazyItemKeyShim(24, keyMapper, images)
                val span = IndexedItemSpan(26, spanMapper, images)
                val contentType = RequestStateHolder(images, 15)
                val characterViewModel = second as CharacterViewModel2?
                val itemContent = CharacterItemContent(images, characterViewModel, character, 3)
                scope.items(
                    size,
                    key as (Int) -> Any,
                    span as LazyGridItemSpanScope.(Int) -> GridItemSpan,
                    contentType as (Int) -> Any?,
                    androidx.compose.runtime.internal.composableLambdaInstance(699646206,true,itemContent).asComposable<@Composable LazyGridItemScope.(Int) -> Unit>()
                )
            }
            Unit
        }
    }
}
