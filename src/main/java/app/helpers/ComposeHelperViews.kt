/*
 * Composables written directly against the Composer. Each opens a restart group, builds a dirty
 * mask from the caller's changed mask, and skips when nothing changed; otherwise it emits its
 * layout node and children. It then registers a restart lambda, so Compose can rerun it alone. The
 * column puts a header and content over a footer switched by panel type, the intro draws a tinted
 * rounded box with a bold prefix, and the indicator draws a line under the current tab that slides
 * as the pager scrolls. Layout and modifier calls go through app.compat helpers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.helpers

import androidx.compose.ui.graphics.Color
import app.chat.input.PanelAnimatedContent
import app.runtime.asComposable

/**
 * App composables that were merged into ComposeHelpers' statics: a column with header, content
 * and an animated footer, the subscription intro text, and the pager tab indicator.
 */
object ComposeHelperViews {
        /**
         * Lays out a full-width column padded by startIndex. The header and content receive the
         * scope and animState, and the footer sits inside an AnimatedContent keyed by
         * animState.panelType. The float values startIndex and numItems are used as dp.
         */
        @JvmStatic
        fun layoutColumnContent(
            modifier: androidx.compose.ui.Modifier,
            startIndex: Float,
            numItems: Float,
            animState: app.chat.input.PanelState,
            header: Function4<Any?, Any?, Any?, Any?, Any?>,
            content: Function4<Any?, Any?, Any?, Any?, Any?>,
            footer: Function3<Any?, Any?, Any?, Any?>,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val q = composer as androidx.compose.runtime.Composer
            // The group key ties this call's slots to this function, and the matching
            // endRestartGroup runs at the end on every path.
            q.startRestartGroup(1442825573)
            // Each parameter takes a bit group in the dirty mask. A bit set in the caller's
            // changed mask skips the comparison. Otherwise the value is compared, and the upper
            // bit of the group marks the parameter as changed.
            var dirty = if ((changed and 6) == 0) (if (q.changed(modifier)) 4 else 2) or changed else changed
            // Groups follow parameter order, three bits each from bit 1, with the lower value
            // meaning same and the higher changed: modifier 2/4, startIndex 16/32, numItems
            // 128/256, animState 1024/2048, header 8192/16384, content 65536/131072, footer
            // 524288/1048576.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (q.changed(startIndex)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (q.changed(numItems)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (q.changed(animState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // Lambdas are compared by instance, so a new lambda object counts as changed even
                // when its code is the same.
                dirty = dirty or (if (q.changedInstance(header)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (q.changedInstance(content)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (q.changedInstance(footer)) 1048576 else 524288)
            }
            // When no parameter changed and the composer allows it, the body is skipped entirely.
            if ((dirty and 0x92493) == 599186 && q.skipping) {
                // Reached when bit 0 is clear and every group holds its same bit. With all seven
                // unchanged, 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186, the expected
                // value. A changed startIndex puts 32 where 16 was, and the body runs.
                q.skipToGroupEnd()
            } else {
                // The defaults section sets no values; it only holds the check below.
                q.startDefaults()
                val companion = androidx.compose.ui.Modifier.Companion
                // Bit 1 of changed forces the default-handling path, which is skipped when the
                // composer is not in that mode.
                if ((changed and 1) != 0 && !q.defaultsInvalid) {
                    q.skipToGroupEnd()
                }
                q.endDefaults()
                // The width is filled before the padding is applied, so the padding insets the
                // children inside the full width.
                val columnModifier = app.compat.PaddingModifierShim.paddingSides(
                    app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, startIndex, 7
                )
                val measurePolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.top, androidx.compose.ui.Alignment.Companion.Start, q, 0)
                val compositeKey = q.compoundKeyHash
                val localMap = q.currentCompositionLocalMap
                val materialized = app.compat.ComposedModifierShim.materializeModifier(q, columnModifier)
                val factory = app.compat.ComposeUiNodeShim.constructor
                // A node is created only while inserting, as on first composition. Later runs
                // reuse the existing node, and the setters below update it in place.
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(factory)
                } else {
                    q.useNode()
                }
                // After the node is created or reused, the measure policy, composition locals, key
                // hash and modifier are written to it in this order.
                app.compat.RuntimeShim.setNode(q, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                app.compat.RuntimeShim.setNode(q, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                val setCompositeKey = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // one, which avoids a redundant write on each recomposition.
                if (q.inserting || q.rememberedValue() != compositeKey) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKey, q, compositeKey, setCompositeKey)
                }
                app.compat.RuntimeShim.setNode(q, materialized, app.compat.ComposeUiNodeShim.setModifier)
                val scope = app.compat.ColumnScopeShim.INSTANCE
                // The dirty bits are shifted so the header and content lambdas receive the change
                // flags for their own parameters.
                val shifted = dirty shr 6
                // The animState group moves from bits 10-12 to bits 4-6, the lambdas' second slot,
                // and the 6 sets both low bits of the first slot, the scope's.
                val scopeBits = (shifted and 0x70) or 6
                // The header's own group moves from bits 13-15 to bits 7-9. With animState and
                // header both unchanged, the header gets 128 | 16 | 6 = 150.
                header.invoke(scope, animState, q, (shifted and 0x380) or scopeBits)
                // The content group sits at bits 16-18, so it is shifted by 9 instead of 6 to
                // reach the same bits 7-9; when unchanged it also gets 150.
                content.invoke(scope, animState, q, ((dirty shr 9) and 0x380) or scopeBits)
                val fillModifier = app.compat.SizeModifierShim.fillMaxWidth(companion, 1.0f)
                // The animated panel body: each target panel type is laid out by PanelAnimatedContent around the footer.
                val footerContent: @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedContentScope.(app.chat.input.PanelType) -> Unit = { target ->
                    PanelAnimatedContent(androidx.compose.ui.unit.Dp(startIndex), androidx.compose.ui.unit.Dp(numItems), target, footer.asComposable<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.BoxScope.() -> Unit>())
                }
                // The transition spec gives no enter and no exit transition, so a new panel type's
                // content appears and the old one disappears without fading or sliding.
                app.compat.AnimatedContentClipShim.animatedContent(
                    animState.panelType, fillModifier, { _: androidx.compose.animation.AnimatedContentTransitionScope<app.chat.input.PanelType> -> androidx.compose.animation.ContentTransform(androidx.compose.animation.EnterTransition.None, androidx.compose.animation.ExitTransition.None) }, null, "", null,
                    footerContent.asComposable<(androidx.compose.animation.AnimatedContentScope, app.chat.input.PanelType, androidx.compose.runtime.Composer, Int) -> Unit>(), q, 1597872, 40
                )
                // Closes the node opened by startReusableNode once all children have been emitted.
                q.endNode()
            }
            // The restart lambda is registered with the original changed mask, so a recomposition
            // repeats the same call.
            q.endRestartGroup()?.let {
                it.updateScope(app.chat.input.ContentLambda(modifier, startIndex, numItems, animState, header, content, footer, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Draws the intro in a full-width box clipped to rounded corners of 8. The text sits on a
         * translucent background with padding 12, after a bold "Intro: " prefix.
         */
        @JvmStatic
        fun showIntroText(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, intro: String) {
            val q = composer as androidx.compose.runtime.Composer
            q.startRestartGroup(1118309671)
            // The modifier group is set to 6 up front, so the modifier is never compared; only the
            // intro, at 16 for same and 32 for changed, decides whether the body is skipped.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (q.changed(intro)) 32 else 16)
            }
            val resultModifier: androidx.compose.ui.Modifier
            // With only the intro compared, the body is skipped when the intro is unchanged.
            if ((dirty and 0x13) == 18 && q.skipping) {
                // For example, changed 0 with an unchanged intro gives dirty 6 | 16 = 22, and 22 &
                // 0x13 = 18, so the body is skipped.
                q.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val companion = androidx.compose.ui.Modifier.Companion
                // The box is clipped before anything is drawn inside it, so the text's tinted
                // background follows the rounded corners.
                val boxModifier = app.compat.AnimatedContentClipShim.clip(app.compat.SizeModifierShim.fillMaxWidth(companion, 1.0f), app.compat.RoundedCornerShapeShim.roundedCornerShape(8f))
                val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                val compositeKey = q.compoundKeyHash
                val localMap = q.currentCompositionLocalMap
                val materialized = app.compat.ComposedModifierShim.materializeModifier(q, boxModifier)
                val factory = app.compat.ComposeUiNodeShim.constructor
                q.startReusableNode()
                if (q.inserting) {
                    q.createNode(factory)
                } else {
                    q.useNode()
                }
                app.compat.RuntimeShim.setNode(q, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                app.compat.RuntimeShim.setNode(q, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                val setCompositeKey = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                if (q.inserting || q.rememberedValue() != compositeKey) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKey, q, compositeKey, setCompositeKey)
                }
                app.compat.RuntimeShim.setNode(q, materialized, app.compat.ComposeUiNodeShim.setModifier)
                val fillModifier = app.compat.SizeModifierShim.fillMaxWidth(companion, 1.0f)
                // Both colours are read from the Material colours local at this point, so a theme
                // change recomposes the text with the new colours.
                val colorSchemeLocal = app.compat.MaterialLocalColorsShim.localColors
                // The background is the theme background at alpha 0.7, drawn as a rectangle, and
                // the padding of 12 lies inside it, around the text.
                val textModifier = app.compat.PaddingModifierShim.paddingAll(
                    app.compat.BackgroundClickableShim.background(
                        fillModifier,
                        (q.consume(colorSchemeLocal) as androidx.compose.material.Colors).background.copy(alpha = 0.7f).value.toLong(),
                        app.compat.GraphicsStaticsShim.rectangleShape
                    ),
                    12f
                )
                val textColor = (q.consume(colorSchemeLocal) as androidx.compose.material.Colors).onBackground.copy(alpha = 0.9f).value.toLong()
                val fontSize = app.compat.MergedWidgetShim.sp(12)
                val fontWeight = androidx.compose.ui.text.font.FontWeight.Normal
                val lineHeight = app.compat.MergedWidgetShim.sp(20)
                q.startReplaceGroup(218656618)
                // The annotated text is rebuilt only when the intro changes or nothing is cached
                // yet. Otherwise the remembered text is reused.
                val introChanged = (dirty and 0x70) == 32
                var introText = q.rememberedValue()
                if (introChanged || introText == androidx.compose.runtime.Composer.Companion.Empty) {
                    val builder = androidx.compose.ui.text.AnnotatedString.Builder()
                    // Only the prefix gets the Black weight. The intro appended after the pop
                    // keeps the Normal weight passed to the text call.
                    val styleIndex = builder.pushStyle(
                        androidx.compose.ui.text.SpanStyle(
                            fontWeight = androidx.compose.ui.text.font.FontWeight.Black
                            // ($default mask 65531: every other argument stays at its default)
                        )
                    )
                    // The bold style is popped in a finally block, so a failure while appending
                    // cannot leave it applied to the intro body.
                    try {
                        builder.append("Intro: ")
                    } finally {
                        builder.pop(styleIndex)
                    }
                    // For example, the intro "Kind and curious" gives "Intro: Kind and curious",
                    // with only the first seven characters bold.
                    builder.append(intro)
                    introText = builder.toAnnotatedString()
                    q.updateRememberedValue(introText)
                }
                val annotatedText = introText as androidx.compose.ui.text.AnnotatedString
                q.endReplaceGroup()
                app.compat.MaterialTextShim.text(
                    annotatedText, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null,
                    lineHeight, 0, false, 0, 0, null, null, null, q, 199680, 6, 261072
                )
                q.endNode()
                resultModifier = companion
            }
            q.endRestartGroup()?.let {
                // The rerun passes changed with bit 0 set through updateChangedFlags, together
                // with the modifier chosen above and the same intro.
                it.updateScope { c2, _ -> showIntroText(app.compat.RuntimeShim.updateChangedFlags(changed or 1), c2, resultModifier, intro) }
            }
        }

        /**
         * Draws one round-capped line along the bottom of a full-size canvas. It spans the current
         * tab minus indicatorPadding on each side and slides toward a neighbouring tab as the
         * pager scrolls. The colour arrives as a packed Color value in a Long.
         */
        @JvmStatic
        fun pagerTabIndicator(
            modifier: androidx.compose.ui.Modifier,
            tabPositions: List<*>,
            pagerState: androidx.compose.foundation.pager.PagerState,
            indicatorColor: Long,
            indicatorThickness: Float,
            indicatorPadding: Float,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val q = composer as androidx.compose.runtime.Composer
            q.startRestartGroup(1558016144)
            // There are six groups, as in the column: modifier 2/4, tabPositions 16/32, pagerState
            // 128/256, colour 1024/2048, thickness 8192/16384, padding 65536/131072.
            var dirty = if ((changed and 6) == 0) (if (q.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // The list is compared by instance, so a new list with equal positions still
                // counts as changed.
                dirty = dirty or (if (q.changedInstance(tabPositions)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (q.changed(pagerState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (q.changed(indicatorColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (q.changed(indicatorThickness)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (q.changed(indicatorPadding)) 131072 else 65536)
            }
            if ((dirty and 0x12493) == 74898 && q.skipping) {
                // Skipped when bit 0 is clear and all six groups hold their same bit: 2 + 16 + 128
                // + 1024 + 8192 + 65536 = 74898.
                q.skipToGroupEnd()
            } else {
                q.startDefaults()
                if ((changed and 1) != 0 && !q.defaultsInvalid) {
                    q.skipToGroupEnd()
                }
                q.endDefaults()
                // The page and offset are read here, during composition, so the indicator
                // recomposes as they change.
                val currentPage = app.compat.RuntimeShim.rememberUpdatedState(pagerState.currentPage, q)
                val pageOffset = app.compat.RuntimeShim.rememberUpdatedState(pagerState.currentPageOffsetFraction, q)
                // With no tab positions, nothing is drawn, and the restart is registered early to
                // return before any indexing.
                if (tabPositions.isEmpty()) {
                    q.endRestartGroup()?.let {
                        it.updateScope(app.chat.ui4.TabIndicatorLambda(
                            modifier, tabPositions, pagerState, indicatorColor, indicatorThickness,
                            indicatorPadding, changed, 0
                        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
                    }
                    return
                }
                val density = q.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density
                // The current page must be a valid index into the tab positions. The neighbouring
                // tabs are looked up safely and may be null.
                val currentTab = tabPositions[(currentPage.value as Number).toInt()] as androidx.compose.material.TabPosition
                val pageIndex = (currentPage.value as Number).toInt()
                val previousTab = util.ListUtils.getOrNull(pageIndex - 1, tabPositions) as androidx.compose.material.TabPosition?
                val nextTab = util.ListUtils.getOrNull((currentPage.value as Number).toInt() + 1, tabPositions) as androidx.compose.material.TabPosition?
                q.startReplaceGroup(-1802415341)
                var thicknessPx = q.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                // Thickness is converted to pixels only once and remembered. A later change to the
                // thickness parameter does not update it.
                if (thicknessPx == empty) {
                    // For example, a thickness of 2 at density 3 gives 6 px, and the line's centre
                    // then sits 3 px above the bottom.
                    thicknessPx = density.run { androidx.compose.ui.unit.Dp(indicatorThickness.toFloat()).toPx() }
                    q.updateRememberedValue(thicknessPx)
                }
                val thicknessValue = (thicknessPx as Number).toFloat()
                q.endReplaceGroup()
                // The caller's modifier comes first, and then the canvas fills all the space it is
                // given.
                val fillModifier = modifier.then(app.compat.SizeModifierShim.fillMaxSize)
                q.startReplaceGroup(-1802411271)
                val drawChanged = ((dirty and 0x70000) == 131072) or
                    q.changed(currentTab) or
                    q.changed(pageOffset) or
                    q.changed(nextTab) or
                    // The colour is compared again only when its group is uncertain: 0 xor 0xc00 =
                    // 3072, which is above 2048. Same (1024) gives 2048 and changed (2048) gives
                    // 1024, so neither is compared again, and changed already passes the last
                    // test.
                    q.changed(previousTab) or
                    (((((dirty and 0x1c00) xor 0xc00) > 2048) && q.changed(indicatorColor)) ||
                        ((dirty and 0xc00) == 2048))
                var drawBlock = q.rememberedValue()
                // The draw block is rebuilt when the tabs, page offset, padding or colour change.
                if (drawChanged || drawBlock == empty) {
                    // The block reads pageOffset.value when it draws. For example, an offset of
                    // 0.25 from a tab at left 0 dp, width 100 dp, toward one at 100 dp, width 80
                    // dp, gives left 25 dp and width 95 dp; with padding 8 dp the line runs from
                    // 33 dp to 112 dp. With no neighbour, the line stays on the current tab.
                    drawBlock = { scope: androidx.compose.ui.graphics.drawscope.DrawScope ->
                        // The line slides from the current tab toward the neighbour the pager is
                        // moving to, inset by the padding on both sides.
                        val offset = (pageOffset.value as Number).toFloat()
                        val targetTab = (if (offset > 0f) nextTab else previousTab) ?: currentTab
                        val left = androidx.compose.ui.unit.lerp(currentTab.left, targetTab.left, kotlin.math.abs(offset))
                        val width = androidx.compose.ui.unit.lerp(currentTab.width, targetTab.width, kotlin.math.abs(offset))
                        with(scope) {
                            // Centring the stroke half its thickness above the bottom keeps the
                            // whole line inside the canvas height.
                            val y = size.height - thicknessValue / 2
                            // Round caps reach half the thickness past each end, beyond the padded
                            // endpoints.
                            drawLine(
                                Color(indicatorColor.toULong()),
                                androidx.compose.ui.geometry.Offset((left + androidx.compose.ui.unit.Dp(indicatorPadding)).toPx(), y),
                                androidx.compose.ui.geometry.Offset((left + width - androidx.compose.ui.unit.Dp(indicatorPadding)).toPx(), y),
                                thicknessValue,
                                androidx.compose.ui.graphics.StrokeCap.Round
                            )
                        }
                    }
                    q.updateRememberedValue(drawBlock)
                }
                val onDraw = drawBlock as Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit>
                q.endReplaceGroup()
                // The canvas calls onDraw on each draw pass, so the remembered block is reused
                // until the check above rebuilds it.
                app.compat.AnimatedContentClipShim.canvas(fillModifier, onDraw, q, 0)
            }
            // Reached only when the body was skipped or the tab list is not empty; the empty-list
            // branch has already closed the group and returned.
            q.endRestartGroup()?.let {
                it.updateScope(app.chat.ui4.TabIndicatorLambda(
                    modifier, tabPositions, pagerState, indicatorColor, indicatorThickness, indicatorPadding,
                    changed, 1
                ) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }
}
