/*
 * Resolves dependencies from the global Koin container and draws a Compose search bar by driving
 * the Composer directly. getKoinInstance finds the started Koin application and fetches an
 * instance by Java class, an optional string qualifier and an optional parameter supplier.
 * resolveDefaultService uses it to fetch Moshi. SearchBar opens a restart group and folds
 * per-parameter change bits into dirty masks. It then either skips, or emits a row holding a
 * rounded field box (search icon plus text field), a spacer and an animated clear button.
 * Remembered callbacks are rebuilt only when the values they capture are flagged as changed, and
 * the restart scope calls SearchBar again on recomposition.
 */
package app.ui.compose

import app.runtime.asComposable
import app.compat.RowMeasurePolicyShim
import app.compat.RowScopeShim
import app.compat.ColumnMeasurePolicyShim
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.compat.AnimatedContentClipShim
import app.compat.MaterialLocalColorsShim
import app.compat.MaterialTextShim
import androidx.compose.material.Colors
import kotlin.Any
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import app.compat.DrawOutlineShim
import app.compat.GraphicsStaticsShim
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.jvm.kotlin
import kotlin.text.isBlank
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.structuralEqualityPolicy


object ServiceLocator {
    @JvmField
    var primaryInstance: ImageVector? = null

    @JvmField
    var secondaryInstance: ImageVector? = null

    /**
     * Converts the Java class to a KClass and throws IllegalStateException when no Koin
     * application has been started. Otherwise it asks Koin for the instance, passing a null
     * qualifier and a null supplier straight through.
     */
    @JvmStatic
    fun getKoinInstance(clazz: Class<*>, qualifier: org.koin.core.qualifier.StringQualifier?, function: (() -> Any?)?): Any? {
        val kClass = clazz.kotlin
        val app = org.koin.core.context.GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        // A given supplier is wrapped so that it runs only when Koin asks for parameters; its
        // result is cast to ParametersHolder at that moment, and any other type throws
        // ClassCastException there.
        return app.get<Any?>(kClass, qualifier, function?.let { f -> { f() as org.koin.core.parameter.ParametersHolder } })
    }

    /**
     * Looks up Moshi by class with no qualifier or parameters, so it throws the same not-started
     * exception as getKoinInstance.
     */
    @JvmStatic
    fun resolveDefaultService(): Any? {
        return getKoinInstance(com.squareup.moshi.Moshi::class.java, null, null)
    }


    /**
     * Takes the Composer explicitly along with a changed mask in which bit 0 forces recomposition
     * and each parameter owns three bits from bit 1 on: modifier 1–3, enabled 4–6, query 7–9, up
     * to onClose 25–27. Within a group the lowest bit means same and the next means different.
     */
    @JvmStatic
    fun SearchBar(
        modifier: Modifier?,
        enabled: Boolean,
        query: MutableState<Any?>,
        onSearch: (() -> Any?)?,
        onClear: (() -> Unit)?,
        onQueryChange: ((Any?) -> Unit)?,
        onFocus: (() -> Unit)?,
        onKeyboard: ((Any?) -> Unit)?,
        onClose: (() -> Unit)?,
        composer: Composer?,
        changed: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(337649001)
        // 0x36 sets the two low bits of the modifier and enabled groups, so neither argument is
        // ever compared through the composer.
        val dirty = changed or 0x36
        // Unless the caller already filled query's group, c.changed decides: 256 (bit 8,
        // different) or 128 (bit 7, same). 0x1b6c00 then sets both low bits in the onSearch,
        // onClear, onQueryChange and onFocus groups.
        var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (c.changed(query)) 256 else 128) else dirty) or 0x1b6c00
        if ((0xc00000 and changed) == 0) {
            // onKeyboard's group gets 8388608 when the lambda instance differs from the last
            // composition, else 4194304.
            dirty2 = dirty2 or (if (c.changedInstance(onKeyboard)) 8388608 else 4194304)
        }
        // onClose is treated the same way: 67108864 for a different instance, 33554432 for the
        // same one.
        val dirty3 = if ((changed and 0x6000000) == 0) dirty2 or (if (c.changedInstance(onClose)) 67108864 else 33554432) else dirty2
        var enabledValue = enabled
        val finalModifier: Modifier?
        val finalOnSearch: (() -> Any?)?
        val finalOnClear: (() -> Unit)?
        val finalOnQueryChange: ((Any?) -> Unit)?
        val finalOnFocus: (() -> Unit)?
        if ((0x2492493 and dirty3) == 38347922 && c.skipping) {
            // On a skip, the caller's arguments pass unchanged into the restart lambda.
            c.skipToGroupEnd()
            finalModifier = modifier
            finalOnSearch = onSearch
            finalOnClear = onClear
            finalOnQueryChange = onQueryChange
            finalOnFocus = onFocus
        } else {
            val companion = androidx.compose.ui.Modifier.Companion
            // Default callbacks are built fresh on each composing pass; the body below and the
            // restart lambda use these.
            val defaultOnSearch = app.chat.ui2.NavigationAction(29)
            val defaultOnClear = J5.DefaultSearchCallback(0)
            val defaultOnQueryChange = H5.DefaultQueryChangeCallback(17)
            val defaultOnFocus = J5.DefaultSearchCallback(1)
            // Reads the keyboard controller from composition locals; the non-null cast throws if
            // the local holds null.
            val keyboard = c.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController
            c.startReplaceGroup(-1261550335)
            var derivedObj = c.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            // Composer.Empty marks a slot never written, so the derived state is created on the
            // first pass and reused on later ones.
            if (derivedObj === empty) {
                derivedObj = derivedStateOf(B5.HotWordsCalculation(defaultOnSearch, 23))
                c.updateRememberedValue(derivedObj)
            }
            val derivedState = derivedObj as State<*>
            c.endReplaceGroup()
            // Holds 0 as state shared by the effect, the submit action and the text-field content
            // lambda.
            val counterState = app.compat.RuntimeShim.rememberUpdatedState(0, c)
            val unit = Unit
            c.startReplaceGroup(-1261545495)
            // The effect is rebuilt when onQueryChange's group reads 131072 or the counter state
            // object changed. Because 0x1b6c00 put 0x30000 in that group, the counter comparison
            // is what normally decides.
            val effectChanged = ((0x70000 and dirty3) == 131072) or c.changed(counterState)
            var effectObj = c.rememberedValue()
            if (effectChanged || effectObj === empty) {
                effectObj = J5.HotWordQueryCoroutine(defaultOnQueryChange, derivedState, counterState, null)
                c.updateRememberedValue(effectObj)
            }
            val queryEffect = effectObj as Function2<Any?, Any?, Any?>
            c.endReplaceGroup()
            // The coroutine is keyed on Unit, so a new remembered lambda does not by itself change
            // the key.
            app.compat.RuntimeShim.launchedEffect(c, unit, queryEffect)
            c.startReplaceGroup(-1261537844)
            // True when query's group reads 256 or onKeyboard's group reads 8388608. It also
            // forces the icon click and IME actions to be rebuilt, because both capture onSubmit.
            val submitChanged = ((dirty3 and 0x380) == 256) || ((0x1c00000 and dirty3) == 8388608)
            var submitObj = c.rememberedValue()
            if (submitChanged || submitObj === empty) {
                // The submit action is rebuilt when query (256) or onKeyboard (8388608) was seen
                // as changed. It keeps the keyboard and both states it captured.
                val submitAction = B5.SearchSubmitAction(query, keyboard, onKeyboard, derivedState, counterState, 1)
                c.updateRememberedValue(submitAction)
                submitObj = submitAction
            }
            val onSubmit = submitObj as () -> Unit
            c.endReplaceGroup()
            // Serves both as the outer row's padding value and as the spacer width before the
            // clear button.
            val endPadding = 8f
            val rowModifier = app.compat.PaddingModifierShim.paddingSides(companion, 0.0f, 0.0f, endPadding, 0.0f, 11)
            val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
            val spaceBetween = app.compat.ArrangementShim.center
            val rowPolicy = RowMeasurePolicyShim.rowMeasurePolicy(spaceBetween, centerVertically, c, 54)
            val rowHash = c.compoundKeyHash
            val rowLocals = c.currentCompositionLocalMap
            val rowMaterialized = app.compat.ComposedModifierShim.materializeModifier(c, rowModifier)
            val constructor = app.compat.ComposeUiNodeShim.constructor
            // Every emitted node follows one order: start a reusable node, create it when
            // inserting or reuse it otherwise, set measure policy, locals, key hash and modifier,
            // then close it with endNode. Three nodes are opened and three closed.
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
            app.compat.RuntimeShim.setNode(c, rowPolicy, setMeasurePolicy)
            val setLocals = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
            app.compat.RuntimeShim.setNode(c, rowLocals, setLocals)
            val setHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
            // The key hash is written only on insertion or when the remembered hash differs.
            if (c.inserting || c.rememberedValue() != rowHash) {
                DrawOutlineShim.setCompoundKeyHash(rowHash, c, rowHash, setHash)
            }
            val setModifier = app.compat.ComposeUiNodeShim.setModifier
            app.compat.RuntimeShim.setNode(c, rowMaterialized, setModifier)
            val rowScope = RowScopeShim.INSTANCE
            // The field box takes the leftover row width at weight 1 with fill, is 42 tall, is
            // clipped to a circle shape and is filled with a fixed color.
            val fieldBackground = app.compat.BackgroundClickableShim.background(AnimatedContentClipShim.clip(app.compat.PaddingModifierShim.intrinsicHeight(app.compat.SizeModifierShim.height(rowScope.weightModifier(companion,
                1.0f, true), 42f), 2), app.compat.RoundedCornerShapeShim.circleShape()), GraphicsStaticsShim.colorInt(1284932006), GraphicsStaticsShim.rectangleShape)
            c.startReplaceGroup(-1091584244)
            c.endReplaceGroup()
            val innerModifier = fieldBackground.then(companion)
            val innerPolicy = RowMeasurePolicyShim.rowMeasurePolicy(spaceBetween, centerVertically, c, 54)
            val innerHash = c.compoundKeyHash
            val innerLocals = c.currentCompositionLocalMap
            val innerMaterialized = app.compat.ComposedModifierShim.materializeModifier(c, innerModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            app.compat.RuntimeShim.setNode(c, innerPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(c, innerLocals, setLocals)
            if (c.inserting || c.rememberedValue() != innerHash) {
                DrawOutlineShim.setCompoundKeyHash(innerHash, c, innerHash, setHash)
            }
            app.compat.RuntimeShim.setNode(c, innerMaterialized, setModifier)
            val iconBoxModifier = app.compat.PaddingModifierShim.paddingSymmetric(app.compat.SizeModifierShim.height(companion, 32f), 6f,
                0.0f, 2)
            // Centers the search icon inside a 32-high box.
            val iconPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
            val iconHash = c.compoundKeyHash
            val iconLocals = c.currentCompositionLocalMap
            val iconMaterialized = app.compat.ComposedModifierShim.materializeModifier(c, iconBoxModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            app.compat.RuntimeShim.setNode(c, iconPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(c, iconLocals, setLocals)
            if (c.inserting || c.rememberedValue() != iconHash) {
                DrawOutlineShim.setCompoundKeyHash(iconHash, c, iconHash, setHash)
            }
            app.compat.RuntimeShim.setNode(c, iconMaterialized, setModifier)
            val iconModifier = AnimatedContentClipShim.clip(companion, app.compat.RoundedCornerShapeShim.circleShape)
            c.startReplaceGroup(-1596521836)
            // Tests enabled's group for 32 and onFocus's group for 1048576. Those groups hold 0x30
            // and 0x180000 from the masks above, so submitChanged or an empty slot usually decides
            // the rebuild.
            val iconFlag = (if ((dirty3 and 0x70) == 32) 1 else 0) or (if ((0x380000 and dirty3) == 1048576) 1 else 0)
            var iconClickObj = c.rememberedValue()
            if (iconFlag != 0 || submitChanged || iconClickObj === empty) {
                iconClickObj = J5.SearchIconClickAction(onSubmit, 0, defaultOnFocus, true)
                c.updateRememberedValue(iconClickObj)
            }
            val onIconClick = iconClickObj as () -> Unit
            c.endReplaceGroup()
            // The icon is clipped to a circle and made clickable at size 30, so taps within that
            // area run onIconClick.
            val clickableIcon = app.compat.SizeModifierShim.size(app.compat.BackgroundClickableShim.clickable(iconModifier, false, null,
                onIconClick, 7), 30f)
            app.compat.MaterialIconShim.iconPainter(app.compat.PainterViewModelShim.painterResource(c, 2131231023), "search icon", clickableIcon, Color.Unspecified.value.toLong(), c, 3120, 0)
            c.endNode()
            // Throws ClassCastException unless query holds a String, and a null value also throws
            // here.
            val queryValue = query.value as String
            val fieldModifier = app.compat.SizeModifierShim.fillMaxHeight(rowScope.weightModifier(companion, 1.0f, true), 1.0f)
            val colorScheme = MaterialLocalColorsShim.localColors
            // The cursor is drawn in the theme's onBackground color.
            val cursorBrush = SolidColor(Color((c.consume(colorScheme) as Colors).onBackground.value.toLong().toULong()))
            val fontSize = app.compat.MergedWidgetShim.sp(14)
            val fontFamily = androidx.compose.ui.text.font.FontFamily.Default
            // Text uses onBackground at 0.8 alpha and size 14 sp.
            val textColor = Color((c.consume(colorScheme) as Colors).onBackground.value.toLong().toULong()).copy(alpha = 0.8f).value.toLong()
            val textStyle = androidx.compose.ui.text.TextStyle(color = Color(textColor.toULong()), fontSize = androidx.compose.ui.unit.TextUnit(14f, androidx.compose.ui.unit.TextUnitType.Sp), fontFamily = fontFamily)
            // Shows a Search key on the keyboard; pressing it runs onImeAction through
            // keyboardActions.
            val keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Search)
            c.startReplaceGroup(-445902242)
            var imeObj = c.rememberedValue()
            // Rebuilt with the submit action whenever onSubmit may have changed, so the IME never
            // calls a stale instance.
            if (submitChanged || imeObj === empty) {
                imeObj = B5.ImeSearchAction(onSubmit, 5)
                c.updateRememberedValue(imeObj)
            }
            val onImeAction = imeObj as androidx.compose.foundation.text.KeyboardActionScope.() -> Unit
            c.endReplaceGroup()
            val keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = onImeAction)
            c.startReplaceGroup(-445928418)
            // Rebuilt when onClose's group reads 67108864 or query's group reads 256, the two
            // values this callback captures.
            val changeFlag = (if ((0xe000000 and dirty3) == 67108864) 1 else 0) or (if ((dirty3 and 0x380) == 256) 1 else 0)
            var changeObj = c.rememberedValue()
            if (changeFlag != 0 || changeObj === empty) {
                changeObj = app.ui.main.SearchFieldChangeCallback(5, onClose, query)
                c.updateRememberedValue(changeObj)
            }
            val onValueChange = changeObj as (Any?) -> Unit
            c.endReplaceGroup()
            // Passes queryValue in and writes edits back through onValueChange. The content lambda
            // captures query, the counter state and the derived state. The flag expression shifts
            // dirty3 left by 6 and keeps 0x1c00, which moves enabled's bits 4–6 into bits 10–12.
            app.compat.BasicTextFieldShim.basicTextField(queryValue, onValueChange, fieldModifier, true, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                app.compat.ComposableLambdaShim.rememberComposableLambda(-5215378, app.ui.main.ScreenLambda(query, 2, counterState, derivedState), c), c, ((dirty3 shl 6) and 0x1c00) or 0x6000000, 196608,
                15888)
            c.endNode()
            // The spacer width equals endPadding, so the gap before the clear button matches the
            // row padding.
            app.compat.SpacerAndInsetsShim.spacer(c, app.compat.SizeModifierShim.width(companion, endPadding))
            // The clear button shows only while the query is not blank; for example "  " hides it.
            // The CharSequence cast throws on null.
            app.compat.AnimatedVisibilityShim.animatedVisibilityInRow(rowScope, !(query.value as CharSequence).isBlank(), null, null, null,
                null, app.compat.ComposableLambdaShim.rememberComposableLambda(-1146614875, D5.ClearButtonContent(4, query, onClose), c).asComposable<Function3<androidx.compose.animation.AnimatedVisibilityScope, Composer, Int, Unit>>(), c, 1572870, 30)
            c.endNode()
            // After composing, the restart lambda gets enabled = true, the Modifier companion and
            // the default callbacks in place of the caller's values.
            enabledValue = true
            finalModifier = companion
            finalOnFocus = defaultOnFocus
            finalOnQueryChange = defaultOnQueryChange
            finalOnClear = defaultOnClear
            finalOnSearch = defaultOnSearch
        }
        // endRestartGroup returns null when this group needs no restart scope; otherwise the scope
        // calls SearchBar again with the same query, onKeyboard and onClose.
        val scope = c.endRestartGroup()
        if (scope != null) {
            // changed or 1 sets bit 0 before the flags pass through updateChangedFlags; while that
            // bit survives, the skip test fails and the body composes again.
            scope.updateScope { c2, _ -> SearchBar(finalModifier, enabledValue, query, finalOnSearch, finalOnClear, finalOnQueryChange, finalOnFocus, onKeyboard, onClose, c2, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
        }
    }
}
