/*
 * Dispatches a two-argument composable lambda by kind: invoke takes the composer and the changed
 * flags, and the index picks one of seven screen fragments built from the captured values
 * dependency, context and extra. Each kind first checks whether the flags and the composer allow
 * the whole call to be skipped, and if so only jumps to the group end. Otherwise it emits layout
 * nodes by hand, always in the order start node, create or reuse it, set measure policy, set
 * locals, set key hash, set modifier, or it calls a library composable. Callbacks built from
 * captures are cached in remembered slots, each inside its own replace group, and rebuilt only
 * when their keys change. An index outside 1 to 7 emits nothing and returns Unit.
 */
package app.chat.ui2

import actions.ChipRowContent
import actions.ContentCallback
import actions.TextChangeCallback
import actions.ThemeAction
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent
import android.view.Window
import app.compat.AnimateFloatAsStateShim
import app.chat.CreateSuccess as ChatReady
import app.chat.CharacterCreateViewModel as ChatStarter
import app.chat.UiState as ChatStatus
import app.chat.LoadSuccess as FormPending
import app.chat.ui.ClickAction
import content.MainContent
import decor.Decorations
import androidx.compose.ui.window.DialogWindowProvider as DialogLayout
import androidx.compose.ui.window.DialogWindowProvider as WindowProvider
import drawing.DrawAction
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.runtime.internal.ComposableLambda
import lambda.ComposableLambdas
import app.compat.ArrangementShim
import app.compat.BoxMeasurePolicyShim
import androidx.compose.foundation.layout.Arrangement
import layout.Insets
import androidx.compose.foundation.layout.PaddingValues
import app.compat.RowScopeShim
import lists.ListContent
import app.compat.MaterialTextShim
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import navigation.ScreenRenderer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as SnapshotState
import androidx.compose.runtime.State
import screens.ScreenAction
import screens.ScreenController
import app.compat.RoundedCornerShapeShim
import share.TextAction
import snapshots.StateList
import androidx.compose.material.Colors as ThemeController
import app.compat.MaterialLocalColorsShim
import theme.ThemeSpec
import theme.WindowEffect
import androidx.compose.ui.Alignment.Companion
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment.Vertical
import widgets.Widgets

/**
 * Kinds 1 to 7 of ChatScreenLambda, moved here unchanged: nothing in the tree constructs them
 * (the first commit's constructors for them are lost), and they wait on lost app classes
 * (ScreenAction, StateAction, TextAction, ThemeAction, ListContent, TextChangeCallback,
 * ChipRowContent, WindowEffect, ThemeSpec, Widgets). Kind 8 (the create screen's start button,
 * built by app/subscription/ContentLambda) is StartChatButtonLambda. ChatScreenLambda keeps kind 0,
 * the home tab host.
 */
class ChatScreenLambdaKinds(
    @JvmField val dependency: Any?,
    @JvmField val index: Int,
    @JvmField val context: Any?,
    @JvmField val extra: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be the Composer and p2 a Number holding the changed flags; each kind casts
     * dependency, context and extra to the types it needs, so a capture of the wrong type fails
     * with a ClassCastException at that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The companion is the empty modifier that every modifier chain below starts from.
        val modifier = androidx.compose.ui.Modifier.Companion
        // Empty is the value rememberedValue returns for a slot that was never written, which is
        // how each cache below knows it is on its first pass.
        val empty = Composer.Empty
        when (index) {
            1 -> {
                val composer = p1 as Composer
                // The low two bits of the flags equal 2 only when no parameter changed, and only
                // then, with a skipping composer, is the body skipped; for example flags 6 give 6
                // and 3 = 2, so the body is skipped, while flags 7 give 3 and it runs.
                if ((p2 as Number).toInt() and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1 is a hero card whose box keeps a width to height ratio of 0.7, so a
                    // box 200 wide is about 286 tall.
                    val heroModifier: Modifier = app.compat.PaddingModifierShim.aspectRatio(modifier, 0.7f)
                    // Children sit at the top start unless their own modifiers align them
                    // elsewhere, as the logo and the caption strip do below.
                    val boxPolicy: MeasurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val impl = composer as androidx.compose.runtime.Composer
                    // The key hash and locals are read before the node is started and are then
                    // written into it through the setters below.
                    val keyHash = impl.compoundKeyHash
                    val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
                    // Composed modifiers are resolved against this composer before the modifier is
                    // stored on the node.
                    val boxModifier: Modifier = app.compat.ComposedModifierShim.materializeModifier(composer, heroModifier)
                    // The same node constructor is used for the box and for the caption column
                    // nested in it.
                    val constructor = app.compat.ComposeUiNodeShim.constructor
                    // Box node
                    impl.startReusableNode()
                    // While inserting, a new node is built with the constructor; on recomposition
                    // the node already at this position is reused and the setters below only
                    // update it.
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash, then
                    // modifier; every node in this file repeats it.
                    val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
                    app.compat.RuntimeShim.setNode(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
                    app.compat.RuntimeShim.setNode(composer, localMap, setLocalMap)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is rewritten only when inserting or when the stored value
                    // differs, so an unchanged node is not touched on recomposition.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = app.compat.ComposeUiNodeShim.setModifier
                    app.compat.RuntimeShim.setNode(composer, boxModifier, setModifier)
                    // The box scope provides the align modifier that places the logo at the top
                    // centre and the caption strip at the bottom start.
                    val boxScope = app.compat.BoxScopeShim.INSTANCE
                    // The logo is offset 48 down, takes 45% of the box width and is centred
                    // horizontally; in a box 200 wide it is 90 wide.
                    val logoModifier: Modifier = boxScope.alignModifier(
                        app.compat.SizeModifierShim.fillMaxWidth(
                            app.compat.PaddingModifierShim.offset(modifier, 0.0f, 48f, 1),
                            0.45f,
                        ),
                        androidx.compose.ui.Alignment.Companion.TopCenter,
                    )
                    // Fit scales the logo to lie wholly inside its bounds, so none of it is cut
                    // off.
                    val fit: ContentScale = ContentScale.Fit
                    // The logo is drawn before the remote image, so the remote image, which fills
                    // the box, is placed above it in the box's stacking order.
                    app.compat.MergedWidgetShim.image(
                        app.compat.PainterViewModelShim.painterResource(composer, 2131230820),
                        null,
                        logoModifier,
                        null,
                        fit,
                        0.0f,
                        null,
                        composer,
                        24624,
                        104,
                    )
                    val fill: Modifier = app.compat.SizeModifierShim.fillMaxSize
                    val crop: ContentScale = ContentScale.Crop
                    // The image loaded from dependency fills the whole box and, with Crop, is
                    // scaled to cover it, cutting off whatever overflows.
                    app.compat.AsyncImageShim.asyncImage(dependency, null, fill, null, crop, null, composer, 1573296, 1976)
                    // The replace group gives the remembered brush a fixed slot position, so the
                    // slot read on later passes is the one written on the first.
                    impl.startReplaceGroup(55592385)
                    var remembered = impl.rememberedValue()
                    // The gradient brush does not depend on any capture, so it is built once and
                    // reused for every later pass.
                    if (remembered === empty) {
                        val transparent = Color.Transparent.value
                        val top = Color(transparent)
                        val black = Color.Black.value
                        // Runs from transparent at the top to black at the bottom so the caption
                        // text stays readable over the image.
                        remembered = Brush.verticalGradient(listOf(top, Color(black)))
                        impl.updateRememberedValue(remembered)
                    }
                    val shade = remembered as Brush
                    impl.endReplaceGroup()
                    // The caption strip is aligned to the bottom start of the box, stretched to
                    // full width and painted with the cached gradient.
                    val captionBackground: Modifier = app.compat.BackgroundClickableShim.backgroundBrush(
                        app.compat.SizeModifierShim.fillMaxWidth(boxScope.alignModifier(modifier, androidx.compose.ui.Alignment.Companion.BottomStart), 1.0f),
                        shade,
                        null,
                        0.0f,
                        6,
                    )
                    val spacing = 8f
                    // The strip gets 16 above and 8 below the text from the side padding, then 8
                    // on the left and right from the symmetric padding, so the text starts 8 in
                    // from each edge.
                    val captionModifier: Modifier = app.compat.PaddingModifierShim.paddingSymmetric(
                        app.compat.PaddingModifierShim.paddingSides(captionBackground, 0.0f, 16f, 0.0f, spacing, 5),
                        spacing,
                        0.0f,
                        2,
                    )
                    // The caption column keeps a gap of 4 between the title and the subtitle and
                    // aligns them to the start.
                    val columnPolicy: MeasurePolicy =
                        app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(4f), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
                    // The nested column reads its own key hash and locals instead of reusing the
                    // box's values.
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocalMap: CompositionLocalMap = impl.currentCompositionLocalMap
                    val columnModifier: Modifier = app.compat.ComposedModifierShim.materializeModifier(composer, captionModifier)
                    // Caption column node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, columnPolicy, setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, columnLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, columnModifier, setModifier)
                    // The title comes from context, which must be a non-null String, drawn white
                    // at 12 sp on 16 sp lines.
                    val titleSize = app.compat.MergedWidgetShim.sp(12)
                    val titleLineHeight = app.compat.MergedWidgetShim.sp(16)
                    val white = Color.White.value.toLong()
                    MaterialTextShim.text(
                        context as String, null, white, titleSize, null, null, null, 0L, null, null,
                        titleLineHeight, 2, false, 1, 0, null, null, composer, 3456, 3126, 119794,
                    )
                    // extra is the optional subtitle; null or blank text, such as three spaces,
                    // leaves visibleSubtitle null and hides the subtitle.
                    val subtitle = extra as String?
                    val visibleSubtitle = if (subtitle != null && !subtitle.isBlank()) subtitle else null
                    // The subtitle sits in its own replace group so that showing or hiding it does
                    // not shift the slots of the content that follows.
                    impl.startReplaceGroup(447141878)
                    if (visibleSubtitle != null) {
                        val subtitleSize = app.compat.MergedWidgetShim.sp(10)
                        val subtitleLineHeight = app.compat.MergedWidgetShim.sp(14)
                        // The subtitle uses the same white at 60% opacity, at 10 sp on 14 sp
                        // lines.
                        MaterialTextShim.text(
                            visibleSubtitle, null, Color(white.toULong()).copy(alpha = 0.6f).value.toLong(), subtitleSize, null, null, null,
                            0L, null, null, subtitleLineHeight, 2, false, 2, 2, null, null, composer, 3456, 27702,
                            103410,
                        )
                    }
                    // Ends the subtitle group and then closes both the caption column and the
                    // outer box in turn, which is why this one call stands in for three end calls.
                    app.compat.OutlinedBackgroundAndFactoryShim.endGroups(impl, false, true, true)
                }
                return Unit
            }

            // Kind 2 lays chips out in a flow row that wraps onto new lines, with a gap of 8
            // between chips both along a line and between lines.
            2 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The row fills the width, is at least 100 tall with no upper bound, which the
                    // NaN stands for, and has 16 of padding at its left and right.
                    val chipsModifier: Modifier = app.compat.PaddingModifierShim.paddingSymmetric(
                        app.compat.SizeModifierShim.fillMaxWidth(
                            app.compat.SizeModifierShim.heightIn(modifier, 100f, Float.NaN),
                            1.0f,
                        ),
                        16f,
                        0.0f,
                        2,
                    )
                    val gap = 8f
                    // dependency must be the chip list and context and extra the two one-argument
                    // callbacks; ChipRowContent gets all three and is wrapped as a remembered
                    // composable lambda under a fixed key, so the flow row receives the same
                    // instance on each pass.
                    app.compat.FlowRowShim.flowRow(
                        chipsModifier,
                        app.compat.ArrangementShim.spacedBy(gap),
                        app.compat.ArrangementShim.spacedBy(gap),
                        0,
                        0,
                        null,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(1298928652, ChipRowContent(dependency as List<*>, context as (Any?) -> Unit, extra as (Any?) -> Unit), composer, ) as Function3<androidx.compose.foundation.layout.FlowRowScope, Composer, Int, Unit>,
                        composer,
                        1573302,
                        56,
                    )
                }
                return Unit
            }

            // Kind 3 is a full-width row: dependency supplies padding values applied after the
            // insets padding, context the horizontal arrangement and extra the row's content.
            3 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier: Modifier = app.compat.SizeModifierShim.fillMaxWidth(
                        app.compat.PaddingModifierShim.padding(Insets.insetsPadding(modifier), dependency as PaddingValues),
                        1.0f,
                    )
                    // Children of the row are centred vertically.
                    val vertical: Vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val rowPolicy: MeasurePolicy =
                        app.compat.RowMeasurePolicyShim.rowMeasurePolicy(context as Arrangement.Horizontal, vertical, composer, 48)
                    val impl = composer as androidx.compose.runtime.Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
                    val nodeModifier: Modifier = app.compat.ComposedModifierShim.materializeModifier(composer, rowModifier)
                    val constructor = app.compat.ComposeUiNodeShim.constructor
                    // Row node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, rowPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, nodeModifier, app.compat.ComposeUiNodeShim.setModifier)
                    // The content lambda is invoked with the row scope as its receiver, so its
                    // children can use row-only modifiers.
                    val rowScope = app.compat.RowScopeShim.INSTANCE
                    (extra as ComposableLambda).invoke(rowScope, composer, 6)
                    // Closes the row node opened above.
                    impl.endNode()
                }
                return Unit
            }

            // Kind 4 finds the activity window and any dialog window hosting this view, starts a
            // window effect keyed on both, then renders the screen.
            4 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as androidx.compose.runtime.Composer
                    // Each lookup sits in its own replace group so the remembered effect slot
                    // further down keeps a fixed position.
                    impl.startReplaceGroup(-852912940)
                    // The current view's context may be wrapped several times, so the loop below
                    // unwraps it instead of casting straight to an activity.
                    var viewContext = (impl.consume(androidx.compose.ui.platform.LocalView) as View).context
                    // Walk the context wrappers up to the hosting activity's window.
                    var window: Window? = null
                    // For example, a context wrapper around an activity takes one step through
                    // baseContext and stops with that activity's window.
                    while (true) {
                        if (viewContext is Activity) {
                            window = viewContext.window
                            break
                        }
                        // A context that is neither an activity nor a wrapper ends the walk with
                        // no window, so window may be null here.
                        if (viewContext !is ContextWrapper) {
                            break
                        }
                        viewContext = viewContext.baseContext
                    }
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(221914171)
                    val parent: ViewParent? = (impl.consume(androidx.compose.ui.platform.LocalView) as View).parent
                    // The view's parent supplies a second window only when it is a window
                    // provider, as it is when the content is hosted in a dialog; otherwise
                    // dialogWindow stays null.
                    val provider = if (parent is WindowProvider) parent else null
                    // The provider is cast to the dialog window provider type to read its window,
                    // which stays null when the parent is not a provider.
                    val dialogWindow: Window? = if (provider != null) (provider as DialogLayout).window else null
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-1522885984)
                    // Both checks run on every pass; with or rather than a short-circuiting
                    // operator, each changed call still records its value in the slot table.
                    val windowsChanged = impl.changedInstance(window) or impl.changedInstance(dialogWindow)
                    var effect = impl.rememberedValue()
                    // The effect block is rebuilt when either window instance changes, and the
                    // launched effect below is keyed on the same two windows, so it restarts with
                    // the new pair.
                    if (windowsChanged || effect === empty) {
                        // WindowEffect receives both windows, and either of them may be null.
                        effect = WindowEffect(window, dialogWindow, null)
                        impl.updateRememberedValue(effect)
                    }
                    // The cached value is cast back to the two-argument function type the launched
                    // effect takes.
                    val block = effect as Function2<Any?, Any?, Any?>
                    impl.endReplaceGroup()
                    RuntimeCalls.launchedEffect(window, dialogWindow, block, impl)
                    // extra must be a mutable state, passed with the theme spec from dependency to
                    // the renderer, which runs after the effect has been registered in the same
                    // pass.
                    val state = extra as MutableState<*>
                    (context as ScreenRenderer).render(dependency as ThemeSpec, state, impl, 54)
                }
                return Unit
            }

            // Kind 5 builds six no-argument actions from the captures and hands them to one
            // composable, each action cached in its own replace group and slot so each is rebuilt
            // on its own.
            5 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The local read here holds the Material colors, which are the theme passed to
                    // the sixth action.
                    val themeLocal: CompositionLocal<*> = app.compat.MaterialLocalColorsShim.localColors
                    val impl = composer as androidx.compose.runtime.Composer
                    // The theme is read from the composition local here rather than captured, so a
                    // theme change reaches the sixth action through the instance check below.
                    val theme = impl.consume(themeLocal) as ThemeController
                    impl.startReplaceGroup(1379198101)
                    // context must be the screen controller that the first and third actions wrap.
                    val controller = context as ScreenController
                    val controllerChanged = impl.changedInstance(controller)
                    var first = impl.rememberedValue()
                    // Each action is recreated only when the value it captures changes, which
                    // keeps the lambdas passed below stable across recompositions and lets the
                    // callee skip.
                    if (controllerChanged || first === empty) {
                        // The first and third actions wrap the same controller but with the codes
                        // 4 and 5, so they are different handlers.
                        first = ScreenAction(controller, 4)
                        impl.updateRememberedValue(first)
                    }
                    val firstAction = first as () -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(1379194541)
                    // dependency must be the snapshot state wrapped by the second action.
                    val state = dependency as SnapshotState<*>
                    // The state is compared with changed, by equality, whereas the controller and
                    // theme are compared with changedInstance, by identity.
                    val stateChanged = impl.changed(state)
                    var second = impl.rememberedValue()
                    if (stateChanged || second === empty) {
                        second = StateAction(state, 3)
                        impl.updateRememberedValue(second)
                    }
                    val secondAction = second as () -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(1379196274)
                    // Each changed check stores its own value in the slot table, so the controller
                    // is checked again inside this group instead of reusing the earlier result.
                    val controllerChangedAgain = impl.changedInstance(controller)
                    var third = impl.rememberedValue()
                    if (controllerChangedAgain || third === empty) {
                        third = ScreenAction(controller, 5)
                        impl.updateRememberedValue(third)
                    }
                    val thirdAction = third as () -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(1379204595)
                    // The text may be null and is passed through as is to both text actions.
                    val text = extra as String?
                    val textChanged = impl.changed(text)
                    var fourth = impl.rememberedValue()
                    if (textChanged || fourth === empty) {
                        // The fourth and fifth actions wrap the same text and differ only by the
                        // codes 4 and 5.
                        fourth = TextAction(text, 4)
                        impl.updateRememberedValue(fourth)
                    }
                    val fourthAction = fourth as () -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(1379201275)
                    val textChangedAgain = impl.changed(text)
                    var fifth = impl.rememberedValue()
                    if (textChangedAgain || fifth === empty) {
                        fifth = TextAction(text, 5)
                        impl.updateRememberedValue(fifth)
                    }
                    val fifthAction = fifth as () -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(1379208437)
                    // The check is by identity, so a new colors object with equal values still
                    // rebuilds the sixth action.
                    val themeChanged = impl.changedInstance(theme)
                    var sixth = impl.rememberedValue()
                    if (themeChanged || sixth === empty) {
                        sixth = ThemeAction(theme, 19)
                        impl.updateRememberedValue(sixth)
                    }
                    val sixthAction = sixth as () -> Unit
                    impl.endReplaceGroup()
                    // The six actions are passed in a fixed positional order; swapping any two
                    // would wire a button to the wrong handler.
                    app.compat.MiscCallsShim.p(
                        firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, impl, 0,
                    )
                }
                return Unit
            }

            // Kind 6 is a lazy column: dependency is the item list, context the callback for an
            // item and extra a state list.
            6 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The list fills the width, is padded by the window insets, and its items are
                    // centred horizontally.
                    val listModifier: Modifier =
                        Insets.insetsPadding(app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f))
                    val horizontal: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(211415431)
                    val items = dependency as List<*>
                    // The item list is compared by identity, so changing the same list in place
                    // does not rebuild the content, while the callback is compared by equality.
                    val itemsChanged = impl.changedInstance(items)
                    val onItem = context as (Any?) -> Unit
                    // Both checks always run so each records its value; the list content is
                    // rebuilt when either the items or the item callback changes.
                    val changed = itemsChanged or impl.changed(onItem)
                    var content = impl.rememberedValue()
                    if (changed || content === empty) {
                        // The state list is captured when the content is first built but is not
                        // among the remember keys, so a new list instance alone does not rebuild
                        // the content.
                        content = ListContent(items, 8, extra as StateList, onItem)
                        impl.updateRememberedValue(content)
                    }
                    val listContent = content as (Any?) -> Unit
                    impl.endReplaceGroup()
                    // The cached content is what fills the lazy column with its items.
                    Widgets.lazyColumn(
                        listModifier, null, null, false, null, horizontal, null, false, listContent, impl, 196608, 222,
                    )
                }
                return Unit
            }

            // Kind 7 is a form made of an outer column holding a nested column for the name field.
            7 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padding = 16f
                    // The form has 16 at the left and right, 24 on top and 16 at the bottom.
                    val formModifier: Modifier = app.compat.PaddingModifierShim.paddingSides(
                        app.compat.PaddingModifierShim.paddingSymmetric(modifier, padding, 0.0f, 2),
                        0.0f,
                        24f,
                        0.0f,
                        padding,
                        5,
                    )
                    val spacing: Arrangement.HorizontalOrVertical = app.compat.ArrangementShim.spacedBy(padding)
                    val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Companion.Start
                    // The outer column aligns its children to the start and spaces them 16 apart,
                    // the same value used for its side padding.
                    val formPolicy: MeasurePolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(spacing, start, composer, 6)
                    val impl = composer as androidx.compose.runtime.Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
                    val formNodeModifier: Modifier = app.compat.ComposedModifierShim.materializeModifier(composer, formModifier)
                    val constructor = app.compat.ComposeUiNodeShim.constructor
                    // Form column node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
                    app.compat.RuntimeShim.setNode(composer, formPolicy, setMeasurePolicy)
                    val setLocalMap = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
                    app.compat.RuntimeShim.setNode(composer, localMap, setLocalMap)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = app.compat.ComposeUiNodeShim.setModifier
                    app.compat.RuntimeShim.setNode(composer, formNodeModifier, setModifier)
                    // The name field column stacks its label and input 4 apart, aligned to the
                    // start.
                    val fieldPolicy: MeasurePolicy =
                        app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(4f), start, composer, 6)
                    val fieldKeyHash = impl.compoundKeyHash
                    val fieldLocalMap: CompositionLocalMap = impl.currentCompositionLocalMap
                    // This nested column gets the bare modifier, so it adds no padding of its own.
                    val fieldNodeModifier: Modifier = app.compat.ComposedModifierShim.materializeModifier(composer, modifier)
                    // Name field column node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, fieldPolicy, setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, fieldLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != fieldKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(fieldKeyHash, impl, fieldKeyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, fieldNodeModifier, setModifier)
                    // The label is fixed at 80 wide and drawn bold white at 12 sp on 12 sp lines.
                    val labelModifier: Modifier = app.compat.SizeModifierShim.width(modifier, 80f)
                    val labelSize = app.compat.MergedWidgetShim.sp(12)
                    val labelLineHeight = app.compat.MergedWidgetShim.sp(12)
                    MaterialTextShim.text(
                        "Name", labelModifier, Color.White.value.toLong(), labelSize, null, androidx.compose.ui.text.font.FontWeight.Bold, null, 0L, null, null,
                        labelLineHeight, 0, false, 0, 0, null, null, composer, 200118, 6, 130000,
                    )
                    // Only the first value stored under "name" is used; an empty list or a null
                    // entry shows an empty field.
                    val name = ((dependency as (String) -> List<*>).invoke("name")).firstOrNull() as String?
                    val value = name ?: ""
                    // Limits the name input to 50 characters.
                    val maxLength = 50
                    impl.startReplaceGroup(-1935006507)
                    // context must be a two-argument change handler; the wrapper built from it
                    // with code 22 is the one-argument callback the input takes.
                    val onChange = context as (Any?, Any?) -> Unit
                    val changed = impl.changed(onChange)
                    var callback = impl.rememberedValue()
                    if (changed || callback === empty) {
                        // The wrapper is rebuilt only when the change handler changes, so the text
                        // input sees the same callback while the handler stays the same.
                        callback = TextChangeCallback(onChange, 22)
                        impl.updateRememberedValue(callback)
                    }
                    val onValueChange = callback as (Any?) -> Unit
                    impl.endReplaceGroup()
                    // The input shows the stored name, takes at most maxLength characters, and
                    // receives extra, which must be a no-argument function.
                    Widgets.textInput(
                        null, value, 1, 2, maxLength, null, onValueChange, null, extra as () -> Unit, null, composer,
                        28032, 673,
                    )
                    // The first end closes the name field column and the second closes the outer
                    // form column, matching the two nodes started above.
                    impl.endNode()
                    impl.endNode()
                }
                return Unit
            }
        }
        // An index outside 1 to 7 matches no branch and reaches here without emitting anything.
        return Unit
    }
}
