/*
 * Renders several Compose screen fragments from one class: kind picks the branch, and first,
 * second and third carry the lists, states, view models and callbacks that each branch casts back.
 * Every branch follows the same order: read the change mask, skip when nothing changed and the
 * composer allows it, otherwise rebuild cached callbacks inside replace groups and emit layout
 * nodes. Cached callbacks live in composer slots and are rebuilt only when an input reports a
 * change or the slot still holds the empty marker. Each startReplaceGroup and startReusableNode is
 * closed in the same branch, and the order of slot reads must stay stable across recompositions.
 */
package app.ui.main

import D5.L_2
import E5.D_2
import androidx.compose.foundation.layout.PaddingValues
import app.compat.RowMeasurePolicyShim
import app.compat.AnimatedContentClipShim
import app.compat.MaterialLocalColorsShim
import app.compat.MaterialIconShim
import app.compat.MaterialTextShim
import T5.A0_2
import app.chat.UserState
import T5.J0_2
import T5.Q0_2
import T5.v0_2
import U5.G_2
import U5.z0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import com.example.ai.model.dto.UserInfo
import chat.ui.w_2
import app.compat.GraphicsStaticsShim
import androidx.compose.ui.graphics.Color

/**
 * Kinds 0, 3-8 and 10 of ScreenLambda, moved here unchanged: nothing in the tree constructs them,
 * and they wait on lost classes (profile/user view models T5.J0_2/v0_2/Q0_2/U5.z0_2, their
 * state and list lambdas). ScreenLambda keeps kinds 1 (home bottom bar) and 2 (search field box);
 * kind 9 (feedback form list) is FeedbackFormLambda.
 */
class ScreenLambdaScreens(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 3 tag list: second holds the tags, third handles a tag click and first
     * handles a tag removal.
     */
    constructor(
        second: List<String>,
        third: Function1<String, Unit>,
        first: Function1<String, Unit>
    ) : this(first, 3, second, third)

    /**
     * Runs as a composable body: scope is the receiver or slot content (unused by some kinds),
     * composerArg the composer and changedArg the change bit mask.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Looked up on every call, but only kinds 3 and 8 use it, as the shape for their
        // background modifiers.
        val rectangleShape = GraphicsStaticsShim.rectangleShape
        // Used only to align the pull-refresh indicators of kinds 5 and 8 at the top center of
        // their box.
        val boxScope = app.compat.BoxScopeShim.INSTANCE
        // The empty modifier chain that kinds 0, 3, 5, 6 and 8 start from. Each branch builds its
        // own chain from it.
        val modifier = androidx.compose.ui.Modifier.Companion
        // Marker for a stored slot that holds no value yet; each cached callback below is rebuilt
        // when it matches this marker or when one of its inputs changed.
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        // kind picks the screen fragment. Each branch casts scope, first, second and third to the
        // types it needs, so a value of the wrong type fails with ClassCastException at its first
        // cast.
        when (kind) {
            // Kind 0 shows a full-width card. Its confirm action is built from the list in second
            // and the handler in third, and first goes to the card as its other callback.
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // Worked example for the skip check: changed = 16 masks to 16, so the body may be
                // skipped. changed = 17 masks to 17 and changed = 0 masks to 0, so the body runs.
                val changed = (changedArg as Number).toInt()
                // Skips the body only when the mask says nothing changed (0x11 masked to 16) and
                // the composer allows skipping; otherwise it recomposes fully.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val fullWidth = app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // The group key is a fixed number. The slot read that follows belongs to this
                    // group, so the key and the order of calls inside it must stay the same
                    // between compositions.
                    composerImpl.startReplaceGroup(406425061)
                    val list = second as List<Any?>
                    // The list and the handler are both inputs of the cached action, so a change
                    // in either rebuilds it. Otherwise it would keep acting on a stale list or
                    // handler.
                    val listChanged = composerImpl.changedInstance(list)
                    // The unchecked cast verifies only that third is a Function1, not its argument
                    // or result types.
                    val onSelect = third as Function1<Any?, Unit>
                    // or is not short-circuit, so both checks always run and each changed call
                    // keeps its own slot in order, even when the first check already reported a
                    // change.
                    val invalid = listChanged or composerImpl.changed(onSelect)
                    var confirmAction = composerImpl.rememberedValue()
                    // Stores the new action so later recompositions reuse the same instance while
                    // the inputs stay the same.
                    if (invalid || confirmAction === empty) {
                        confirmAction = i_2(list, onSelect)
                        composerImpl.updateRememberedValue(confirmAction)
                    }
                    val onConfirm = confirmAction as Function0<Unit>
                    // Closes the group opened before the cached lookup; every open group here is
                    // closed before any other composable is emitted.
                    composerImpl.endReplaceGroup()
                    // first is cast to a no-argument function and passed ahead of the cached
                    // confirm action.
                    app.compat.MaterialCardShim.k(fullWidth, first as Function0<Unit>, onConfirm, composerImpl, 6)
                }
            }
            // Kind 3 draws the tag list built by the secondary constructor: a rounded chip for
            // each tag, holding the tag text and a small remove icon.
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // One chip per tag, in list order. An empty list draws nothing, and duplicate
                    // tags produce chips with equal cached keys but separate slots.
                    for (tag in second as List<String>) {
                        // The same 4 value serves as corner radius, inner spacing, end padding and
                        // icon padding, so changing it resizes the whole chip.
                        val gap = 4f
                        // The clip is applied before the background, so the background below is
                        // drawn inside the rounded shape.
                        val clipped = AnimatedContentClipShim.clip(modifier, app.compat.RoundedCornerShapeShim.roundedCornerShape(gap))
                        val colorSchemeLocal = MaterialLocalColorsShim.localColors
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        // The chip background is the theme's onBackground color at 5% alpha. It is
                        // read through the colors composition local, so a theme change recomposes
                        // the chip.
                        val background = app.compat.BackgroundClickableShim.background(
                            clipped,
                            Color((composerImpl.consume(colorSchemeLocal) as androidx.compose.material.Colors).onBackground.value.toLong().toULong()).copy(alpha = 0.05f).value.toLong(),
                            rectangleShape
                        )
                        // The same group key repeats for every tag, so the cached callbacks are
                        // matched by position in the list. Inserting a tag at the front shifts
                        // every later chip, and changed(tag) then rebuilds their callbacks.
                        composerImpl.startReplaceGroup(1296922557)
                        val onTagClick = third as Function1<Any?, Unit>
                        // Cached per tag: a changed handler or a different tag at this position
                        // rebuilds the click callback.
                        val clickInvalid = composerImpl.changed(onTagClick) or composerImpl.changed(tag)
                        // The slot holds this chip's click callback from the previous composition,
                        // or the empty marker on first insertion.
                        var clickCallback = composerImpl.rememberedValue()
                        if (clickInvalid || clickCallback === empty) {
                            // The leading 0 and 1 select the click and remove variants of the same
                            // callback type; both capture the tag.
                            clickCallback = J5.TagClickAction(0, tag, onTagClick)
                            composerImpl.updateRememberedValue(clickCallback)
                        }
                        val onClick = clickCallback as Function0<Unit>
                        // Closing the click group before the row is built keeps the click
                        // callback's slot apart from the remove callback's group, which opens
                        // later.
                        composerImpl.endReplaceGroup()
                        // The chip is 26 high, with 10 of padding at the start and 4 at the end.
                        val chipModifier = app.compat.PaddingModifierShim.paddingSides(
                            app.compat.SizeModifierShim.height(
                                app.compat.BackgroundClickableShim.clickable(background, false, null, onClick, 7),
                                26f
                            ),
                            10f, 0.0f, gap, 0.0f, 10
                        )
                        val verticalCenter = androidx.compose.ui.Alignment.Companion.CenterVertically
                        // The text and the icon sit side by side, spaced by gap and centered
                        // vertically within the 26-high chip.
                        val rowPolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(gap), verticalCenter, composerImpl, 54)
                        // The key hash and the composition local map are read before the node
                        // opens and are written into it through the setters below.
                        val keyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, chipModifier)
                        val factory = app.compat.ComposeUiNodeShim.constructor
                        // Emit the row layout node
                        composerImpl.startReusableNode()
                        // On first composition inserting is true and a new node comes from
                        // factory. On recomposition useNode reuses the existing node, so only the
                        // setters update it.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        // setNode hands each value to the node through the matching ComposeUiNode
                        // setter: measure policy, locals, key hash, then modifier.
                        app.compat.RuntimeShim.setNode(composerImpl, rowPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                        app.compat.RuntimeShim.setNode(composerImpl, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                        val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                        // The key hash is written on insertion, or when the stored value differs
                        // from the current hash, so a reused node takes the key of its position.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, materialized, app.compat.ComposeUiNodeShim.setModifier)
                        // Font size and line height are both 12, so the label text fits a single
                        // line inside the 26-high chip.
                        val fontSize = app.compat.MergedWidgetShim.sp(12)
                        val lineHeight = app.compat.MergedWidgetShim.sp(12)
                        val fontFamily = androidx.compose.ui.text.font.FontFamily.Default
                        // The label uses onBackground at 60% alpha, much stronger than the chip's
                        // 5% background.
                        MaterialTextShim.text(
                            tag, null, Color((composerImpl.consume(colorSchemeLocal) as androidx.compose.material.Colors).onBackground.value.toLong().toULong()).copy(alpha = 0.6f).value.toLong(), fontSize,
                            null, null, fontFamily, 0L, null, null, lineHeight, 2, false, 1, 0, null, null,
                            composerImpl, 3072, 3126, 119730
                        )
                        // The remove icon is clipped to a circle, so its ripple and hit area stay
                        // round.
                        val circleClip = AnimatedContentClipShim.clip(modifier, app.compat.RoundedCornerShapeShim.circleShape)
                        // The remove group mirrors the click group, with the same pattern of
                        // inputs, but captures the handler from first instead of third.
                        composerImpl.startReplaceGroup(-551157988)
                        val onRemove = first as Function1<Any?, Unit>
                        val removeInvalid = composerImpl.changed(onRemove) or composerImpl.changed(tag)
                        var removeCallback = composerImpl.rememberedValue()
                        if (removeInvalid || removeCallback === empty) {
                            // Variant 1 captures this tag together with the remove handler from
                            // first.
                            removeCallback = J5.TagClickAction(1, tag, onRemove)
                            composerImpl.updateRememberedValue(removeCallback)
                        }
                        val onRemoveClick = removeCallback as Function0<Unit>
                        composerImpl.endReplaceGroup()
                        // In the modifier chain, clickable comes before the 4 padding and the 12
                        // size, so clicks register on the padded circle around the icon and not
                        // only on the icon itself.
                        val iconModifier = app.compat.SizeModifierShim.size(
                            app.compat.PaddingModifierShim.paddingAll(
                                app.compat.BackgroundClickableShim.clickable(circleClip, false, null, onRemoveClick, 7),
                                gap
                            ),
                            12f
                        )
                        // The icon shares the label's 60% onBackground color. As an auto-mirrored
                        // icon, it flips in right-to-left layouts.
                        MaterialIconShim.iconVector(
                            androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, "", iconModifier,
                            Color((composerImpl.consume(colorSchemeLocal) as androidx.compose.material.Colors).onBackground.value.toLong().toULong()).copy(alpha = 0.6f).value.toLong(), composerImpl, 48, 0
                        )
                        // Closes the row node opened for this chip before the next tag starts its
                        // own.
                        composerImpl.endNode()
                    }
                }
            }
            // Kind 4 receives slot content in scope and passes it to A6.b_2.a with four cached
            // actions. first is the z0_2 view model, second a selection state and third a dialog
            // state.
            4 -> {
                val content = scope as Function2<androidx.compose.runtime.Composer, Int, Unit>
                val composer = composerArg as androidx.compose.runtime.Composer
                var changed = (changedArg as Number).toInt()
                // When the caller set no stability bits for content, the composer adds 4 for a new
                // instance and 2 otherwise. Example: changed = 16 with the same content becomes
                // 18, and 18 and 0x13 = 18 allows a skip. A new instance gives 20, which masks to
                // 16 and forces the body to run.
                if ((6 and changed) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.Composer).changedInstance(content)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(1378970094)
                    val viewModel = first as z0_2
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var viewModelCallback = composerImpl.rememberedValue()
                    if (viewModelChanged || viewModelCallback === empty) {
                        // changedInstance compares by identity, so only a different view model
                        // object rebuilds this callback.
                        viewModelCallback = G_2(viewModel, 2)
                        composerImpl.updateRememberedValue(viewModelCallback)
                    }
                    val viewModelAction = viewModelCallback as Function0<Unit>
                    // This helper closes the previous group and opens the next one, then returns
                    // the stored slot. The dialog callback has no inputs, so it is built once and
                    // kept.
                    var stateCallback = app.compat.OutlinedKoinAndGroupShim.nextReplaceGroupRememberedValue(composerImpl, false, 1378971917)
                    if (stateCallback === empty) {
                        val dialogState = third as MutableState<Any?>
                        // The slot is checked only against the empty marker, so the callback keeps
                        // whichever dialog state third held when the slot was first filled.
                        stateCallback = D5.v_2(dialogState, 14)
                        composerImpl.updateRememberedValue(stateCallback)
                    }
                    val stateAction = stateCallback as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(1378973821)
                    // The view model is checked again in this new group because each changed call
                    // reads and updates its own slot. Reusing the earlier result would shift the
                    // slot order.
                    val viewModelChangedAgain = composerImpl.changedInstance(viewModel)
                    val selection = second as MutableState<Any?>
                    // Both selection actions depend on the view model and the selection state; the
                    // trailing 0 or 1 picks which variant is built.
                    val firstInvalid = viewModelChangedAgain or composerImpl.changed(selection)
                    var firstSelectionCallback = composerImpl.rememberedValue()
                    if (firstInvalid || firstSelectionCallback === empty) {
                        firstSelectionCallback = w_2(viewModel, selection, 0)
                        composerImpl.updateRememberedValue(firstSelectionCallback)
                    }
                    val firstSelectionAction = firstSelectionCallback as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(1378980240)
                    // These are the same inputs as the first selection action. They are checked
                    // again because this group has its own slots.
                    val secondInvalid = composerImpl.changedInstance(viewModel) or composerImpl.changed(selection)
                    var secondSelectionCallback = composerImpl.rememberedValue()
                    if (secondInvalid || secondSelectionCallback === empty) {
                        secondSelectionCallback = w_2(viewModel, selection, 1)
                        composerImpl.updateRememberedValue(secondSelectionCallback)
                    }
                    val secondSelectionAction = secondSelectionCallback as Function0<Unit>
                    // Worked example for the mask passed below: changed = 18 shifts to 0x90000,
                    // the mask keeps 0x10000, and adding 0x180 gives 0x10180.
                    composerImpl.endReplaceGroup()
                    // The content stability bits move 15 places left into bits 16–18 (0x70000),
                    // matching the position of content among the callee's parameters; 0x180 marks
                    // the other arguments as stable.
                    A6.b_2.a(
                        null, viewModelAction, stateAction, firstSelectionAction, secondSelectionAction, content,
                        composerImpl, ((changed shl 15) and 0x70000) or 0x180
                    )
                }
            }
            // Kind 5 is scaffold content. It fills the screen inside a pull-refresh box, animates
            // between UI state values and overlays the refresh indicator.
            5 -> {
                val padding = scope as PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // Stability of the padding is computed only when the caller left those bits unset;
                // the result is used for the skip check.
                val flags = if ((6 and changed) == 0) {
                    // padding is compared with changed, which uses equality, whereas kind 4
                    // compares its content by identity.
                    changed or if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2
                } else {
                    changed
                }
                // Example: changed = 0 with unchanged padding becomes 2, and 2 and 0x13 = 2, so
                // the body runs. changed = 16 with unchanged padding becomes 18 and may skip.
                if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // The same fillMaxSize modifier is the base of both the box and the animated
                    // content.
                    val fillMaxSize = app.compat.SizeModifierShim.fillMaxSize
                    // Bottom padding from the scaffold is applied to the content; the last
                    // argument, 7, leaves start, top and end at their defaults.
                    val contentModifier = app.compat.PaddingModifierShim.paddingSides(fillMaxSize, 0.0f, 0.0f, 0.0f, padding.calculateBottomPadding().value, 7).pullRefresh(first as androidx.compose.material.pullrefresh.PullRefreshState)
                    // Children are placed at the top start of the box unless they set their own
                    // alignment, as the indicator does.
                    val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, contentModifier)
                    val factory = app.compat.ComposeUiNodeShim.constructor
                    // Emit the box layout node
                    composerImpl.startReusableNode()
                    // This is the same insert-or-reuse step as the chip row in kind 3.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    val uiState = second as MutableState<Any?>
                    // uiState.value must be a T5.p0_2. Reading it here subscribes this
                    // composition, and the animated content transitions whenever the value
                    // changes.
                    val value = uiState.value as T5.p0_2
                    val viewModel = third as v0_2
                    // The content animates between UI state values; the view model is captured in
                    // the slot content.
                    AnimatedContentClipShim.animatedContent(
                        value, fillMaxSize, null, null, "", null,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(1750875052, L_2(viewModel, 7), composer), composer, 1597488, 44
                    )
                    // The refresh indicator sits at the top center, drawn over the animated
                    // content.
                    val indicatorModifier = boxScope.alignModifier(modifier, androidx.compose.ui.Alignment.Companion.TopCenter)
                    // The indicator shows refreshing only while the state value is a T5.n0_2. The
                    // same PullRefreshState drives both the gesture modifier and the indicator.
                    app.compat.PullRefreshIndicatorShim.pullRefreshIndicator(
                        (uiState.value as T5.p0_2) is T5.n0_2, first as androidx.compose.material.pullrefresh.PullRefreshState, indicatorModifier,
                        0L, 0L, false, composer, 64
                    )
                    // Closing the box node makes the animated content and the indicator its two
                    // children, with the indicator emitted later and drawn on top.
                    composerImpl.endNode()
                }
            }
            // Kind 6 follows kind 0: a full-width card whose confirm action is cached from second
            // and third, with first passed straight through.
            6 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val fullWidth = app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(1506613872)
                    val onOpen = second as Function0<Unit>
                    // A function is compared with changed, by equality, so a new lambda that is
                    // not equal to the stored one rebuilds the action.
                    val openChanged = composerImpl.changed(onOpen)
                    val onSelect = third as Function1<Any?, Unit>
                    val invalid = openChanged or composerImpl.changed(onSelect)
                    var confirmAction = composerImpl.rememberedValue()
                    if (invalid || confirmAction === empty) {
                        // Like kind 0, but the confirm action wraps the open callback and the
                        // select handler instead of a list.
                        confirmAction = D_2(onOpen, onSelect, 2)
                        composerImpl.updateRememberedValue(confirmAction)
                    }
                    val onConfirm = confirmAction as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    app.compat.MaterialCardShim.k(fullWidth, first as Function0<Unit>, onConfirm, composerImpl, 6)
                }
            }
            // Kind 7 draws a section header. Its title is model.a, and its subtitle is model.a
            // applied to the current user info.
            7 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val model = first as A0_2
                    val title = model.a
                    val profileState: State<*> = third as MutableState<Any?>
                    // Reading profileState.value subscribes this composition to the state, so a
                    // new user state recomposes the header.
                    val userInfo: UserInfo? = (profileState.value as UserState).userInfo
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1806387110)
                    // changed compares userInfo by equality. A new UserInfo that equals the old
                    // one keeps the cached subtitle, while switching between null and a user
                    // rebuilds it.
                    val userChanged = composerImpl.changed(userInfo)
                    // The subtitle string is cached and rebuilt only when the user info object
                    // changes, so formatting does not run on every recomposition.
                    var subtitle = composerImpl.rememberedValue()
                    if (userChanged || subtitle === empty) {
                        subtitle = model.a((profileState.value as UserState).userInfo)
                        composerImpl.updateRememberedValue(subtitle)
                    }
                    val subtitleText = subtitle as String
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-1806383733)
                    val viewModel = second as J0_2
                    // The click callback needs the view model, the model and the profile state; a
                    // change in any of them rebuilds it.
                    val invalid = composerImpl.changedInstance(viewModel) or composerImpl.changed(model) or composerImpl.changed(profileState)
                    var clickCallback = composerImpl.rememberedValue()
                    if (invalid || clickCallback === empty) {
                        clickCallback = B5.c_2(viewModel, 12, model, profileState)
                        composerImpl.updateRememberedValue(clickCallback)
                    }
                    val onClick = clickCallback as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // title, the cached subtitle and the click callback go to the header, with
                    // null as its first argument.
                    app.ui.common.SectionHeaderCalls.h(null, title, subtitleText, onClick, composerImpl, 0)
                }
            }
            // Kind 8 is a pull-refresh box holding a dimmed lazy list and a top-center indicator.
            // first is the PullRefreshState, second the J0_2 view model and third the user state.
            8 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val fillMaxSize = app.compat.SizeModifierShim.fillMaxSize
                    val contentModifier = fillMaxSize.pullRefresh(first as androidx.compose.material.pullrefresh.PullRefreshState)
                    val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, contentModifier)
                    val factory = app.compat.ComposeUiNodeShim.constructor
                    // Emit the box layout node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    // 0.2 alpha gives a light dimmed backdrop behind the list.
                    val dimmedBackground = app.compat.BackgroundClickableShim.background(fillMaxSize, Color(Color.Black.value.toLong().toULong()).copy(alpha = 0.2f).value.toLong(), rectangleShape)
                    // The list's content padding equals the navigation bar insets, so the last
                    // items can scroll clear of the navigation bar.
                    val contentPadding = app.compat.SpacerAndInsetsShim.asPaddingValues(app.compat.WindowInsetsHolderShim.current(composer).navigationBars, composer)
                    val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                    composerImpl.startReplaceGroup(-783188315)
                    val viewModel = second as J0_2
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    val screenState: State<*> = third as MutableState<Any?>
                    // The list content is rebuilt only when the view model instance or the State
                    // object changes, not when the state's value changes.
                    val invalid = viewModelChanged or composerImpl.changed(screenState)
                    var listContent = composerImpl.rememberedValue()
                    if (invalid || listContent === empty) {
                        listContent = o5.n_2(4, viewModel, screenState)
                        composerImpl.updateRememberedValue(listContent)
                    }
                    val itemsContent = listContent as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    // The list sits on the dimmed background and centers its items horizontally.
                    app.compat.LazyColumnShim.lazyColumn(
                        dimmedBackground, null, contentPadding, false, null, centerHorizontally, null, false,
                        itemsContent, composer, 196614, 218
                    )
                    val indicatorModifier = boxScope.alignModifier(modifier, androidx.compose.ui.Alignment.Companion.TopCenter)
                    app.compat.PullRefreshIndicatorShim.pullRefreshIndicator(
                        (screenState.value as UserState).isLoading, first as androidx.compose.material.pullrefresh.PullRefreshState, indicatorModifier,
                        0L, 0L, false, composer, 64
                    )
                    // Closing the box node makes the list and the indicator its children, with the
                    // indicator drawn over the list.
                    composerImpl.endNode()
                }
            }
            else -> {
                // Any kind without its own branch, including 1, 2, 9 and 10, lands here and
                // expects scope to be PaddingValues.
                val padding = scope as PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val flags = if ((6 and changed) == 0) {
                    changed or if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2
                } else {
                    changed
                }
                // This uses the same padding stability and skip rule as kind 5.
                if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val fillMaxSize = app.compat.SizeModifierShim.fillMaxSize
                    // first holds the item list. Its value must be a List, or the emptiness check
                    // fails at the cast.
                    val items = first as MutableState<Any?>
                    // Switches between the empty and filled layouts only when emptiness flips, not
                    // when the items themselves change.
                    val isEmpty: Boolean = (items.value as List<*>).isEmpty()
                    val transitionSpec = s5.h_2(18)
                    val viewModel = third as Q0_2
                    val pagerState = second as androidx.compose.foundation.pager.PagerState
                    // The pager state, items, padding and view model are captured in the slot
                    // content shown for the filled case.
                    AnimatedContentClipShim.animatedContent(
                        isEmpty, fillMaxSize, transitionSpec, null, "", null,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(1103403824, a6.b_2(pagerState, items, padding, viewModel), composer),
                        composer, 1597872, 40
                    )
                }
            }
        }
        // Composable bodies return nothing useful; Unit satisfies the untyped interface.
        return Unit
    }
}
