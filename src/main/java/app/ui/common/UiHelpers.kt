/*
 * Builds Compose UI pieces by driving the Composer directly: a bottom bar with an animated
 * progress backdrop, a row of two option cards, a hot-search column, a layered box used by an info
 * card and an action button, a lazy list and a task card. Each composable opens a restart group
 * and folds each argument's change state into a dirty bitmask with three bits per argument. It
 * skips when every argument reads unchanged; otherwise it emits layout nodes, or calls a card or
 * container shim with a content lambda. It then registers a restart lambda that reruns it with the
 * same arguments. Values that must outlive a pass (brush, draw lambda, expanded flag, click
 * wrapper) sit in remembered slots inside replace groups, and two vector icons are built once into
 * top-level fields.
 */
package app.ui.common

import actions.ActionButtonBackground
import actions.ActionButtonContentLambda
import callbacks.ClickLambda
import callbacks.HotSearchRestartLambda
import cards.InfoCardBackground
import cards.InfoCardContentLambda
import cards.LayeredBoxMeasurePolicy
import cards.TabRowContentLambda
import gender.GenderOptionContentLambda
import progress.DrawProgressLambda
import progress.ProgressContentLambda
import app.compat.GraphicsStaticsShim
import search.HotSearchContentLambda
import tasks.TaskListContentLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.draw.drawBehind

@JvmField
var cachedRefreshIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/**
 * Check-mark vector returned by getCheckLineIcon, filled on the first call and reused afterwards.
 */
@JvmField
var cachedCheckIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/**
 * Shows a bottom-navigation bar whose backdrop is painted by DrawProgressLambda from a value that
 * animates to 100 while isActive returns true and back to 0 otherwise. items, text, onSelect,
 * onClick and the remembered gradient brush go to ProgressContentLambda, which supplies the bar's
 * content. changed holds bit 0 as a force flag, then three bits per argument in parameter order.
 */
fun animatedProgressRing(
    modifier: androidx.compose.ui.Modifier,
    items: List<Any?>,
    onClick: () -> Unit,
    isActive: () -> Boolean,
    text: String,
    onSelect: (Any?) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    // The key names this call site's restart group; endRestartGroup below must pair with it on
    // both the skip path and the body path.
    composerImpl.startRestartGroup(-744961719)
    // Slots start at bit 1: modifier 1–3, items 4–6, onClick 7–9, isActive 10–12, text 13–15,
    // onSelect 16–18. A slot the caller left at 0 is filled by comparing with the last pass: 0b10
    // means changed (4 for modifier) and 0b01 means the same (2). A nonzero slot from the caller
    // is kept.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    // Lists and lambdas are compared by instance with changedInstance; modifier and text are
    // compared by value with changed.
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInstance(items)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changedInstance(isActive)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.changed(text)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.changedInstance(onSelect)) 131072 else 65536)
    // 0x12493 picks bit 0 and the low bit of each slot, and 74898 (0x12492) expects bit 0 clear
    // with every low bit set. For example, a new items list puts 0b10 in bits 4–6, which leaves
    // bit 4 clear, so the mask no longer matches and the body runs.
    if ((dirty and 0x12493) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The gradient is built once per call site from fixed colours, so nothing ever invalidates
        // it.
        composerImpl.startReplaceGroup(1537457496)
        var rememberedBrush = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        // Composer.Empty marks a slot that holds nothing yet, which happens only on the first
        // composition at this position.
        if (rememberedBrush === empty) {
            val progressColors = listOf(
                Color(GraphicsStaticsShim.color(4286633983L).toULong()),
                Color(GraphicsStaticsShim.color(4286543858L).toULong()),
                Color(GraphicsStaticsShim.color(4288041964L).toULong()),
                Color(GraphicsStaticsShim.color(4293613488L).toULong()),
                Color(GraphicsStaticsShim.color(4294953336L).toULong())
            )
            rememberedBrush = androidx.compose.ui.graphics.Brush.linearGradient(progressColors)
            composerImpl.updateRememberedValue(rememberedBrush)
        }
        val brush = rememberedBrush as androidx.compose.ui.graphics.Brush
        composerImpl.endReplaceGroup()

        // isActive is read during composition, so what it reports takes effect when this scope
        // recomposes. The target is 100 or 0, and each direction uses its own spec: a tween toward
        // 100 and a spring toward 0.
        val progressAmount = app.compat.AnimateFloatAsStateShim.animateFloatAsState(
            if (isActive()) 100f else 0f,
            if (isActive()) app.compat.AnimationSpecShim.tween(0, 0, null, 6) else app.compat.AnimationSpecShim.spring(200f, null, 5),
            0f,
            "",
            composerImpl,
            3072,
            20
        )

        composerImpl.startReplaceGroup(1537475274)
        // The draw lambda is rebuilt only when the composer reports progressAmount as different
        // from the value stored last time. Otherwise drawBehind gets the same instance as before.
        val progressChanged = composerImpl.changed(progressAmount)
        var rememberedDraw = composerImpl.rememberedValue()
        if (progressChanged || rememberedDraw === empty) {
            rememberedDraw = DrawProgressLambda(progressAmount, 0)
            composerImpl.updateRememberedValue(rememberedDraw)
        }
        val drawProgress = rememberedDraw as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit
        composerImpl.endReplaceGroup()

        // The modifiers nest from the inside out: the caller's modifier takes drawBehind first,
        // then the navigation-bar padding, then a height of 52 and full width. The progress
        // painting therefore spans the whole bar, inset included. The transparent background
        // argument leaves that painting visible.
        app.compat.MaterialBottomNavigationShim.bottomNavigation(
            app.compat.SizeModifierShim.fillMaxWidth(
                app.compat.SizeModifierShim.height(
                    app.compat.SpacerAndInsetsShim.navigationBarsPadding(modifier.drawBehind(drawProgress)),
                    52f
                ),
                1f
            ),
            Color.Transparent.value.toLong(),
            0L,
            0f,
            app.compat.ComposableLambdaShim.rememberComposableLambda(-1266207375, ProgressContentLambda(items, text, onSelect, onClick, brush, 0), composerImpl),
            composerImpl,
            27696
        )
    }
    // endRestartGroup returns null when nothing read in this pass can invalidate the scope.
    // changed or 1 sets the force bit that the skip mask includes, so the rerun always takes the
    // body path.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c: androidx.compose.runtime.Composer, _: Int -> animatedProgressRing(modifier, items, onClick, isActive, text, onSelect, c, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Clickable card with 16 rounded corners. The card's content comes from GenderOptionContentLambda,
 * built from text, both icon ids and both colours. Slots: modifier 1–3, text 4–6, iconRes 7–9,
 * selectedIconRes 10–12, selectedColor 13–15, textColor 16–18, onClick 19–21.
 */
fun genderOption(
    modifier: androidx.compose.ui.Modifier,
    text: String,
    iconRes: Int,
    selectedIconRes: Int,
    selectedColor: Long,
    textColor: Long,
    onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-752627185)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    // The string, the ints and the Long colours are compared by value; only onClick is compared by
    // instance.
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changed(iconRes)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changed(selectedIconRes)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.changed(selectedColor)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.changed(textColor)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.changedInstance(onClick)) 1048576 else 524288)
    // Skipping needs bit 0 clear and the low bit of all seven slots set (masked by 0x92493, equal
    // to 0x92492). In the card call, 0x30000000 writes 0b011 into bits 28–30, the slot of the
    // tenth argument (the content lambda), so the card treats that lambda as static.
    if ((dirty and 0x92493) == 599186 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // Its changed value moves the onClick group (bits 19–21) down to bits 1–3 and the modifier
        // group (bits 1–3) up to bits 4–6, matching the first two arguments of app.compat.MaterialCardShim.card.
        app.compat.MaterialCardShim.card(
            onClick,
            modifier,
            false,
            app.compat.RoundedCornerShapeShim.roundedCornerShape(16f),
            0L,
            0L,
            null,
            0f,
            null,
            app.compat.ComposableLambdaShim.rememberComposableLambda(
                -1108478936,
                GenderOptionContentLambda(selectedColor, textColor, selectedIconRes, text, iconRes),
                composerImpl
            ),
            composerImpl,
            ((dirty shr 18) and 0xe) or 0x30000000 or ((dirty shl 3) and 0x70),
            500
        )
    }
    // The rerun receives the original arguments with the force bit set, as in
    // animatedProgressRing.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c: androidx.compose.runtime.Composer, _: Int ->
            genderOption(modifier, text, iconRes, selectedIconRes, selectedColor, textColor, onClick, c, app.compat.RuntimeShim.updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Row of two genderOption cards, Male then Female, each given the handler the caller passes for
 * it. Only the modifier decides whether the body runs again, because both handler slots are forced
 * to static.
 */
fun genderSelector(
    modifier: androidx.compose.ui.Modifier,
    onMale: () -> Unit,
    onFemale: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(226016000)
    // 0x1b0 writes 0b011 (static) into the onMale slot (bits 4–6) and the onFemale slot (bits
    // 7–9), whatever the caller sent. For example, changed = 0 with an equal modifier gives 2 or
    // 0x1b0 = 0x1b2. Masked with 0x93 that is 0x92 = 146, so the body is skipped when the composer
    // allows it.
    val dirty = (if ((changed and 6) == 0) changed or (if (composerImpl.changed(modifier)) 4 else 2) else changed) or 0x1b0
    // These are declared without values so that each branch can assign them; the restart lambda
    // captures whichever branch ran.
    val maleClick: () -> Unit
    val femaleClick: () -> Unit
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        maleClick = onMale
        femaleClick = onFemale
    } else {
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        // The options take the click handlers that the caller passes.
        val optionMaleClick = onMale
        val optionFemaleClick = onFemale
        val rowModifier = app.compat.PaddingModifierShim.intrinsicHeight(
            app.compat.SizeModifierShim.fillMaxWidth(modifier, 1f),
            2f
        )
        val rowMeasurePolicy = app.compat.RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(10f), androidx.compose.ui.Alignment.Companion.CenterVertically, composerImpl, 54)
        // Emitting a layout node follows a fixed order. Read the key hash and locals, materialize
        // the modifier, then open a reusable node and create it when inserting or reuse it
        // otherwise. Next set the measure policy, locals, key hash and modifier, then emit the
        // children, and close with endNode.
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, rowModifier)
        val nodeFactory = app.compat.ComposeUiNodeShim.constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        app.compat.RuntimeShim.setNode(composerImpl, rowMeasurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
        app.compat.RuntimeShim.setNode(composerImpl, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
        val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
        // The key hash is written on insertion, or when the value remembered in this slot differs
        // from the current hash; an unchanged hash causes no write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        app.compat.RuntimeShim.setNode(composerImpl, materialized, app.compat.ComposeUiNodeShim.setModifier)
        // Both options take weight 1 with fill true, so the row splits its width evenly between
        // them, and fillMaxHeight stretches each to the row's height.
        val rowScope = app.compat.RowScopeShim.INSTANCE
        // Shifting left by 15 moves the onMale slot (bits 4–6) into bits 19–21, the onClick slot
        // of genderOption. Since dirty holds 0b011 there, the option sees its handler as static.
        // 0x36030 marks text, selectedColor and textColor static, and the modifier and icon slots
        // stay 0 so genderOption compares them.
        genderOption(
            app.compat.SizeModifierShim.fillMaxHeight(rowScope.weightModifier(modifierCompanion, 1f, true), 1f),
            "Male",
            2131230999,
            2131231000,
            GraphicsStaticsShim.color(4290610152L),
            GraphicsStaticsShim.color(4285355243L),
            optionMaleClick,
            composerImpl,
            ((dirty shl 15) and 0x380000) or 0x36030
        )
        // The onFemale slot sits at bits 7–9, so a shift of 12 lands it in the same bits 19–21.
        genderOption(
            app.compat.SizeModifierShim.fillMaxHeight(rowScope.weightModifier(modifierCompanion, 1f, true), 1f),
            "Female",
            2131230991,
            2131230992,
            GraphicsStaticsShim.color(4294929303L),
            GraphicsStaticsShim.color(4294928797L),
            optionFemaleClick,
            composerImpl,
            ((dirty shl 12) and 0x380000) or 0x36030
        )
        // Closes the row node; the two options emitted before this are its children.
        composerImpl.endNode()
        maleClick = optionMaleClick
        femaleClick = optionFemaleClick
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c: androidx.compose.runtime.Composer, _: Int -> genderSelector(modifier, maleClick, femaleClick, c, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Column that fills the width with children centred horizontally. It holds a "Hot Search" header,
 * which carries the refresh icon and onHotSearchClick, above a collapsible word flow. The flow's
 * expanded state is remembered here, and its content comes from HotSearchContentLambda, given
 * hotSearchWords and onWordClick.
 */
fun hotSearchSection(
    modifier: androidx.compose.ui.Modifier,
    hotSearchWords: List<Any?>,
    onHotSearchClick: () -> Unit,
    onWordClick: (Any?) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1804075053)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInstance(hotSearchWords)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(onHotSearchClick)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changedInstance(onWordClick)) 2048 else 1024)
    // With four slots, the skip mask covers bit 0 and bits 1, 4, 7 and 10.
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val columnModifier = app.compat.SizeModifierShim.fillMaxWidth(modifier, 1f)
        val columnMeasurePolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.top, androidx.compose.ui.Alignment.Companion.CenterHorizontally, composerImpl, 48)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, columnModifier)
        val nodeFactory = app.compat.ComposeUiNodeShim.constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        app.compat.RuntimeShim.setNode(composerImpl, columnMeasurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
        app.compat.RuntimeShim.setNode(composerImpl, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
        val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        app.compat.RuntimeShim.setNode(composerImpl, materialized, app.compat.ComposeUiNodeShim.setModifier)

        // The refresh icon vector is built on first use and kept in cachedRefreshIcon for later passes.
        var refresh = cachedRefreshIcon
        if (refresh == null) {
            // The vector has a 24 by 24 viewport and one solid-filled path of two closed subpaths.
            // The second subpath is the first turned half a turn about (12, 12): each point (x, y)
            // becomes (24 − x, 24 − y). For example, 5.4626, 4.4326 becomes 18.5374, 19.5674.
            val iconBuilder = app.compat.ImageVectorBuilderShim("refreshLine", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
            val fill = SolidColor(Color(GraphicsStaticsShim.color(4278190080L).toULong()))
            val path = androidx.compose.ui.graphics.vector.PathBuilder()
            path.moveTo(5.4626f, 4.4326f)
            path.curveTo(7.2156f, 2.9169f, 9.5007f, 2.0f, 12.0f, 2.0f)
            path.curveTo(17.5228f, 2.0f, 22.0f, 6.4771f, 22.0f, 12.0f)
            path.curveTo(22.0f, 14.1361f, 21.3302f, 16.1158f, 20.1892f, 17.7406f)
            path.lineTo(17.0f, 12.0f)
            path.horizontalLineTo(20.0f)
            path.curveTo(20.0f, 7.5817f, 16.4183f, 4.0f, 12.0f, 4.0f)
            path.curveTo(9.8498f, 4.0f, 7.8978f, 4.8483f, 6.4602f, 6.2284f)
            path.lineTo(5.4626f, 4.4326f)
            path.close()
            path.moveTo(18.5374f, 19.5674f)
            path.curveTo(16.7844f, 21.0831f, 14.4993f, 22.0f, 12.0f, 22.0f)
            path.curveTo(6.4771f, 22.0f, 2.0f, 17.5228f, 2.0f, 12.0f)
            path.curveTo(2.0f, 9.8639f, 2.6698f, 7.8842f, 3.8108f, 6.2594f)
            path.lineTo(7.0f, 12.0f)
            path.horizontalLineTo(4.0f)
            path.curveTo(4.0f, 16.4183f, 7.5817f, 20.0f, 12.0f, 20.0f)
            path.curveTo(14.1502f, 20.0f, 16.1022f, 19.1517f, 17.5398f, 17.7716f)
            path.lineTo(18.5374f, 19.5674f)
            path.close()
            // addPath takes the accumulated path nodes and the fill; build() then produces the
            // ImageVector that is stored in the field.
            app.compat.ImageVectorBuilderShim.addPath(iconBuilder, path.nodes, fill)
            refresh = iconBuilder.build()
            cachedRefreshIcon = refresh
        }

        // Shifting left by 6 moves onHotSearchClick's slot (bits 7–9) into bits 13–15, the slot of
        // the fifth argument. The 6 marks the literal title static, and the remaining slots stay 0
        // for the header to compare.
        app.ui.common.SectionHeaderCalls.sectionHeader("Hot Search", 0L, null, refresh, onHotSearchClick, composerImpl, ((dirty shl 6) and 0xe000) or 6)

        val spacing = 26f
        composerImpl.startReplaceGroup(-23647800)
        // The flag starts true and is remembered at this position, so it survives recomposition
        // but starts over if this call leaves the composition. The flow receives the MutableState
        // itself and can flip it.
        var rememberedExpanded = composerImpl.rememberedValue()
        if (rememberedExpanded === androidx.compose.runtime.Composer.Companion.Empty) {
            rememberedExpanded = mutableStateOf(true, structuralEqualityPolicy())
            composerImpl.updateRememberedValue(rememberedExpanded)
        }
        val expanded = rememberedExpanded as androidx.compose.runtime.MutableState<Boolean>
        composerImpl.endReplaceGroup()
        // The last argument, 29 (binary 11101), sets default bits for the first, third, fourth and
        // fifth arguments, leaving expanded, the spacing of 26 and the content lambda as passed.
        // 1769520 (0x1B0030) marks those three static.
        app.ui.common.CollapsibleWordFlow.collapsibleWordFlow(
            null,
            expanded,
            null,
            0f,
            0f,
            spacing,
            app.compat.ComposableLambdaShim.rememberComposableLambda(1809923152, HotSearchContentLambda(0, hotSearchWords, onWordClick), composerImpl),
            composerImpl,
            1769520,
            29
        )
        // Closes the column node, whose children are the header and the flow.
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the four arguments and the original changed value.
        scope.updateScope(HotSearchRestartLambda(modifier, hotSearchWords, onHotSearchClick, onWordClick, changed, 5))
    }
}

/**
 * Draws [background] behind a top-start aligned box holding [content].
 */
fun contentBox(
    modifier: androidx.compose.ui.Modifier,
    alignment: androidx.compose.ui.Alignment?,
    background: (androidx.compose.runtime.Composer, Int) -> Unit,
    content: Any,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-914484092)
    // Bit 0 of defaults requests the default modifier: the modifier slot is then marked static (or
    // 6), and the body swaps in Modifier.Companion. infoCard and actionButton pass 2, so bit 0 is
    // clear and their modifier is kept and compared.
    val modifierDefault = defaults and 1
    var dirty: Int
    var boxModifier: androidx.compose.ui.Modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
        boxModifier = modifier
    } else if ((changed and 6) == 0) {
        boxModifier = modifier
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        boxModifier = modifier
        dirty = changed
    }
    // The alignment slot (bits 4–6) is always marked static and never compared.
    dirty = dirty or 0x30
    var boxAlignment = alignment
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(background)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
    // With the callers' changed value 3456 (0xD80), both lambda slots hold 0b011. Neither
    // changedInstance check runs, so only the modifier can make the body run again.
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        if (modifierDefault != 0) {
            boxModifier = modifierCompanion
        }
        val topStart = androidx.compose.ui.Alignment.Companion.TopStart
        // The outer node uses LayeredBoxMeasurePolicy and gets two kinds of children: whatever
        // background emits, then an inner box holding the content.
        val outerMeasurePolicy = LayeredBoxMeasurePolicy
        val outerKeyHash = composerImpl.compoundKeyHash
        val outerLocalMap = composerImpl.currentCompositionLocalMap
        val outerMaterialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, boxModifier)
        val nodeFactory = app.compat.ComposeUiNodeShim.constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
        app.compat.RuntimeShim.setNode(composerImpl, outerMeasurePolicy, setMeasurePolicy)
        val setLocalMap = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
        app.compat.RuntimeShim.setNode(composerImpl, outerLocalMap, setLocalMap)
        val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
            app.compat.DrawOutlineShim.setCompoundKeyHash(outerKeyHash, composerImpl, outerKeyHash, setCompositeKeyHash)
        }
        val setModifier = app.compat.ComposeUiNodeShim.setModifier
        app.compat.RuntimeShim.setNode(composerImpl, outerMaterialized, setModifier)

        // Shifting dirty right by 6 brings background's slot (bits 7–9) down to bits 1–3 for its
        // call, and content's slot (bits 10–12) down to bits 4–6.
        val contentChanged = dirty shr 6
        // background is emitted inside the outer node before the inner box, so its nodes precede
        // the content among the outer node's children.
        background.invoke(composerImpl, contentChanged and 0xe)

        // The inner box aligns TopStart and takes the empty Modifier.Companion, so its size comes
        // from the constraints the outer policy gives it. It reuses the setters fetched for the
        // outer node.
        val innerMeasurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(topStart, false)
        val innerKeyHash = composerImpl.compoundKeyHash
        val innerLocalMap = composerImpl.currentCompositionLocalMap
        val innerMaterialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        // boxAlignment is captured by the restart lambda, so a rerun passes TopStart instead of
        // the caller's alignment.
        boxAlignment = topStart
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        app.compat.RuntimeShim.setNode(composerImpl, innerMeasurePolicy, setMeasurePolicy)
        app.compat.RuntimeShim.setNode(composerImpl, innerLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
            app.compat.DrawOutlineShim.setCompoundKeyHash(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
        }
        app.compat.RuntimeShim.setNode(composerImpl, innerMaterialized, setModifier)
        (content as kotlin.jvm.functions.Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>).invoke(app.compat.BoxScopeShim.INSTANCE, composerImpl, (contentChanged and 0x70) or 6)
        // The first endNode closes the inner box and the second closes the outer node; they pair
        // in reverse with the two startReusableNode calls.
        composerImpl.endNode()
        composerImpl.endNode()
    }
    // The rerun passes boxModifier together with the same defaults. When bit 0 is set, that
    // modifier is Modifier.Companion, and the default is resolved the same way again.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c: androidx.compose.runtime.Composer, _: Int -> contentBox(boxModifier, boxAlignment, background, content, c, app.compat.RuntimeShim.updateChangedFlags(changed or 1), defaults) }
    }
}

/**
 * Lazy column on a solid background, full width, with padding of 12 on all sides plus the
 * navigation-bar inset. Items are spaced 12 apart and centred horizontally, and
 * TabRowContentLambda fills the list from items, selectedIndex and onSelect.
 */
fun dropdownMenu(
    modifier: androidx.compose.ui.Modifier,
    selectedIndex: Int,
    items: List<Any?>,
    onSelect: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-92461363)
    // Comparison starts at the selectedIndex slot (bits 4–6). The skip mask 0x491 covers bit 0 and
    // the low bits of the selectedIndex, items and onSelect slots.
    var dirty = if ((changed and 0x30) == 0) (if (composerImpl.changed(selectedIndex)) 32 else 16) or changed else changed
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(items)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changedInstance(onSelect)) 2048 else 1024)
    val rowModifierForRestart: androidx.compose.ui.Modifier
    if ((dirty and 0x491) == 1168 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        rowModifierForRestart = modifier
    } else {
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        val backgroundModifier = app.compat.BackgroundClickableShim.background(
            app.compat.SizeModifierShim.fillMaxWidth(modifierCompanion, 1f),
            GraphicsStaticsShim.color(4280295206L),
            GraphicsStaticsShim.rectangleShape
        )
        val spacing = 12f
        val rowModifier = app.compat.SpacerAndInsetsShim.navigationBarsPadding(app.compat.PaddingModifierShim.paddingAll(backgroundModifier, spacing))
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
        val arrangement = app.compat.ArrangementShim.spacedBy(spacing)
        composerImpl.startReplaceGroup(858131256)
        // The content lambda is rebuilt when onSelect's slot reads 0b10 (0x1c00 masked to 2048),
        // when items is a different instance, or when selectedIndex's slot reads 0b10 (0x70 masked
        // to 32). For example, if only selectedIndex moves from 1 to 2, bits 4–6 hold 0b10, the
        // value 32 matches, and the list content is rebuilt.
        val invalid = ((dirty and 0x1c00) == 2048) or composerImpl.changedInstance(items) or ((dirty and 0x70) == 32)
        var rememberedContent = composerImpl.rememberedValue()
        if (invalid || rememberedContent === androidx.compose.runtime.Composer.Companion.Empty) {
            rememberedContent = TabRowContentLambda(items, onSelect, selectedIndex, 0)
            composerImpl.updateRememberedValue(rememberedContent)
        }
        val rowContent = rememberedContent as (Any?) -> Unit
        composerImpl.endReplaceGroup()
        // After a body pass, the restart lambda passes Modifier.Companion as the modifier.
        rowModifierForRestart = modifierCompanion
        // 221184 (0x36000) marks the arrangement and alignment slots static. 206 (binary 11001110)
        // sets default bits for the second, third, fourth, seventh and eighth arguments, so only
        // the modifier, arrangement, alignment and content are taken as passed.
        app.compat.LazyColumnShim.lazyColumn(
            rowModifier, null, null, false, arrangement, verticalAlignment, null, false, rowContent,
            composerImpl, 221184, 206
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c: androidx.compose.runtime.Composer, _: Int -> dropdownMenu(rowModifierForRestart, selectedIndex, items, onSelect, c, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Full-width card with 12 rounded corners, a fill and a 2-wide gradient border, laid out by
 * contentBox with InfoCardBackground behind the content. The content lambda gets level,
 * showDivider, the icon background, iconUrl, title and content.
 */
fun infoCard(
    modifier: androidx.compose.ui.Modifier,
    level: Int,
    title: String,
    content: String,
    iconUrl: String,
    showDivider: Boolean,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1049831210)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(level)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changed(title)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changed(content)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.changed(iconUrl)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.changed(showDivider)) 131072 else 65536)
    if ((dirty and 0x12493) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // showDivider chooses every colour in this body: the icon background, the fill and both
        // border stops switch together.
        val iconBackground = if (showDivider) GraphicsStaticsShim.color(4285944248L) else GraphicsStaticsShim.color(4288439295L)
        val cardModifier = app.compat.SizeModifierShim.fillMaxWidth(modifier, 1f)
        val corner = 12f
        // Clipping before the background keeps the fill inside the rounded shape; the border then
        // uses the same corner radius.
        val filledModifier = app.compat.BackgroundClickableShim.background(
            app.compat.AnimatedContentClipShim.clip(cardModifier, app.compat.RoundedCornerShapeShim.roundedCornerShape(corner)),
            if (showDivider) GraphicsStaticsShim.colorInt(858592847) else GraphicsStaticsShim.colorInt(863312639),
            GraphicsStaticsShim.rectangleShape
        )
        val borderWidth = 2f
        val shape = app.compat.RoundedCornerShapeShim.roundedCornerShape(corner)
        val borderColors = if (showDivider) {
            listOf(Color(GraphicsStaticsShim.color(4283315072L).toULong()), Color(GraphicsStaticsShim.color(4282981754L).toULong()))
        } else {
            listOf(Color(GraphicsStaticsShim.color(3430035947L).toULong()), Color(GraphicsStaticsShim.color(3432335341L).toULong()))
        }
        // 3456 marks the background and content slots static. defaults 2 leaves bit 0 clear, so
        // contentBox keeps this bordered modifier instead of Modifier.Companion.
        contentBox(
            app.compat.BorderLazyGridShim.border(filledModifier, borderWidth, androidx.compose.ui.graphics.Brush.linearGradient(borderColors), shape),
            null,
            InfoCardBackground,
            app.compat.ComposableLambdaShim.rememberComposableLambda(
                950568411,
                InfoCardContentLambda(level, showDivider, iconBackground, iconUrl, title, content),
                composerImpl
            ),
            composerImpl,
            3456,
            2
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c: androidx.compose.runtime.Composer, _: Int -> infoCard(modifier, level, title, content, iconUrl, showDivider, c, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Full-width card with 16 horizontal padding, 12 rounded corners and a fixed colour. Its content
 * comes from TaskListContentLambda, given header, taskList and the four handlers.
 */
fun taskListSection(
    header: String,
    taskList: List<Any?>,
    mainAction: (Any?) -> Unit,
    onSkip: (Any?) -> Unit,
    onFetch: (Any?) -> Unit,
    onLoop: (Any?) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(2042022464)
    // The first slot (bits 1–3) belongs to header and is compared by value; the list and the
    // handlers are compared by instance.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(header)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInstance(taskList)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(mainAction)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changedInstance(onSkip)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.changedInstance(onFetch)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.changedInstance(onLoop)) 131072 else 65536)
    if ((dirty and 0x12493) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val cardModifier = app.compat.PaddingModifierShim.paddingSymmetric(
            app.compat.SizeModifierShim.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f),
            16f,
            0f,
            2
        )
        val cardColor = GraphicsStaticsShim.color(4282923924L)
        // 1573254 (0x180186) marks the modifier, the colour and the content lambda static. 56
        // (binary 111000) leaves the fourth to sixth arguments to their defaults.
        app.compat.MaterialCardShim.card(
            cardModifier,
            app.compat.RoundedCornerShapeShim.roundedCornerShape(12f),
            cardColor,
            0L,
            null,
            0f,
            app.compat.ComposableLambdaShim.rememberComposableLambda(
                1247620228,
                TaskListContentLambda(header, taskList, onSkip, onFetch, onLoop, mainAction),
                composerImpl
            ),
            composerImpl,
            1573254,
            56
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c: androidx.compose.runtime.Composer, _: Int -> taskListSection(header, taskList, mainAction, onSkip, onFetch, onLoop, c, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Full-width clickable button clipped to 12 rounded corners, with a 2-wide horizontal border
 * gradient of five colours. It is laid out by contentBox with ActionButtonBackground behind
 * ActionButtonContentLambda, which receives text.
 */
fun actionButton(
    modifier: androidx.compose.ui.Modifier,
    text: String,
    onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-228753212)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    // With three slots, 0x93 covers bit 0 and bits 1, 4 and 7, and 146 is those low bits without
    // bit 0.
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val buttonModifier = app.compat.SizeModifierShim.fillMaxWidth(modifier, 1f)
        val corner = 12f
        // The clip sits before clickable in the chain, so the click indication stays inside the
        // rounded outline.
        val clipped = app.compat.AnimatedContentClipShim.clip(buttonModifier, app.compat.RoundedCornerShapeShim.roundedCornerShape(corner))
        val shape = app.compat.RoundedCornerShapeShim.roundedCornerShape(corner)
        val borderBrush = androidx.compose.ui.graphics.Brush.horizontalGradient(
            listOf(
                Color(GraphicsStaticsShim.colorInt(2144903542).toULong()),
                Color(GraphicsStaticsShim.color(2483021263L).toULong()),
                Color(GraphicsStaticsShim.color(4294958776L).toULong()),
                Color(GraphicsStaticsShim.color(2447291521L).toULong()),
                Color(GraphicsStaticsShim.color(2617239753L).toULong())
            )
        )
        val bordered = app.compat.BorderLazyGridShim.border(clipped, 2f, borderBrush, shape)
        composerImpl.startReplaceGroup(1200804452)
        // onClick's slot is bits 7–9, and 256 there means a new handler, so the ClickLambda
        // wrapper is rebuilt only then or on the first pass. If the caller marks onClick same or
        // static, its slot reads 128 or 384 and the old wrapper stays.
        val clickChanged = (dirty and 0x380) == 256
        var rememberedClick = composerImpl.rememberedValue()
        if (clickChanged || rememberedClick === androidx.compose.runtime.Composer.Companion.Empty) {
            rememberedClick = ClickLambda(onClick, 18)
            composerImpl.updateRememberedValue(rememberedClick)
        }
        val clickHandler = rememberedClick as () -> Unit
        composerImpl.endReplaceGroup()
        // The clickable modifier goes on the outer node of contentBox, so the whole box,
        // background included, takes the taps.
        contentBox(
            app.compat.BackgroundClickableShim.clickable(bordered, false, null, clickHandler, 7),
            null,
            ActionButtonBackground,
            app.compat.ComposableLambdaShim.rememberComposableLambda(-1825613131, ActionButtonContentLambda(text, 0), composerImpl),
            composerImpl,
            3456,
            2
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c: androidx.compose.runtime.Composer, _: Int -> actionButton(modifier, text, onClick, c, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Reads the receiver as milliseconds and truncates each field. Minutes and seconds wrap at 60, but
 * hours do not wrap, so 360000000 prints as 100:00:00. For example, 3725000 gives hours 1, minutes
 * 62 mod 60 = 2 and seconds 3725 mod 60 = 5, which prints "01:02:05"; 125000 gives "02:05".
 */
val Long.formatDuration: String
    get() {
    val hours = (this / 3600000)
    val minutes = (this / 60000)
    val seconds = ((this / 1000) % 60)
    val minutesInHour = minutes % 60

    // Below one hour the hours field is left out rather than printed as 00.
    return if (hours > 0) {
        // String.format uses the default locale, so the digits follow the device's locale.
        String.format("%02d:%02d:%02d", hours, minutesInHour, seconds)
    } else {
        String.format("%02d:%02d", minutesInHour, seconds)
    }
}
/**
 * Returns the cached check-mark vector, building it once. The shape is one closed, solid-filled
 * outline through six points on a 24 by 24 viewport, and it is stored in cachedCheckIcon before it
 * is returned.
 */
fun getCheckLineIcon(): androidx.compose.ui.graphics.vector.ImageVector {
    val cached = cachedCheckIcon
    if (cached != null) {
        return cached
    }
    val builder = app.compat.ImageVectorBuilderShim("checkLine", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
    val fill = SolidColor(Color(GraphicsStaticsShim.color(4278190080L).toULong()))
    // The nodes are added directly as PathNode values; the last LineTo returns to the starting
    // point before Close.
    val pathNodes = ArrayList<Any>(32)
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(9.9997f, 15.1709f))
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(19.1921f, 5.9785f))
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(20.6063f, 7.3927f))
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(9.9997f, 17.9993f))
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(3.6357f, 11.6354f))
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(5.05f, 10.2212f))
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(9.9997f, 15.1709f))
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.Close)
    app.compat.ImageVectorBuilderShim.addPath(builder, pathNodes, fill)
    // also stores the built vector, so later calls return at the null check above.
    return builder.build()
        .also { cachedCheckIcon = it }
}
