/*
 * A three-argument composable lambda whose integer variant picks one of five bodies. Variant 0
 * draws a row with a title from content, an icon and "Unlock". Variant 1 draws "AD Unlock" plus an
 * optional gradient badge whose text comes from content. Variant 2 shows an image loaded from a
 * URL supplied by content, or a drawable fallback. Variant 3 draws a header row whose icon button
 * calls content, and the last body draws a tappable image that calls content. Every body takes its
 * scope or text, the composer and the changed flags as p1, p2 and p3, and every body returns Unit.
 */
package app.ui.store

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import app.feedback.SwitchLambda
import widgets.IconButtonContent
import kotlin.text.isBlank
import androidx.compose.ui.graphics.Color

// Composable slot content; the variant selects which block is drawn.
class ScreenContentLambda(
    val content: () -> Any?,
    val variant: Int
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is cast differently per variant (String, BoxScope, LazyItemScope or
     * AnimatedVisibilityScope), and a wrong type throws ClassCastException. p3 must be a Number.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer.Empty is the sentinel that rememberedValue returns when nothing is stored yet.
        // Variant 3 and the last body compare against it.
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        when (variant) {
            0 -> {
                val text = p1 as String
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Recomposition is skipped only when masking with 0x11 leaves 16 and the composer
                // is skipping. For example, 0x12 masks to 0x10 and may skip, while 0x11 or 0x13
                // mask to 0x11 and always redraw.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val arrangement = app.compat.ArrangementShim.spacedBy(4f)
                    val rowPolicy = app.compat.RowMeasurePolicyShim.rowMeasurePolicy(arrangement, vertical, composer, 54)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // The key hash and the local map are read before startReusableNode, so they
                    // describe the enclosing group rather than the new node.
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, modifierCompanion)
                    val factory = app.compat.ComposeUiNodeShim.constructor
                    // A layout node is created on first composition and reused on recomposition.
                    // Each start is matched by endNode, and dropping either call would unbalance
                    // the node tree.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, rowPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs, which avoids a redundant node update on every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    // content must return a String here; any other type, including null, throws.
                    val title = content.invoke() as String
                    val localColors = app.compat.MaterialLocalColorsShim.localColors
                    // The text colour is read from the Material Colors composition local as
                    // onBackground and passed as its packed Long value.
                    val titleColor = (composerImpl.consume(localColors) as androidx.compose.material.Colors).onBackground.value.toLong()
                    val weight = androidx.compose.ui.text.font.FontWeight.SemiBold
                    val fontSize = app.compat.MergedWidgetShim.sp(16)
                    val lineHeight = app.compat.MergedWidgetShim.sp(14)
                    // The title is centred, SemiBold, 16sp, with a 14sp line height.
                    app.compat.MaterialTextShim.text(title, modifierCompanion, titleColor, fontSize, null, weight, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center,
                            lineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129488)
                    val iconModifier = app.compat.SizeModifierShim.size(modifierCompanion, 20f)
                    // The icon is 20 units square, drawn from a fixed drawable resource with no
                    // content description.
                    app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(composer, 2131230828), null, iconModifier, null, null, 0.0f, null, composer, 432, 120)
                    val unlockColor = (composerImpl.consume(localColors) as androidx.compose.material.Colors).onBackground.value.toLong()
                    val unlockFontSize = app.compat.MergedWidgetShim.sp(16)
                    val unlockLineHeight = app.compat.MergedWidgetShim.sp(14)
                    app.compat.MaterialTextShim.text("Unlock", modifierCompanion, unlockColor, unlockFontSize, null, weight, null, 0L, null,
                            androidx.compose.ui.text.style.TextAlign.Center, unlockLineHeight, 0, false, 0, 0, null, null, composer, 199734, 6, 129488)
                    composerImpl.endNode()
                }
            }
            1 -> {
                val text = p1 as String
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // This is the same skip test as in variant 0.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
                    // spacing is also reused as the badge's horizontal padding, so changing it
                    // moves both the row gap and the badge inset.
                    val spacing = 8f
                    val arrangement = app.compat.ArrangementShim.spacedBy(spacing)
                    val rowPolicy = app.compat.RowMeasurePolicyShim.rowMeasurePolicy(arrangement, vertical, composer, 54)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, modifierCompanion)
                    val factory = app.compat.ComposeUiNodeShim.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, rowPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    val localColors = app.compat.MaterialLocalColorsShim.localColors
                    val labelColor = (composerImpl.consume(localColors) as androidx.compose.material.Colors).onBackground.value.toLong()
                    val weight = androidx.compose.ui.text.font.FontWeight.SemiBold
                    val fontSize = app.compat.MergedWidgetShim.sp(16)
                    val lineHeight = app.compat.MergedWidgetShim.sp(14)
                    app.compat.MaterialTextShim.text("AD Unlock", modifierCompanion, labelColor, fontSize, null, weight, null, 0L, null,
                            androidx.compose.ui.text.style.TextAlign.Center, lineHeight, 0, false, 0, 0, null, null, composer, 199734, 6, 129488)
                    // content is cast to String, so a null result throws. A blank result becomes
                    // null, and the badge is then omitted.
                    val badge = content.invoke()
                    // A blank badge text is not shown
                    val badgeText = (if ((badge as String).isBlank()) null else badge) as String?
                    composerImpl.startReplaceGroup(402175109)
                    if (badgeText != null) {
                        // The badge background is clipped to a circle shape and filled with a
                        // horizontal gradient between two fixed colour constants.
                        val shaped = app.compat.AnimatedContentClipShim.clip(modifierCompanion, app.compat.RoundedCornerShapeShim.circleShape())
                        val startColor = app.compat.GraphicsStaticsShim.color(4294398593L)
                        val start = Color(startColor.toULong())
                        val endColor = app.compat.GraphicsStaticsShim.color(4294602289L)
                        // The badge is padded by spacing (8) and 2 around its text.
                        val badgeModifier = app.compat.PaddingModifierShim.paddingSymmetric(
                                app.compat.OutlinedBackgroundAndFactoryShim.horizontalGradientBackground(arrayOf(start, Color(endColor.toULong())), shaped, null, 0.0f, 6),
                                spacing, 2f)
                        val badgeColor = (composerImpl.consume(localColors) as androidx.compose.material.Colors).onBackground.value.toLong()
                        val badgeFontSize = app.compat.MergedWidgetShim.sp(12)
                        val badgeLineHeight = app.compat.MergedWidgetShim.sp(12)
                        // The badge text is smaller than the label, at 12sp for both size and line
                        // height, and keeps the SemiBold weight.
                        app.compat.MaterialTextShim.text(badgeText, badgeModifier, badgeColor, badgeFontSize, null, weight, null, 0L, null,
                                androidx.compose.ui.text.style.TextAlign.Center, badgeLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129488)
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                }
            }
            2 -> {
                val containerScope = p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Variant 2 uses the same skip test; containerScope itself is never read.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // content must yield a CharSequence or null. A null or blank value selects the
                    // fallback drawable.
                    val imageUrl = content.invoke() as CharSequence?
                    val crop = androidx.compose.ui.layout.ContentScale.Companion.Crop
                    if (imageUrl != null && !imageUrl.isBlank()) {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        // Each branch uses a distinct group key, so switching between the URL
                        // image and the fallback replaces the group instead of reusing its slots.
                        composerImpl.startReplaceGroup(-1133752292)
                        // content is invoked a second time to build the request, with
                        // SwitchLambda(19) passed as the builder step. The image fills the box, is
                        // aligned to the top centre and is cropped.
                        app.compat.AsyncImageShim.asyncImage(app.ui.common.SectionHeaderCalls.rememberImageRequest(content.invoke(), null, SwitchLambda(19) as (coil3.request.ImageRequest.Builder) -> coil3.request.ImageRequest.Builder, composerImpl, 2), null,
                                app.compat.SizeModifierShim.fillMaxSize, androidx.compose.ui.Alignment.Companion.TopCenter, crop, null, composerImpl, 1769904, 1944)
                        composerImpl.endReplaceGroup()
                    } else {
                        // Fallback image when no URL is available
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(-1134032315)
                        // The fallback drawable uses the same fill-size modifier and crop scaling
                        // as the loaded image.
                        app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(composerImpl, 2131231101), null, app.compat.SizeModifierShim.fillMaxSize, null,
                                crop, 0.0f, null, composerImpl, 25008, 104)
                        composerImpl.endReplaceGroup()
                    }
                }
            }
            3 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // The row spans the full width, starts its children at the leading edge and
                    // centres them vertically.
                    val fullWidth = app.compat.SizeModifierShim.fillMaxWidth(modifierCompanion, 1.0f)
                    val vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val rowPolicy = app.compat.RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.start, vertical, composer, 48)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, fullWidth)
                    val factory = app.compat.ComposeUiNodeShim.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, rowPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    val rowScope = app.compat.RowScopeShim.INSTANCE
                    // sideSize sets both the leading spacer width and the icon button size. With
                    // equal sides, the weighted title stays centred in the row.
                    val sideSize = 48f
                    app.compat.SpacerAndInsetsShim.spacer(composer, app.compat.SizeModifierShim.width(modifierCompanion, sideSize))
                    // A weight of 1 with fill gives the title all the width left after the two
                    // 48-unit sides.
                    val titleModifier = rowScope.weightModifier(modifierCompanion, 1.0f, true)
                    val titleColor = Color.White.value.toLong()
                    val weight = androidx.compose.ui.text.font.FontWeight.Black
                    val fontSize = app.compat.MergedWidgetShim.sp(24)
                    val lineHeight = app.compat.MergedWidgetShim.sp(24)
                    // The title is White, Black weight, 24sp with a matching line height, and
                    // centred.
                    app.compat.MaterialTextShim.text("Intimacy", titleModifier, titleColor, fontSize, null, weight, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center,
                            lineHeight, 0, false, 0, 0, null, null, composer, 200070, 6, 129488)
                    val buttonModifier = app.compat.SizeModifierShim.size(modifierCompanion, sideSize)
                    composerImpl.startReplaceGroup(-1411457014)
                    // The click lambda is rebuilt only when content changes or nothing is stored.
                    // Otherwise the same instance is reused, so iconButton receives a stable
                    // callback across recompositions.
                    val callbackChanged = composerImpl.changed(content)
                    var onClick = composerImpl.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        onClick = { content(); Unit }
                        composerImpl.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickHandler = onClick as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    app.compat.MaterialIconButtonShim.iconButton(clickHandler, buttonModifier, false, null, IconButtonContent.icon, composer, 24624, 12)
                    composerImpl.endNode()
                }
            }
            else -> {
                // This body has no skip test and always emits. The changed flags are read but
                // ignored.
                val visibilityScope = p1 as androidx.compose.animation.AnimatedVisibilityScope
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                // The image spans half the width and is offset by 8 horizontally and 0 vertically.
                val iconModifier = app.compat.PaddingModifierShim.offset(
                        app.compat.SizeModifierShim.fillMaxWidth(modifierCompanion, 0.5f), 8f, 0.0f, 2)
                // pointerInput is keyed on Unit, so the key itself never changes between
                // recompositions.
                val key = Unit
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-224758725)
                val callbackChanged = composerImpl.changed(content)
                var tapHandler = composerImpl.rememberedValue()
                // The tap block is remembered the same way as variant 3's click lambda. A new
                // block is built only when content changes, and it calls content on each detected
                // tap.
                if (callbackChanged || tapHandler === empty) {
                    val block: suspend PointerInputScope.() -> Unit = { detectTapGestures(onTap = { content() }) }
                    tapHandler = block
                    composerImpl.updateRememberedValue(tapHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val pointerBlock = tapHandler as suspend PointerInputScope.() -> Unit
                composerImpl.endReplaceGroup()
                val tappable = iconModifier.pointerInput(key, pointerBlock)
                val fit = androidx.compose.ui.layout.ContentScale.Companion.FillWidth
                // The image is drawn from a fixed drawable resource, scaled to fill its width, and
                // carries the tap-detecting modifier.
                app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(composerImpl, 2131231085), null, tappable, null, fit, 0.0f, null, composerImpl, 24624, 104)
                // key is Unit, so this body returns the same value as the others.
                return key
            }
        }
        return Unit
    }
}
