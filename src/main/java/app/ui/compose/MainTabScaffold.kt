/*
 * Composes the home screen. It resolves a chat view model from the Koin scope unless one was
 * already resolved, remembers the visibility states, the bottom bar padding and a navigation
 * handler, and launches a tab effect keyed on the current tab value. It then emits a box whose
 * content is the tab screen, provided with the remembered padding, and over it an animated bottom
 * bar aligned to the bottom centre. The bar's content is given the density and the same padding
 * state object, so writes to that state reach the tab screen on the next composition. The restart
 * scope calls the function again with the 1 flag set, so the resolved view model is reused.
 */
package app.ui.compose

import app.runtime.asComposable
import androidx.compose.material.Colors
import app.chat.SlideChatViewModel as ChatViewModel
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.compat.MaterialLocalColorsShim
import app.compat.DrawOutlineShim
import app.compat.GraphicsStaticsShim
/**
 * The home screen (moved unchanged out of ServiceLocator so that it compiles on its own): the
 * current tab's content under the bottom bar, whose measured height it provides as
 * common.Locals.bottomBarPadding.
 */
    fun MainTabScaffold(
        viewModel: ChatViewModel?,
        currentTab: MutableState<h5.MainTab>,
        composer: Composer?,
        changed: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(1453103732)
        // When the view model's 2 and 4 flags are both clear, 2 is added to treat it as unchanged.
        var dirty = if ((changed and 6) == 0) changed or 2 else changed
        // When the caller gave no information on currentTab (0x30 clear), the composer compares
        // it: 32 means changed and 16 means the same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changed(currentTab)) 32 else 16)
        }
        val finalViewModel: ChatViewModel?
        if ((dirty and 0x13) == 18 && c.skipping) {
            c.skipToGroupEnd()
            finalViewModel = viewModel
        } else {
            c.startDefaults()
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            val resolvedDirty: Int
            // The 1 flag with valid defaults means the view model was resolved on an earlier pass,
            // so the value passed in is used as it is.
            if ((changed and 1) != 0 && !c.defaultsInvalid) {
                c.skipToGroupEnd()
                // Clearing 0xe drops the first parameter's slot from the mask used below.
                resolvedDirty = dirty and 0xe.inv()
                finalViewModel = viewModel
            } else {
                c.startReplaceableGroup(414512006)
                val koinScope = app.compat.KoinComposeShim.currentKoinScope(c)
                val parametersState = app.compat.RuntimeShim.rememberUpdatedState(null, c)
                c.startReplaceableGroup(855641119)
                // The remembered view model is fetched again only when koinScope differs from the
                // previous composition or nothing has been remembered yet.
                val scopeChanged = c.changed(null) or c.changed(koinScope)
                var viewModelObj = c.rememberedValue()
                if (scopeChanged || viewModelObj === empty) {
                    val kClass = ChatViewModel::class
                    val parametersFactory = parametersState.value as Function0<*>?
                    val parameters = parametersFactory?.invoke() as org.koin.core.parameter.ParametersHolder? ?: org.koin.core.parameter.emptyParametersHolder()
                    viewModelObj = koinScope.get<ChatViewModel>(kClass, null) { parameters }
                    c.updateRememberedValue(viewModelObj)
                }
                c.endReplaceGroup()
                c.endReplaceGroup()
                finalViewModel = viewModelObj as ChatViewModel
                resolvedDirty = dirty and 0xe.inv()
            }
            c.endDefaults()
            // Both are read from composition locals on every pass. The lifecycle owner also takes
            // part in the effect's rebuild check below.
            val lifecycleOwner = c.consume(androidx.lifecycle.compose.LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner
            val density = c.consume(LocalDensity) as androidx.compose.ui.unit.Density
            c.startReplaceGroup(-639641688)
            var visibilityObj = c.rememberedValue()
            val structural = structuralEqualityPolicy<Any?>()
            if (visibilityObj === empty) {
                // The visibility states start from N_2.a and the padding from zero. Each is
                // created once and then shared by the content and the bar.
                visibilityObj = mutableStateOf<Any?>(emptyList<State<Boolean>>(), structural)
                c.updateRememberedValue(visibilityObj)
            }
            val visibilityStates = visibilityObj as MutableState<List<State<Boolean>>>
            // Each run block closes the previous replace group and opens the next before reading,
            // so every remembered value sits in its own group and one cannot shift another's slot.
            var paddingObj = run { c.endReplaceGroup(); c.startReplaceGroup(-639638952); c.rememberedValue() }
            if (paddingObj === empty) {
                paddingObj = mutableStateOf<Any?>(app.compat.PaddingModifierShim.paddingValues(0.0f, 0.0f, 3), structural)
                c.updateRememberedValue(paddingObj)
            }
            val paddingState = paddingObj as MutableState<androidx.compose.foundation.layout.PaddingValues>
            var navigateObj = run { c.endReplaceGroup(); c.startReplaceGroup(-639636055); c.rememberedValue() }
            // The navigation handler is remembered once and never replaced for this composition.
            if (navigateObj === empty) {
                navigateObj = navigation.ScreenRenderer.a
                c.updateRememberedValue(navigateObj)
            }
            val onNavigate = navigateObj as kotlin.jvm.functions.Function4<*, *, *, *, *>
            c.endReplaceGroup()
            val tabValue = currentTab.value
            c.startReplaceGroup(-639617602)
            // The tab effect is rebuilt when currentTab was seen as changed (32), or when the
            // lifecycle owner or the view model changed.
            val tabChanged = ((resolvedDirty and 0x70) == 32) or c.changedInstance(lifecycleOwner) or c.changedInstance(finalViewModel)
            var effectObj = c.rememberedValue()
            if (tabChanged || effectObj === empty) {
                // The effect is built from the lifecycle owner, the tab state and the view model.
                // The remembered instance is reused while none of them is seen as changed.
                effectObj = app.chat.ui2.LifecycleCollectJob(lifecycleOwner, currentTab, finalViewModel, null)
                c.updateRememberedValue(effectObj)
            }
            val tabEffect = effectObj as Function2<Any?, Any?, Any?>
            c.endReplaceGroup()
            // tabValue is read from currentTab in this scope, so a tab change also invalidates it,
            // and the new value is passed along with the effect.
            app.compat.RuntimeShim.launchedEffect(c, tabValue, tabEffect)
            val companion = androidx.compose.ui.Modifier.Companion
            // The root box paints the theme's background colour over a rectangle.
            val rootModifier = app.compat.BackgroundClickableShim.background(companion, (c.consume(MaterialLocalColorsShim.localColors) as Colors).background.value.toLong(), GraphicsStaticsShim.rectangleShape)
            val boxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val boxHash = c.compoundKeyHash
            val boxLocals = c.currentCompositionLocalMap
            val boxMaterialized = app.compat.ComposedModifierShim.materializeModifier(c, rootModifier)
            val constructor = app.compat.ComposeUiNodeShim.constructor
            // The layout node is created on the first composition and reused afterwards. The
            // setNode calls below then update its measure policy, locals, key hash and modifier.
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            app.compat.RuntimeShim.setNode(c, boxPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
            app.compat.RuntimeShim.setNode(c, boxLocals, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
            val setHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
            // The key hash is written only on insertion or when the remembered hash differs from
            // the current one.
            if (c.inserting || c.rememberedValue() != boxHash) {
                DrawOutlineShim.setCompoundKeyHash(boxHash, c, boxHash, setHash)
            }
            app.compat.RuntimeShim.setNode(c, boxMaterialized, app.compat.ComposeUiNodeShim.setModifier)
            val boxScope = app.compat.BoxScopeShim.INSTANCE
            // paddingState.value is read here, so a new padding recomposes this scaffold and
            // provides the new value to the tab content.
            app.compat.RuntimeShim.compositionLocalProvider(common.Locals.bottomBarPadding.provides(paddingState.value as androidx.compose.foundation.layout.PaddingValues), app.compat.ComposableLambdaShim.rememberComposableLambda(2074742254, app.chat.ui2.ChatScreenLambda(currentTab, 0, onNavigate, visibilityStates), c), c, 56)
            val barModifier = boxScope.alignModifier(companion, androidx.compose.ui.Alignment.Companion.BottomCenter)
            val states = visibilityStates.value as Iterable<*>
            // The bar hides on the chat tab while any tracked state is true
            val showBar = !(states.any { (it as State<*>).value as Boolean } && currentTab.value === h5.MainTab.Chat)
            // Example: on the Chat tab with one tracked state true, showBar is false. On any other
            // tab the bar always shows. It slides by its full height and fades on both entry and
            // exit.
            app.compat.AnimatedVisibilityShim.animatedVisibility(showBar, barModifier, androidx.compose.animation.slideInVertically { it }.plus(androidx.compose.animation.fadeIn()),
                androidx.compose.animation.slideOutVertically { it }.plus(androidx.compose.animation.fadeOut()), null,
                app.compat.ComposableLambdaShim.rememberComposableLambda(181273814, app.ui.main.ScreenLambda(density, 1, currentTab, paddingState), c).asComposable<Function3<androidx.compose.animation.AnimatedVisibilityScope, Composer, Int, Unit>>(), c, 200064, 16)
            // Closes the box node opened above, so the tab content and the bar are its children.
            c.endNode()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Passes the resolved view model back in with the 1 flag, so a restart skips resolving
            // it again unless the defaults are invalid.
            scope.updateScope { c2, _ -> MainTabScaffold(finalViewModel, currentTab, c2, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }

        }
    }
