/*
 * Renders one of several composable UI pieces, chosen by an integer kind: a clickable media tile,
 * two variants of a pager tab row, a two-button dialog, a position-tracked box with a fading
 * section, and a character panel. Each instance stores its kind and four untyped arguments, which
 * are set by one of two constructors. invoke casts those arguments to the types its branch
 * expects. Every branch starts the same way: it checks the change bits and the composer's skipping
 * flag, then either emits its UI or skips to the group end. Inside the branches, remembered values
 * live in replace groups keyed by fixed integers, and layout nodes are opened and closed in strict
 * nesting order.
 */
package app.chat.ui3

import app.clockin.ui.HeightOffsetLayout
import app.actions.InvokeAction
import app.animation.ColorAnimations
import app.animation.Transitions
import app.animcore.FloatAnimations
import app.backpress.BackDispatcherLocals
import app.border.Borders
import app.brush.ColorUtils
import app.brush.ColorValue
import app.callbacks.PositionCallback
import app.character.HomeScreenLambda
import app.character.StateAccessor
import app.chat.ChatListViewModel
import app.chat.CharacterViewModel
import app.chat.UserState
import app.chat.ui4.ChatListContent
import app.chat.ui.InnerContentLambda
import app.chat.ui4.ScrollToPageAction
import app.chat.ui4.TabIndicatorContent
import app.collections.CollectionChecks
import app.effects.LayerTransformBlock
import app.icons.BackIcon
import app.image.ImageRequests
import app.imageconfig.ImageRequestConfig
import app.kit.UiKit
import app.lambdas.ComposableLambdas
import app.layer.StateLayerBlock
import app.layout.Arrangement
import app.layout.BoxLayout
import app.layout.ColumnLayout
import app.layout.LayoutInsets
import app.layout.PaddingValues
import app.layout.RowLayout
import app.layout.RowScope
import app.material.IconButtons
import app.material.TextHelper
import app.material.ThemeColors
import app.material.ThemeLocals
import app.modifier.Alignment
import app.modifier.EmptyModifier
import app.modifier.ModifierMaterializer
import app.navigation.BackPressAction
import app.pager.BitmapTransformation
import app.panel.CharacterPanel
import app.paragraph.TextAlignment
import app.picker.CountPicker
import app.popup.Popups
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.MutableState
import app.runtime.RuntimeHelpers
import app.runtime.RuntimeMarker
import androidx.compose.runtime.State
import app.ui.chat2.TransitionArgs
import app.send.SendAction
import app.speech.SpeechManager
import app.support.ComposeSupport
import app.text.TextWeight
import app.ui.chat2.ConversationState
import app.ui.chat2.PageState
import app.compat.AsyncImageShim
import app.ui.main.StateSetterLambda
import app.ui.main.ViewModelAction
import app.uinode.ComposeNodeSetters
import app.widgets.UiFunctions

import androidx.compose.foundation.layout.FillElement

import com.example.ai.model.dto.chats.GiftModel
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Kinds 0, 2, 3, 4, 5 and the else branch of ChatContentLambda, cut out unchanged: nothing in the tree
 * constructs them (kinds 2 and 3 are tab rows over a pager, whose titles and caller are lost), and
 * they wait on lost classes (UiFunctions.mediaItem, TabIndicatorContent, UiKit.twoSlotItem,
 * InvokeAction, HomeScreenLambda's transition arguments, CharacterPanel.content). ChatContentLambda
 * keeps kinds 1 (a tab's title, built by kind 2) and 6 (the gift panel's header).
 */
class ChatContentLambdaKinds : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch that invoke runs. Only 0, 2, 3, 4 and 5 have branches of their own. Every
     * other value, including 1 and 6, falls into the character-panel branch at the end of the
     * when. The value is set once at construction.
     */
    val kind: Int
    /**
     * The meaning of each argument depends on kind. invoke casts them with as, so an argument of
     * the wrong type throws ClassCastException when that branch composes, not when the object is
     * built.
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?

    /**
     * p1 is the Composer and p2 carries the change bits. The low two bits equal to 2 mean no input
     * changed. Every branch then skips the whole group, as long as the composer also reports it
     * may skip.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // The branch is chosen anew on every call, so one instance always renders the same kind.
        // Apart from the remembered slots that each branch writes through the composer, nothing
        // here carries over between calls.
        when (kind) {
            // Clickable media item at full width with a 0.75 aspect factor. arg1 is the click
            // handler, arg4 and arg2 are strings, and arg3 is the bitmap transformation.
            0 -> {
                // When p2's low two bits are 2 and the composer is skipping, skipToGroupEnd keeps
                // what this group emitted last time. In every other case the tile is emitted
                // again.
                val result = p1 as Composer
                // Bit pattern 2 with a skipping composer means nothing changed.
                if ((((p2 as Number).toInt()) and 0x3) != 2 || !((result as androidx.compose.runtime.Composer).isSkipping())) {
                    // The modifier is built inside out: the height fill comes first, then the 0.75
                    // aspect ratio, then the click handler from arg1. The tile's second dimension
                    // therefore follows from the filled height, and the whole sized area responds
                    // to clicks.
                    UiFunctions.mediaItem(
                        app.compat.BackgroundClickableShim.clickable(
                            app.compat.PaddingModifierShim.aspectRatio(
                                app.compat.SizeModifierShim.fillMaxHeight(EmptyModifier.INSTANCE, 1.0f), 0.75f
                            ), false, null, arg1 as (() -> Unit), 7
                        ),
                        arg4 as String, arg2 as String, arg3 as BitmapTransformation,
                        result, 0, 0
                    )
                } else (result as androidx.compose.runtime.Composer).skipToGroupEnd()
            }
            // One tab per title in arg1. A tab is selected when its index equals the current page
            // of arg4, and clicking it scrolls to that index.
            2 -> {
                // The same Composer is used for the whole loop, because every tab reads and writes
                // its remembered slots through it in list order.
                val result = p1 as Composer
                if ((((p2 as Number).toInt()) and 0x3) != 2 || !((result as androidx.compose.runtime.Composer).isSkipping())) {
                    // Tabs are counted from 0, so each tab's index lines up with the pager page it
                    // selects. An empty arg1 list emits no tabs at all.
                    var index = 0
                    for (item in arg1 as List<*>) {
                        // next is computed before the overflow check, and index takes it only
                        // after the tab for the current index has been emitted.
                        val next = index + 1
                        // The index only goes negative after Int overflow, so the check throws
                        // instead of producing a wrong index. The NullPointerException line is
                        // never reached because the call before it throws.
                        if (index < 0) {
                            CollectionChecks.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val title = item as String
                        // arg4 is cast to ConversationState and then stored as a PageState, so the
                        // object passed for kind 2 must be a ConversationState. Kind 3 accepts any
                        // PageState.
                        val pageState: PageState = arg4 as ConversationState
                        // Only the tab whose index equals the pager's current page is selected.
                        // For example, with three titles and current page 1, the second title is
                        // selected and the first and third are not.
                        val selected: Boolean = index == pageState.getCurrentPage()
                        // The selected tab scales to 1.0 and the others to 0.71. The animation
                        // uses a visibility threshold of 0.005.
                        val scale = FloatAnimations.animateFloat(if (selected) 1.0f else 0.71f, null, 0.005f, "", result, 3456, 18)
                        // The two packed ARGB longs choose the tint for selected and unselected
                        // tabs.
                        val tint = ColorAnimations.animateColor(
                            ColorUtils.color(if (selected) 4291408895L else 4289572540L), null, "", result, 384, 10
                        )
                        // This plain modifier is what the click handler is attached to. The tab
                        // gets no size or padding here; those come from twoSlotItem and the title
                        // content.
                        val modifier = EmptyModifier.INSTANCE
                        val impl = result as androidx.compose.runtime.Composer
                        // The replace group gives this tab's remembered action a slot of its own.
                        // Each loop pass opens and closes the group, so the slot sequence repeats
                        // once per tab in list order.
                        impl.startReplaceGroup(-182939837)
                        val scope = arg2 as ChatListContent
                        // The scroll action is recreated when the scope instance, the page state
                        // or the index changes. Each tab therefore keeps a click handler bound to
                        // its own index.
                        val changed = impl.changedInstance(scope) or impl.changed(pageState) or impl.changed(index)
                        // On first composition the slot holds Composer.Companion.Empty, which
                        // forces the action to be built even though nothing is reported as
                        // changed.
                        var action = impl.rememberedValue()
                        if (changed || action === androidx.compose.runtime.Composer.Companion.Empty) {
                            action = ScrollToPageAction(scope, pageState, index, 0)
                            impl.updateRememberedValue(action)
                        }
                        val onClick = action as () -> Unit
                        // Every startReplaceGroup must be matched by an endReplaceGroup. The
                        // action is taken from the slot before the group closes, so the click
                        // modifier below uses the current handler.
                        impl.endReplaceGroup()
                        val clickable = app.compat.BackgroundClickableShim.clickable(modifier, false, null, onClick, 7)
                        // The indicator content is remembered under a fixed key and receives the
                        // selected flag, so it can differ between the selected tab and the others.
                        val indicator = ComposableLambdas.remember(718119532, TabIndicatorContent(selected, 0), impl)
                        val padding = arg3 as PaddingValues
                        // The title content receives the animated scale and tint together with
                        // arg3's padding and the title string. The indicator and the title fill
                        // the two slots of the clickable item.
                        UiKit.twoSlotItem(
                            clickable, indicator,
                            ComposableLambdas.remember(1889328203, ChatContentLambda(scale, padding, tint, title), impl),
                            impl, 432
                        )
                        // The index advances after each tab, which keeps it in step with the list
                        // order.
                        index = next
                    }
                } else (result as androidx.compose.runtime.Composer).skipToGroupEnd()
            }
            // Same tab row as branch 2, but alpha is animated instead of tint. The text is always
            // white, and the alpha and scale are applied through a graphics layer.
            3 -> {
                val result = p1 as Composer
                if ((((p2 as Number).toInt()) and 0x3) != 2 || !((result as androidx.compose.runtime.Composer).isSkipping())) {
                    // Unlike branch 2, arg1 must be an ArrayList here. Any other List
                    // implementation throws ClassCastException at this cast.
                    val iterator = (arg1 as ArrayList<*>).iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val next = index + 1
                        if (index < 0) {
                            CollectionChecks.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val title = item as String
                        // Any PageState works here, and the current page is read once per tab.
                        val pageState = arg4 as PageState
                        // Selection is held as 1 or 0. With current page 0, for example, the first
                        // tab gets 1, so its scale and alpha both target 1.0. The others get 0,
                        // which targets a scale of 0.71 and an alpha of 0.4.
                        val selected: Int = if (index == pageState.getCurrentPage()) 1 else 0
                        // The scale targets match branch 2, so both tab rows shrink unselected
                        // titles by the same amount.
                        val scale = FloatAnimations.animateFloat(if (selected != 0) 1.0f else 0.71f, null, 0.005f, "", result, 3456, 18)
                        // Unselected tabs fade to 0.4 alpha while selected ones stay fully opaque.
                        val alpha = FloatAnimations.animateFloat(if (selected != 0) 1.0f else 0.4f, null, 0.005f, "", result, 3456, 18)
                        val modifier = EmptyModifier.INSTANCE
                        val impl = result as androidx.compose.runtime.Composer
                        // The group key differs from branch 2's, so the remembered actions of the
                        // two branches never share a slot.
                        impl.startReplaceGroup(1239565953)
                        val scope = arg2 as ChatListContent
                        val changed = impl.changedInstance(scope) or impl.changed(pageState) or impl.changed(index)
                        var action = impl.rememberedValue()
                        val empty = androidx.compose.runtime.Composer.Companion.Empty
                        if (changed || action === empty) {
                            // The last argument 1 chooses a different ScrollToPageAction variant
                            // than branch 2, which uses 0.
                            action = ScrollToPageAction(scope, pageState, index, 1)
                            impl.updateRememberedValue(action)
                        }
                        val onClick = action as () -> Unit
                        impl.endReplaceGroup()
                        // The chain applies clickable first, then arg3's padding, then
                        // wrapContentWidth. The padded area is therefore part of the click target,
                        // and the tab's width follows its text plus padding.
                        val itemModifier = app.compat.SizeModifierShim.wrapContentWidth(
                            app.compat.PaddingModifierShim.padding(
                                app.compat.BackgroundClickableShim.clickable(modifier, false, null, onClick, 7), arg3 as PaddingValues
                            )
                        )
                        // A second replace group keeps the layer block's slot apart from the
                        // scroll action's slot, so each is compared and replaced on its own.
                        impl.startReplaceGroup(1239574729)
                        // The layer block is rebuilt whenever either animated value changes. This
                        // keeps the layer in step with the running animations.
                        val layerChanged = impl.changed(alpha) or impl.changed(scale)
                        var block = impl.rememberedValue()
                        if (layerChanged || block === empty) {
                            // The block captures the current alpha and scale values, so a new
                            // block is built on each recomposition while an animation runs. Once
                            // both values settle, the remembered block is reused.
                            block = LayerTransformBlock(alpha, scale, 0)
                            impl.updateRememberedValue(block)
                        }
                        val layerBlock = block as (Any?) -> Unit
                        impl.endReplaceGroup()
                        // The graphics layer is added last, so alpha and scale apply to the
                        // padded, clickable text as a whole.
                        val layered = itemModifier.graphicsLayer(layerBlock)
                        // The title is 20 sp with a 25 sp line height, bold and white. Selection
                        // shows only through the layer's alpha and scale, never through the text
                        // color.
                        val fontSize = UiFunctions.sp(20)
                        val lineHeight = UiFunctions.sp(25)
                        val bold = TextWeight.BOLD
                        TextHelper.text(
                            title, layered, ColorValue.WHITE, fontSize, null, bold, null, 0L, null, null, lineHeight,
                            0, false, 0, 0, null, null,
                            impl, 200064, 6, 130000
                        )
                        // The index counts items in iteration order, so it matches the page
                        // numbers.
                        index = next
                    }
                } else (result as androidx.compose.runtime.Composer).skipToGroupEnd()
            }
            // Dialog-style column with a title (arg4) and a centered message (arg2). Below them is
            // a row with two equal-weight buttons: CANCEL runs arg1 and GET runs arg3.
            4 -> {
                val result = p1 as Composer
                if ((((p2 as Number).toInt()) and 0x3) != 2 || !((result as androidx.compose.runtime.Composer).isSkipping())) {
                    // Every modifier chain in this dialog starts from this empty modifier, so no
                    // child inherits size or padding from another.
                    val modifier = EmptyModifier.INSTANCE
                    val fillWidth = app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f)
                    // A single 16 value serves as column spacing, horizontal padding, row top
                    // padding and the gap inside each button.
                    val spacing = 16f
                    // The column fills the width and gets symmetric padding built from 16 and 36,
                    // and LayoutInsets.pad wraps the result.
                    val columnModifier = LayoutInsets.pad(app.compat.PaddingModifierShim.paddingSymmetric(fillWidth, spacing, 36f))
                    val centerHorizontally = Alignment.CENTER_HORIZONTALLY
                    // The column spaces its children 16 apart and centers them horizontally. Its
                    // three children are the title, the message and the button row.
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(spacing), centerHorizontally, result, 54)
                    val impl = result as androidx.compose.runtime.Composer
                    // The key hash and the composition locals are captured before the node opens,
                    // because the setters below write them into the node being created or reused.
                    val columnHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(result, columnModifier)
                    val factory = ComposeNodeSetters.CONSTRUCTOR
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, and only the values below are written to it again.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY
                    // The setters run in a fixed order: measure policy, resolved locals, key hash,
                    // then the materialized modifier. The same order repeats for every node this
                    // file opens.
                    app.compat.RuntimeShim.setNode(result, columnPolicy, setPolicy)
                    val setLocals = ComposeNodeSetters.SET_RESOLVED_LOCALS
                    app.compat.RuntimeShim.setNode(result, columnLocals, setLocals)
                    val setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH
                    // The column key hash is written only when inserting or when it has changed.
                    if (impl.inserting || impl.rememberedValue() != columnHash) {
                        ComposeSupport.applyCompositeKeyHash(columnHash, impl, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeSetters.SET_MODIFIER
                    app.compat.RuntimeShim.setNode(result, columnMaterialized, setModifier)
                    val bold = TextWeight.BOLD
                    val black = ColorValue.BLACK
                    // The title is arg4 at 24 sp, bold and black, with no modifier, so its
                    // position comes only from the column's centering.
                    val titleSize = UiFunctions.sp(24)
                    TextHelper.text(
                        arg4 as String, null, black, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        result, 200064, 0, 131026
                    )
                    // The message fills the width and gets 12 of padding from paddingSymmetric.
                    // The centered text therefore wraps within the full column width.
                    val messageModifier = app.compat.PaddingModifierShim.paddingSymmetric(
                        app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f), 0.0f, 12f, 1
                    )
                    val messageSize = UiFunctions.sp(14)
                    val messageLineHeight = UiFunctions.sp(16)
                    val centered = TextAlignment(3)
                    TextHelper.text(
                        arg2 as String, messageModifier, 0L, messageSize, null, null, null, 0L, null, centered, messageLineHeight,
                        0, false, 0, 0, null, null,
                        result, 3120, 6, 129524
                    )
                    // The row's padding is built in two steps, paddingSides and then
                    // paddingSymmetric, and both use the shared 16 spacing.
                    val rowModifier = app.compat.PaddingModifierShim.paddingSymmetric(
                        app.compat.PaddingModifierShim.paddingSides(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), spacing, 0.0f, 2
                    )
                    val centerVertically = Alignment.CENTER_VERTICALLY
                    // The row spaces the two buttons 16 apart and centers them vertically. It uses
                    // the same node factory and setters as the column.
                    val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(spacing), centerVertically, result, 54)
                    val rowHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(result, rowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(result, rowPolicy, setPolicy)
                    app.compat.RuntimeShim.setNode(result, rowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        ComposeSupport.applyCompositeKeyHash(rowHash, impl, rowHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(result, rowMaterialized, setModifier)
                    // RowScope supplies the weight modifier, which only has meaning for children
                    // of this row.
                    val rowScope = RowScope.INSTANCE
                    // Both buttons take weight 1.0 with fill, so they split the row width equally.
                    val cancelShape = UiKit.clip(rowScope.weight(modifier, 1.0f, true), app.shapes.Shapes.roundShape())
                    val gray = ColorUtils.color(4293519849L)
                    val rectangle = ColorUtils.RECTANGLE
                    // RECTANGLE is passed as the background shape because the earlier clip already
                    // gives the rounded outline.
                    val cancelBackground = app.compat.BackgroundClickableShim.background(cancelShape, gray, rectangle)
                    // Each button's remembered handler has its own replace-group key, so the
                    // CANCEL and GET slots stay separate.
                    impl.startReplaceGroup(316413534)
                    val onCancel = arg1 as () -> Unit
                    val cancelChanged = impl.changed(onCancel)
                    var cancelAction = impl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Companion.Empty
                    if (cancelChanged || cancelAction === empty) {
                        // The handler is wrapped once and re-wrapped only when the arg1 instance
                        // changes. This keeps the click modifier stable.
                        cancelAction = InvokeAction(onCancel, 1)
                        impl.updateRememberedValue(cancelAction)
                    }
                    val cancelClick = cancelAction as () -> Unit
                    impl.endReplaceGroup()
                    // The padding comes after clickable, so the 16 of padding lies inside the
                    // click target and around the label.
                    val cancelModifier = app.compat.PaddingModifierShim.paddingAll(
                        app.compat.BackgroundClickableShim.clickable(cancelBackground, false, null, cancelClick, 7), spacing
                    )
                    // Inside each button the label is centered on both axes, with the shared 16
                    // spacing between any children.
                    val cancelPolicy = RowLayout.rowMeasurePolicy(
                        Arrangement.spacedByAligned(spacing, centerHorizontally), centerVertically, result, 54
                    )
                    val cancelHash = impl.compoundKeyHash
                    val cancelLocals = impl.currentCompositionLocalMap
                    val cancelMaterialized = ModifierMaterializer.materialize(result, cancelModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(result, cancelPolicy, setPolicy)
                    app.compat.RuntimeShim.setNode(result, cancelLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != cancelHash) {
                        ComposeSupport.applyCompositeKeyHash(cancelHash, impl, cancelHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(result, cancelMaterialized, setModifier)
                    val cancelSize = UiFunctions.sp(14)
                    val cancelLineHeight = UiFunctions.sp(16)
                    // CANCEL is medium weight and black at 14 sp with a 16 sp line height. GET
                    // below is bold and white at the same sizes.
                    TextHelper.text(
                        "CANCEL", null, black, cancelSize, null, TextWeight.MEDIUM, null, 0L, null, null, cancelLineHeight,
                        0, false, 0, 0, null, null,
                        result, 200070, 6, 130002
                    )
                    // Closes the CANCEL button row. The GET button is then emitted as a sibling
                    // inside the outer row.
                    impl.endNode()
                    // This uses the same weight and round clip as CANCEL, which keeps the two
                    // buttons equal in width.
                    val getShape = UiKit.clip(rowScope.weight(modifier, 1.0f, true), app.shapes.Shapes.roundShape())
                    val colorsLocal = ThemeLocals.LOCAL_COLORS
                    // The GET background is the theme's accent color, read from LOCAL_COLORS
                    // through consume during composition. It therefore follows whichever colors
                    // are provided above this composable.
                    val getBackground = app.compat.BackgroundClickableShim.background(
                        getShape, ((result as androidx.compose.runtime.Composer).consume(colorsLocal) as ThemeColors).accentColor(), rectangle
                    )
                    impl.startReplaceGroup(316443198)
                    val onGet = arg3 as () -> Unit
                    val getChanged = impl.changed(onGet)
                    var getAction = impl.rememberedValue()
                    if (getChanged || getAction === empty) {
                        // This is the same wrapper as for CANCEL, with 2 instead of 1. It is
                        // rebuilt only when the arg3 instance changes.
                        getAction = InvokeAction(onGet, 2)
                        impl.updateRememberedValue(getAction)
                    }
                    val getClick = getAction as () -> Unit
                    impl.endReplaceGroup()
                    val getModifier = app.compat.PaddingModifierShim.paddingAll(
                        app.compat.BackgroundClickableShim.clickable(getBackground, false, null, getClick, 7), spacing
                    )
                    val getPolicy = RowLayout.rowMeasurePolicy(
                        Arrangement.spacedByAligned(spacing, centerHorizontally), centerVertically, result, 54
                    )
                    val getHash = impl.compoundKeyHash
                    val getLocals = impl.currentCompositionLocalMap
                    val getMaterialized = ModifierMaterializer.materialize(result, getModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(result, getPolicy, setPolicy)
                    app.compat.RuntimeShim.setNode(result, getLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != getHash) {
                        ComposeSupport.applyCompositeKeyHash(getHash, impl, getHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(result, getMaterialized, setModifier)
                    val getSize = UiFunctions.sp(14)
                    val getLineHeight = UiFunctions.sp(16)
                    TextHelper.text(
                        "GET", null, ColorValue.WHITE, getSize, null, bold, null, 0L, null, null, getLineHeight,
                        0, false, 0, 0, null, null,
                        result, 200070, 6, 130002
                    )
                    // Closes the three nodes still open: the GET button, the button row and the
                    // column. Their order matches the starts above.
                    app.compat.OutlinedBackgroundAndFactoryShim.endGroups(impl, true, true, true)
                } else (result as androidx.compose.runtime.Composer).skipToGroupEnd()
            }
            // Full-width box with an attached position callback. Inside it, content fades in and
            // out while the arg4 flag is true.
            5 -> {
                // Kind 5 needs arg1 as a MutableIntState, arg2 as a SpeechManager, arg3 as
                // TransitionArgs and arg4 as a MutableState holding a Boolean.
                val result = p1 as Composer
                if ((((p2 as Number).toInt()) and 0x3) != 2 || !((result as androidx.compose.runtime.Composer).isSkipping())) {
                    val modifier = EmptyModifier.INSTANCE
                    val fillWidth = app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f)
                    val impl = result as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(1265760753)
                    var callback = impl.rememberedValue()
                    // The callback is remembered with no keys, so it is built once from the first
                    // arg1. A later change to arg1 is not picked up.
                    if (callback === androidx.compose.runtime.Composer.Companion.Empty) {
                        val offsetState = arg1 as MutableIntState
                        callback = HeightOffsetLayout(offsetState, 1)
                        impl.updateRememberedValue(callback)
                    }
                    val onPositioned = callback as PositionCallback
                    impl.endReplaceGroup()
                    // The callback is attached to the full-width box modifier, so it sees the
                    // box's placement, not the placement of the fading content inside it.
                    val positioned = fillWidth.layout(onPositioned)
                    // The box aligns its children to the top start and passes false as its second
                    // argument. It is then opened with the same create-or-reuse sequence as the
                    // dialog's nodes.
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.TOP_START, false)
                    val hash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(impl, positioned)
                    val factory = ComposeNodeSetters.CONSTRUCTOR
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(impl, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY)
                    app.compat.RuntimeShim.setNode(impl, locals, ComposeNodeSetters.SET_RESOLVED_LOCALS)
                    val setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        ComposeSupport.applyCompositeKeyHash(hash, impl, hash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(impl, materialized, ComposeNodeSetters.SET_MODIFIER)
                    // The animated content gets its own full-width modifier, separate from the
                    // positioned one, so the position callback is attached only once.
                    val contentModifier = app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f)
                    // The visibility flag is read from state, so toggling it recomposes this
                    // branch and starts the fade.
                    val visible = (arg4 as MutableState<*>).value as Boolean
                    // Both transitions are built with default arguments: fade in when the flag
                    // turns true, fade out when it turns false. The box itself stays in place
                    // either way.
                    val enter = Transitions.fadeIn(null, 3)
                    val exit = Transitions.fadeOut(null, 3)
                    val transitionArgs = arg3 as TransitionArgs
                    val speech = arg2 as SpeechManager
                    // The shown content is a remembered HomeScreenLambda of variant 7, which
                    // carries the speech manager and the transition arguments.
                    app.compat.AnimatedVisibilityShim.animatedVisibility(
                        visible, contentModifier, enter, exit, null,
                        ComposableLambdas.remember(278989980, HomeScreenLambda(7, speech, transitionArgs), impl),
                        impl, 200112, 16
                    )
                    // Closes the box node.
                    impl.endNode()
                } else (result as androidx.compose.runtime.Composer).skipToGroupEnd()
            }
            else -> {
                // Character panel content. The text setter is remembered once with no keys, while
                // the view-model action is rebuilt when the view-model instance changes.
                val result = p1 as Composer
                if ((((p2 as Number).toInt()) and 0x3) != 2 || !((result as androidx.compose.runtime.Composer).isSkipping())) {
                    // The panel fills all available space through the shared fill element.
                    val fillElement: FillElement = app.compat.SizeModifierShim.fillMaxSize
                    // The character state is read during composition, so a change recomposes the
                    // panel.
                    val value = (arg1 as MutableState<*>).value as ChatListViewModel
                    val impl = result as androidx.compose.runtime.Composer
                    // Two replace groups with different keys hold the setter and the action, so
                    // each slot is read and written in the same order on every composition.
                    impl.startReplaceGroup(-1911990049)
                    var setter = impl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Companion.Empty
                    if (setter === empty) {
                        val textState = arg3 as MutableState<*>
                        // The setter is built around arg3's MutableState only once. arg3 must
                        // therefore stay the same state object for as long as this content is
                        // composed.
                        setter = StateSetterLambda(textState, 10)
                        impl.updateRememberedValue(setter)
                    }
                    val onChange = setter as (Any?) -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-1911991870)
                    val viewModel = arg2 as CharacterViewModel
                    // changedInstance compares by identity, so a new CharacterViewModel instance
                    // rebuilds the action even when it equals the old one.
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var action = impl.rememberedValue()
                    if (viewModelChanged || action === empty) {
                        action = ViewModelAction(viewModel, 25)
                        impl.updateRememberedValue(action)
                    }
                    val onAction = action as () -> Unit
                    impl.endReplaceGroup()
                    // The panel receives the fill element, the view model currently held in arg1,
                    // arg4 as a ConversationState, the text setter and the action.
                    CharacterPanel.content(fillElement, value, arg4 as ConversationState, onChange, onAction, impl, 3078)
                } else (result as androidx.compose.runtime.Composer).skipToGroupEnd()
            }
        }
        // Every branch falls through to this return. invoke has no result beyond the UI it emits.
        return
    }

    /**
     * General constructor used by the other kinds. The parameter order (arg1, arg4, arg2, arg3)
     * differs from the field order, so callers must pass arguments in this order.
     */
    constructor(arg1: Any?, arg4: Any?, arg2: Any?, arg3: Any?, kind: Int) {
        // kind is set first and the four arguments follow, each stored as given with no checks. A
        // wrong argument shows up only when invoke casts it.
        this.kind = kind
        this.arg1 = arg1
        this.arg4 = arg4
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Builds the kind-4 dialog: arg4 is the title, arg2 the message, arg1 the cancel handler and
     * arg3 the get handler.
     */
    constructor(arg4: String, arg2: String, arg1: Function0<*>, arg3: Function0<*>) {
        // This constructor fixes the kind to 4 and types its arguments, so the casts in branch 4
        // succeed for objects built here.
        kind = 4
        this.arg4 = arg4
        this.arg2 = arg2
        this.arg1 = arg1
        this.arg3 = arg3
    }
}
