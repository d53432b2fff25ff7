/*
 * Composes the gacha recommend page inside a restart group. It resolves a view model, reads blur
 * and scale from the app config, and hands all three to the card content inside the shared screen
 * scaffold. Blur and scale are remembered in separate replace groups keyed on the config object,
 * so they are recomputed only when that object changes. When the group ends, the restart scope
 * gets a lambda that calls the function again with the resolved view model and the 1 flag set, so
 * a recomposition can reuse that view model instead of resolving a new one.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import app.viewmodel.gacha.GachaRecommendViewModel

/**
 * The gacha recommend page (GachaRecommendActivity's dialog, app/ui/actions/ChatDaoImpl GACHA): the
 * recommended cards over a background blurred and scaled by the config's gachaBlur/gachaScale.
 * Moved unchanged out of ServiceLocatorScreens.
 */
object GachaRecommendScreens {
    @JvmStatic
    fun GachaBackground(
        viewModel: GachaRecommendViewModel?,
        composer: Composer?,
        changed: Int,
    ) {
        var resolvedViewModel = viewModel
        val c = composer as Composer
        c.startRestartGroup(-2127797691)
        // When the 2 and 4 flags are both clear, 2 is added to mark the view model as unchanged,
        // and skipping is possible only when the low two bits then equal 2. Example: changed 0
        // becomes 2 and skips if the composer allows it, while changed 1 becomes 3 and always runs
        // the body.
        if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            c.startDefaults()
            // The caller's viewModel is kept only when bit 1 of changed is set and c.defaultsInvalid is false.
            // Otherwise a GachaRecommendViewModel is obtained through the current
            // ViewModelStoreOwner and Koin scope.
            if ((changed and 1) != 0 && !c.defaultsInvalid) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceableGroup(-1614864554)
                // A composition with no ViewModelStoreOwner provided throws IllegalStateException
                // here, before any view model is resolved.
                val owner = app.compat.ViewModelStoreOwnerShim.currentViewModelStoreOwner(c)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = app.compat.KoinDefaultExtrasShim.defaultExtras(owner)
                val koinScope = app.compat.KoinComposeShim.currentKoinScope(c)
                val created = app.compat.PainterViewModelShim.resolveViewModel(GachaRecommendViewModel::class, owner.viewModelStore, null, extras, koinScope, null)
                c.endReplaceGroup()
                resolvedViewModel = created as GachaRecommendViewModel
            }
            c.endDefaults()
            val model = app.analytics.ConfigRepository.getConfig()
            c.startReplaceGroup(1722928392)
            val modelChanged = c.changed(model)
            var blurObj = c.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            if (modelChanged || blurObj === empty) {
                val current = app.analytics.ConfigRepository.getConfig()
                // 10 and 1.0f are the fallbacks when app.analytics.ConfigRepository.getConfig() returns null. Each value is
                // recomputed only when the object returned by app.analytics.ConfigRepository.getConfig() is seen as changed.
                blurObj = if (current != null) current.gachaBlur else 10
                c.updateRememberedValue(blurObj)
            }
            // The remembered value is read as a Number, so any numeric gachaBlur works. toInt
            // drops a fractional part.
            val blur = (blurObj as Number).toInt()
            c.endReplaceGroup()
            val scaleModel = app.analytics.ConfigRepository.getConfig()
            c.startReplaceGroup(1722931305)
            val scaleModelChanged = c.changed(scaleModel)
            var scaleObj = c.rememberedValue()
            if (scaleModelChanged || scaleObj === empty) {
                val current = app.analytics.ConfigRepository.getConfig()
                scaleObj = if (current != null) current.gachaScale else 1.0f
                c.updateRememberedValue(scaleObj)
            }
            val scale = (scaleObj as Number).toFloat()
            c.endReplaceGroup()
            // Blur, scale and the resolved view model reach the cards only through this content
            // constructor.
            app.ui.common.ScreenScaffold.screenScaffold(0L, false, false, null, v5.GachaRecommendLambdas.topBarLambda, null,
                app.compat.ComposableLambdaShim.rememberComposableLambda(-1945973278, app.gacha.ui.GachaCardsContent(resolvedViewModel as androidx.lifecycle.ViewModel, blur, scale, 1), c), c, 1597440, 47)
        }
        // endRestartGroup can return null, and then no restart lambda is registered for this
        // group.
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Adding the 1 flag marks the view model as already resolved, so a restart takes the
            // reuse branch unless the composer reports the defaults as invalid.
            scope.updateScope { c2, _ -> GachaBackground(resolvedViewModel, c2, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
        }
    }
}
