package app.support.tensor

import D.F_2
import app.compat.RowMeasurePolicyShim
import app.compat.RowScopeShim
import androidx.compose.ui.layout.MeasurePolicy
import G0.b0_2
import J0.t0_2
import R0.E_2
import app.compat.MaterialIconShim
import app.compat.MaterialTextShim
import androidx.compose.material.Colors
import T4.k_2
import androidx.compose.runtime.SkippableUpdater
import kotlin.Any
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.sdk.util.J_2
import app.ui.layout.s_2
import androidx.compose.ui.Modifier
import java.io.File
import app.chat.ui5.t
import app.zoom.o_2
import app.flow2.r_2
import app.flow2.u_2
import org.json.JSONException
import org.json.JSONObject
import app.compat.GraphicsStaticsShim
import androidx.compose.ui.graphics.Color
import s9.w_2
import app.ui3.G0_2
import app.ui3.l0_2
import va.l
import va.n_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Composables of AnimatedVisibilityHolder that nothing in the tree calls (only their own restart lambdas):
 * moved here unchanged with the grid helpers BotActionRow uses; they wait on lost lambda classes
 * (m5, k5, i5, U4.m_2, H5, Z5, C5, J5, O5.d_2, E5, I5, F5) and the grid library (T4). AnimatedVisibilityHolder keeps DiscoveryCard.
 */
class AnimatedVisibilityHolderScreens {
    companion object {
        @JvmStatic
        fun rememberColumnWidths(columns: k_2, horizontalArrangement: G.f_2, composer: androidx.compose.runtime.Composer): Function2<*, *, *> {
            val impl = composer as Composer
            impl.startReplaceableGroup(-649063186)
            impl.startReplaceableGroup(1170180479)
            val columnsChanged = impl.changed(columns)
            var value = impl.rememberedValue()
            // Only a change in columns, or androidx.compose.runtime.Composer.Companion.Empty from impl.rememberedValue(), rebuilds the value. A different
            // horizontalArrangement alone reuses the stored one.
            if (columnsChanged || value === androidx.compose.runtime.Composer.Companion.Empty) {
                value = A5.k_2(20, columns, horizontalArrangement)
                impl.updateRememberedValue(value)
            }
            val result = value as Function2<*, *, *>
            impl.endReplaceGroup()
            impl.endReplaceGroup()
            return result
        }

        @JvmStatic
        fun rememberColumnMeasurePolicy(
            calculateColumnCellWidthConstraints: Function2<*, *, *>,
            fillCellHeight: Boolean,
            horizontalArrangement: G.f_2,
            verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ): MeasurePolicy {
            val impl = composer as Composer
            impl.startReplaceableGroup(-1078558207)
            impl.startReplaceableGroup(-659019486)
            // verticalArrangement is compared with impl.f only when its slot (bits 10–12 of
            // changed) is neither 0xc00 nor otherwise settled; a slot of exactly 2048 forces a
            // rebuild without comparing. BotActionRow passes 3456 (0xd80): the slot reads 0xc00,
            // the xor gives 0, and the test is always false there. horizontalArrangement is not
            // part of this check at all.
            val invalid = impl.changedInstance(calculateColumnCellWidthConstraints) or impl.changed(fillCellHeight) or
                (((changed and 0x1c00) xor 0xc00) > 2048 && impl.changed(verticalArrangement) || (changed and 0xc00) == 2048)
            var value = impl.rememberedValue()
            if (invalid || value === androidx.compose.runtime.Composer.Companion.Empty) {
                val mainAxisArrangement = T4.a_2(verticalArrangement, 0)
                val spacing = verticalArrangement.a()
                val crossAxisArrangement = T4.a_2(horizontalArrangement, 1)
                value = T4.f_2(
                    calculateColumnCellWidthConstraints, fillCellHeight, mainAxisArrangement, spacing,
                    crossAxisArrangement, horizontalArrangement.d,
                )
                impl.updateRememberedValue(value)
            }
            val measurePolicy = value as MeasurePolicy
            impl.endReplaceGroup()
            impl.endReplaceGroup()
            return measurePolicy
        }

        @JvmStatic
        fun OptionCard(
            modifier: Modifier,
            title: String,
            subtitle: String,
            onClick: Function0<*>?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-1696495815)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(subtitle)) 256 else 128)
            }
            val clickDefault = defaults and 8
            var clickHandler = onClick
            // With defaults bit 8 the onClick slot is forced to 0xc00 and the handler becomes
            // null. Then (dirty and 0x1c00) can never equal 2048, so cardClick is built once and
            // kept.
            if (clickDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                if (clickDefault != 0) {
                    clickHandler = null
                }
                val outerRadius = 14f
                val clipped = app.compat.AnimatedContentClipShim.clip(modifier, app.compat.RoundedCornerShapeShim.roundedCornerShape(outerRadius))
                val borderWidth = 2f
                val outerShape = app.compat.RoundedCornerShapeShim.roundedCornerShape(outerRadius)
                val borderedModifier = app.compat.PaddingModifierShim.paddingAll(
                    app.compat.BorderLazyGridShim.h(clipped, borderWidth, GraphicsStaticsShim.color(4286138602L), outerShape), borderWidth,
                )
                val boxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                val key = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val nodeModifier = app.compat.ComposedModifierShim.materializeModifier(impl, borderedModifier)
                val constructor = app.compat.ComposeUiNodeShim.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                app.compat.RuntimeShim.setNode(impl, boxPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                app.compat.RuntimeShim.setNode(impl, locals, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != key) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(key, impl, key, setCompositeKeyHash)
                }
                app.compat.RuntimeShim.setNode(impl, nodeModifier, app.compat.ComposeUiNodeShim.setModifier)
                val fillModifier = app.compat.SizeModifierShim.fillMaxWidth(modifierCompanion, 1.0f)
                val innerRadius = 12f
                val innerClipped = app.compat.AnimatedContentClipShim.clip(fillModifier, app.compat.RoundedCornerShapeShim.roundedCornerShape(innerRadius))
                val innerShape = app.compat.RoundedCornerShapeShim.roundedCornerShape(innerRadius)
                val innerBordered = app.compat.BorderLazyGridShim.h(innerClipped, borderWidth, Color.Black.value.toLong(), innerShape)
                impl.startReplaceGroup(1369448494)
                val clickChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
                var clickValue = impl.rememberedValue()
                if (clickChanged != 0 || clickValue === androidx.compose.runtime.Composer.Companion.Empty) {
                    clickValue = B5.g_2(clickHandler, 16)
                    impl.updateRememberedValue(clickValue)
                }
                val cardClick = clickValue as Function0<*>
                impl.endReplaceGroup()
                vc.l.f(
                    app.compat.BackgroundClickableShim.clickable(innerBordered, false, null, cardClick, 7), null, H5.e_2.a,
                    app.compat.ComposableLambdaShim.rememberComposableLambda(-1181476370, H5.b_2(title, subtitle, 0), impl), impl, 3456, 2,
                )
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = H5.a_2(modifier, title, subtitle, clickHandler, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun ExpandableFadingContent(
            modifier: Modifier?,
            expanded: MutableState<*>?,
            toggle: kotlin.jvm.functions.Function4<*, *, *, *, *>?,
            collapsedAlpha: Float,
            expandedAlpha: Float,
            fadeHeight: Float,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ) {
            var currentModifier = modifier
            var expandedState = expanded
            var currentToggle = toggle
            var minAlpha = collapsedAlpha
            var maxAlpha = expandedAlpha
            val impl = composer as Composer
            impl.startRestartGroup(-2831035)
            var dirty = changed or 6
            val expandedDefault = defaults and 2
            if (expandedDefault != 0) {
                dirty = changed or 0x36
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(expanded)) 32 else 16)
            }
            // 0x6d80 sets slots 2, 3 and 4 (bits 7–8, 10–11 and 13–14) to 0b110, so toggle,
            // collapsedAlpha and expandedAlpha are never compared here.
            var allDirty = dirty or 0x6d80
            if ((changed and 0x30000) == 0) {
                allDirty = allDirty or (if (impl.changed(fadeHeight)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                allDirty = allDirty or (if (impl.changedInstance(content)) 1048576 else 524288)
            }
            if ((0x92493 and allDirty) == 599186 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                if (expandedDefault != 0) {
                    impl.startReplaceGroup(1665448845)
                    var stateValue = impl.rememberedValue()
                    if (stateValue === empty) {
                        stateValue = mutableStateOf(false, structuralEqualityPolicy())
                        impl.updateRememberedValue(stateValue)
                    }
                    expandedState = stateValue as MutableState<*>
                    impl.endReplaceGroup()
                }
                // expanded must be non-null unless defaults bit 2 is set, in which case a
                // remembered state starting at false is used instead.
                val state = expandedState!!
                val toggleContent = Z5.g_2.a
                currentToggle = toggleContent
                val density = impl.consume(LocalDensity) as androidx.compose.ui.unit.Density
                // The alpha target is 1.0 when expanded and 0.45 when collapsed, regardless of the
                // alpha parameters.
                val alpha = app.compat.AnimateFloatAsStateShim.animateFloatAsState(if (state.value as Boolean) 1.0f else 0.45f, null, 0.005f, "", impl, 3456, 18)
                impl.startReplaceGroup(1665465067)
                // fadeHeight is slot 5 (bits 16–18). The pixel value from density.f0 is recomputed
                // only when that slot reads 131072.
                val fadeChanged = if ((0x70000 and allDirty) == 131072) 1 else 0
                var fadeValue = impl.rememberedValue()
                if (fadeChanged != 0 || fadeValue === empty) {
                    fadeValue = density.run { Dp(fadeHeight.toFloat()).toPx() }
                    impl.updateRememberedValue(fadeValue)
                }
                val fadeHeightPx = (fadeValue as Number).toFloat()
                impl.endReplaceGroup()
                val boxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                val boxKey = impl.compoundKeyHash
                val boxLocals = impl.currentCompositionLocalMap
                val boxModifier = app.compat.ComposedModifierShim.materializeModifier(impl, modifierCompanion)
                val constructor = app.compat.ComposeUiNodeShim.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
                app.compat.RuntimeShim.setNode(impl, boxPolicy, setMeasurePolicy)
                val setLocals = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
                app.compat.RuntimeShim.setNode(impl, boxLocals, setLocals)
                val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != boxKey) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(boxKey, impl, boxKey, setCompositeKeyHash)
                }
                val setModifier = app.compat.ComposeUiNodeShim.setModifier
                app.compat.RuntimeShim.setNode(impl, boxModifier, setModifier)
                val boxScope = app.compat.BoxScopeShim.INSTANCE
                val clipped = app.compat.AnimatedContentClipShim.clipToBounds(modifierCompanion)
                val gravity = E6.b_2.End
                // The fading edge is 40 tall while collapsed and 0 while expanded.
                val edgeHeight = if (state.value as Boolean) 0f else 40f
                val fillType = E6.a_2.a
                val fadingModifier = G0_2.p0(clipped, gravity, edgeHeight, fillType)
                impl.startReplaceGroup(1496262762)
                // The collapsedAlpha and expandedAlpha slots are always forced to 0b110 by 0x6d80.
                // So (allDirty and 0x1c00) is at least 0xc00 and never 2048, and (allDirty and
                // 0xe000) is at least 0x6000 and never 16384. Only alpha and fadeHeightPx can
                // rebuild this value.
                val policyChanged = impl.changed(alpha) or ((allDirty and 0x1c00) == 2048) or
                    ((0xe000 and allDirty) == 16384) or impl.changed(fadeHeightPx)
                var policyValue = impl.rememberedValue()
                minAlpha = 0.45f
                if (policyChanged || policyValue === empty) {
                    policyValue = Z5.e_2(alpha, 0.45f, 1.0f, fadeHeightPx)
                    impl.updateRememberedValue(policyValue)
                }
                val contentPolicy = policyValue as MeasurePolicy
                impl.endReplaceGroup()
                val contentKey = impl.compoundKeyHash
                val contentLocals = impl.currentCompositionLocalMap
                val contentModifier = app.compat.ComposedModifierShim.materializeModifier(impl, fadingModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                app.compat.RuntimeShim.setNode(impl, contentPolicy, setMeasurePolicy)
                app.compat.RuntimeShim.setNode(impl, contentLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != contentKey) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(contentKey, impl, contentKey, setCompositeKeyHash)
                }
                app.compat.RuntimeShim.setNode(impl, contentModifier, setModifier)
                // Shifts content's slot (bits 19–21) down to bits 1–3 for its own call.
                content.invoke(impl, (allDirty shr 18) and 0xe)
                impl.endNode()
                toggleContent.d(boxScope, state, impl, (allDirty and 0x380) or ((allDirty and 0x70) or 6))
                impl.endNode()
                currentModifier = modifierCompanion
                maxAlpha = 1.0f
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = Z5.c_2(
                    currentModifier, expandedState, currentToggle, minAlpha, maxAlpha, fadeHeight, content, changed,
                    defaults,
                )
            }
        }

        @JvmStatic
        fun AnimatedOverlay(boxScope: androidx.compose.foundation.layout.BoxScope, state: MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-645145857)
            val scopeDirty = if ((changed and 6) == 0) (if (impl.changed(boxScope)) 4 else 2) or changed else changed
            val dirty = if ((changed and 0x30) == 0) scopeDirty or (if (impl.changed(state)) 32 else 16) else scopeDirty
            // 0x13 against 18 holds when bit 0 is clear and both slots carry the values chosen on
            // a false comparison (2 and 16).
            if ((dirty and 0x13) == 18 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val alignedModifier = boxScope.alignModifier(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.BottomEnd)
                val visible = state.value as Boolean
                app.compat.AnimatedContentClipShim.animatedContent(
                    visible, alignedModifier, Q5.d_2(8), null, "", null,
                    app.compat.ComposableLambdaShim.rememberComposableLambda(-1750688996, H5.v_2(state, 1), impl), impl, 1597824, 40,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = C5.h_2(boxScope, state, changed, 13)
            }
        }

        @JvmStatic
        fun FullScreenPrompt(
            modifier: Modifier?,
            title: String,
            message: String,
            onConfirm: Function0<*>,
            onDismiss: Function0<*>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(631591154)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(message)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onConfirm)) 2048 else 1024)
            }
            val allDirty = if ((changed and 0x6000) == 0) dirty or (if (impl.changedInstance(onDismiss)) 16384 else 8192) else dirty
            // The modifier slot is forced to 6, and the root box always uses androidx.compose.ui.Modifier.Companion.
            val currentModifier: Modifier?
            if ((allDirty and 0x2493) == 9362 && impl.skipping) {
                impl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                currentModifier = modifierCompanion
                val fillMaxSize = app.compat.SizeModifierShim.fillMaxSize
                val boxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.BottomCenter, false)
                val key = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val nodeModifier = app.compat.ComposedModifierShim.materializeModifier(impl, fillMaxSize)
                val constructor = app.compat.ComposeUiNodeShim.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                app.compat.RuntimeShim.setNode(impl, boxPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                app.compat.RuntimeShim.setNode(impl, locals, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != key) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(key, impl, key, setCompositeKeyHash)
                }
                app.compat.RuntimeShim.setNode(impl, nodeModifier, app.compat.ComposeUiNodeShim.setModifier)
                app.compat.MaterialCardShim.card(
                    modifierCompanion, null, Color.White.value.toLong(), 0L, null, 0.0f,
                    app.compat.ComposableLambdaShim.rememberComposableLambda(467111220, O5.d_2(title, message, onConfirm, onDismiss), impl), impl, 1573254, 58,
                )
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = J5.j_2(currentModifier, title, message, onConfirm, onDismiss, changed)
            }
        }

        @JvmStatic
        fun BotProfileHeader(
            modifier: Modifier,
            avatarUrl: String?,
            name: String,
            description: String,
            tags: List<String>,
            id: String,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(411957917)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(avatarUrl)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(name)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(description)) 2048 else 1024)
            }
            val allDirty = if ((changed and 0x6000) == 0) dirty or (if (impl.changedInstance(tags)) 16384 else 8192) else dirty
            if ((allDirty and 0x2493) == 9362 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                impl.startReplaceGroup(2021635384)
                val tagsChanged = impl.changed(tags)
                var tagsValue = impl.rememberedValue()
                // Blank tags are dropped before caching. For example, ["", " ", "a"] keeps only
                // "a", and an all-blank list hides the tag row.
                if (tagsChanged || tagsValue === androidx.compose.runtime.Composer.Companion.Empty) {
                    val nonBlankTags = ArrayList<String>()
                    tagsValue = nonBlankTags
                    for (tag in tags) {
                        if (!tag.isBlank()) {
                            nonBlankTags.add(tag)
                        }
                    }
                    impl.updateRememberedValue(tagsValue)
                }
                val visibleTags = tagsValue as List<*>
                impl.endReplaceGroup()
                val topArrangement = app.compat.ArrangementShim.top
                val startAlignment = androidx.compose.ui.Alignment.Companion.Start
                val columnPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(topArrangement, startAlignment, impl, 0)
                val columnKey = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnModifier = app.compat.ComposedModifierShim.materializeModifier(impl, modifier)
                val constructor = app.compat.ComposeUiNodeShim.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
                app.compat.RuntimeShim.setNode(impl, columnPolicy, setMeasurePolicy)
                val setLocals = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
                app.compat.RuntimeShim.setNode(impl, columnLocals, setLocals)
                val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != columnKey) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(columnKey, impl, columnKey, setCompositeKeyHash)
                }
                val setModifier = app.compat.ComposeUiNodeShim.setModifier
                app.compat.RuntimeShim.setNode(impl, columnModifier, setModifier)
                val rowModifier = app.compat.PaddingModifierShim.paddingSymmetric(
                    app.compat.SizeModifierShim.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 12f, 1,
                )
                val centerVertically = androidx.compose.ui.Alignment.Companion.Top
                val rowPolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.start, centerVertically, impl, 48)
                val rowKey = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowNodeModifier = app.compat.ComposedModifierShim.materializeModifier(impl, rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                app.compat.RuntimeShim.setNode(impl, rowPolicy, setMeasurePolicy)
                app.compat.RuntimeShim.setNode(impl, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowKey) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(rowKey, impl, rowKey, setCompositeKeyHash)
                }
                app.compat.RuntimeShim.setNode(impl, rowNodeModifier, setModifier)
                val rowScope = RowScopeShim.INSTANCE
                val avatarSize = app.compat.SizeModifierShim.size(
                    app.compat.PaddingModifierShim.paddingSymmetric(modifierCompanion, 16f, 0.0f, 2), 84f,
                )
                val colorSchemeLocal = app.compat.MaterialLocalColorsShim.localColors
                val borderColor = (impl.consume(colorSchemeLocal) as Colors).e()
                val circle = app.compat.RoundedCornerShapeShim.circleShape
                val avatarModifier = app.compat.AnimatedContentClipShim.clip(
                    app.compat.PaddingModifierShim.aspectRatio(app.compat.BorderLazyGridShim.h(avatarSize, 2f, borderColor, circle), 1.0f),
                    circle,
                )
                val avatarPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                val avatarKey = impl.compoundKeyHash
                val avatarLocals = impl.currentCompositionLocalMap
                val avatarNodeModifier = app.compat.ComposedModifierShim.materializeModifier(impl, avatarModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                app.compat.RuntimeShim.setNode(impl, avatarPolicy, setMeasurePolicy)
                app.compat.RuntimeShim.setNode(impl, avatarLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != avatarKey) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(avatarKey, impl, avatarKey, setCompositeKeyHash)
                }
                app.compat.RuntimeShim.setNode(impl, avatarNodeModifier, setModifier)
                val placeholderModifier = app.compat.BoxScopeShim.INSTANCE.INSTANCE(
                    app.compat.SizeModifierShim.fillMaxWidth(modifierCompanion, 0.5f), androidx.compose.ui.Alignment.Companion.Center,
                )
                val fit = androidx.compose.ui.layout.ContentScale.Companion.FillWidth
                app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(impl, 2131230820), null, placeholderModifier, null, fit, 0.0f, null, impl, 24624, 104)
                val fillMaxSize = app.compat.SizeModifierShim.fillMaxSize
                val crop = androidx.compose.ui.layout.ContentScale.Companion.Crop
                // Moves avatarUrl's slot (bits 4–6) into the callee's first slot.
                s_2.a(avatarUrl, null, fillMaxSize, androidx.compose.ui.Alignment.Companion.TopCenter, crop, null, impl, ((allDirty shr 3) and 0xe) or 0x1b01b0, 1944)
                impl.endNode()
                val weighted = rowScope.weightModifier(modifierCompanion, 1.0f, true)
                val textEndPadding = 8f
                val textSpacing = textEndPadding
                val textModifier = app.compat.PaddingModifierShim.paddingSides(weighted, 0.0f, 0.0f, textEndPadding, 0.0f, 11)
                val textPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(textSpacing), startAlignment, impl, 6)
                val textKey = impl.compoundKeyHash
                val textLocals = impl.currentCompositionLocalMap
                val textNodeModifier = app.compat.ComposedModifierShim.materializeModifier(impl, textModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                app.compat.RuntimeShim.setNode(impl, textPolicy, setMeasurePolicy)
                app.compat.RuntimeShim.setNode(impl, textLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != textKey) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(textKey, impl, textKey, setCompositeKeyHash)
                }
                app.compat.RuntimeShim.setNode(impl, textNodeModifier, setModifier)
                val bold = androidx.compose.ui.text.font.FontWeight.SemiBold
                val nameSize = app.compat.MergedWidgetShim.sp(18)
                val nameLineHeight = app.compat.MergedWidgetShim.sp(18)
                MaterialTextShim.text(
                    name, null, (impl.consume(colorSchemeLocal) as Colors).b(), nameSize, null, bold, null, 0L, null, null,
                    nameLineHeight, 0, false, 0, 0, null, null, impl, ((allDirty shr 6) and 0xe) or 0x30c00, 6,
                    130002,
                )
                val descriptionSize = app.compat.MergedWidgetShim.sp(12)
                val descriptionLineHeight = app.compat.MergedWidgetShim.sp(16)
                MaterialTextShim.text(
                    description, null, Color((impl.consume(colorSchemeLocal) as Colors).b().toULong()).copy(alpha = 0.5f).value.toLong(), descriptionSize, null,
                    null, null, 0L, null, null, descriptionLineHeight, 0, false, 0, 0, null, null, impl,
                    ((allDirty shr 9) and 0xe) or 0xc00, 6, 130034,
                )
                impl.startReplaceGroup(-245917499)
                if (!visibleTags.isEmpty()) {
                    val tagSpacing = 4f
                    val verticalArrangement = app.compat.ArrangementShim.spacedBy(tagSpacing)
                    app.compat.FlowRowShim.flowRow(
                        null, app.compat.ArrangementShim.spacedBy(tagSpacing), verticalArrangement, 0, 0, null,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(-587501331, F5.p_2(visibleTags, 1), impl), impl, 1573296, 57,
                    )
                }
                impl.endReplaceGroup()
                // These three p(true) calls pair with the U() calls of the text column, the row
                // and the outer column, innermost first; the avatar box was closed earlier.
                impl.endNode()
                impl.endNode()
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = C5.b_2(modifier, avatarUrl, name, description, tags, id, changed, 7)
            }
        }

        @JvmStatic
        fun BotDetailSheet(
            modifier: Modifier,
            imageUrl: String?,
            onPrimaryClick: Function0<*>,
            onSecondaryClick: Function0<*>,
            onTertiaryClick: Function0<*>,
            onMenuClick: Function0<*>,
            onItemSelected: Function1<*, *>,
            onOptionSelected: Function1<*, *>,
            onDismissRequest: Function0<*>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-1424227455)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(imageUrl)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onPrimaryClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onSecondaryClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onTertiaryClick)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onMenuClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onItemSelected)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onOptionSelected)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onDismissRequest)) 67108864 else 33554432)
            }
            if ((0x2492493 and dirty) == 38347922 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                // Without an image URL the drawable resource is loaded instead.
                val painter = app.ui.common.SectionHeaderCalls.rememberImageRequest(if (imageUrl == null) 2131231101 else imageUrl, null, A5.c_2(12), impl, 2)
                // Only modifier's slot (dirty and 0xe) is passed on; the callbacks reach the
                // content through E5.E_2.
                P4.a_2.a(
                    modifier, app.compat.RoundedCornerShapeShim.roundedCornerShape(16f), J3.f_2.a(Color.c, 0.5f), 5,
                    app.compat.ComposableLambdaShim.rememberComposableLambda(
                        510768318,
                        E5.E_2(
                            painter, onDismissRequest, onSecondaryClick, onTertiaryClick, onOptionSelected,
                            onMenuClick, onItemSelected, onPrimaryClick,
                        ),
                        impl,
                    ),
                    impl, (dirty and 0xe) or 0x1b6000, 12,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = I5.o_2(
                    modifier, imageUrl, onPrimaryClick, onSecondaryClick, onTertiaryClick, onMenuClick,
                    onItemSelected, onOptionSelected, onDismissRequest, changed,
                )
            }
        }
    }
}
