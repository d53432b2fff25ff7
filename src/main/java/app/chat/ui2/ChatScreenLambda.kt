/*
 * Implements a two-argument function that Compose calls with a composer and a flags number, and
 * switches on index to pick the body. Index 0 fills the available size with MainContent, showing
 * the current value of the state held in dependency. It also passes a change callback that is
 * built from context and extra and kept in the composer's remembered slot across recompositions.
 * Any other index returns Unit without emitting anything.
 */
package app.chat.ui2

import actions.ContentCallback
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent
import android.view.Window
import app.compat.AnimateFloatAsStateShim
import content.MainContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.runtime.internal.ComposableLambda
import app.compat.ArrangementShim
import app.compat.BoxMeasurePolicyShim
import androidx.compose.foundation.layout.PaddingValues
import app.compat.RowScopeShim
import app.compat.MaterialTextShim
import navigation.ScreenRenderer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as SnapshotState
import app.compat.RoundedCornerShapeShim
import app.compat.MaterialLocalColorsShim
import androidx.compose.ui.Alignment.Companion
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment.Vertical

/**
 * Composable content lambdas shared by several chat screens; [index] selects the body
 * and the other fields hold the captured values.
 */
class ChatScreenLambda : Function2<Any?, Any?, Any?> {
    @JvmField
    val index: Int

    @JvmField
    val extra: Any?

    @JvmField
    val dependency: Any?

    @JvmField
    val context: Any?

    constructor(dependency: Any?, index: Int, context: Any?, extra: Any?) {
        // Both constructors assign the same four fields, so a maintainer adding a capture must
        // update each of them.
        this.index = index
        this.dependency = dependency
        this.context = context
        this.extra = extra
    }

    // Same captures in a different argument order; flag only selects this overload.
    constructor(context: Any?, dependency: Any?, extra: Any?, index: Int, flag: Boolean) {
        this.index = index
        this.context = context
        this.dependency = dependency
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = androidx.compose.ui.Modifier.Companion
        // Sentinel that rememberedValue returns when nothing has been stored yet in this slot.
        val empty = Composer.Empty
        when (index) {
            0 -> {
                val composer = p1 as Composer
                // Skips only when the low two flag bits equal 2 and the composer allows skipping;
                // for example 6 and 3 gives 2, while 7 and 3 gives 3 and runs the body.
                if ((p2 as Number).toInt() and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fill: Modifier = app.compat.SizeModifierShim.fillMaxSize
                    // Reading the state here, during composition, makes this body recompose when
                    // the value changes.
                    val value = (dependency as SnapshotState<*>).value
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(2100327697)
                    // On the first pass the callback is created and stored; later passes reuse it,
                    // so it keeps the context and extra it was first given.
                    var callback = impl.rememberedValue()
                    if (callback === empty) {
                        callback = ContentCallback(1, context as ScreenRenderer, extra as MutableState<*>)
                        impl.updateRememberedValue(callback)
                    }
                    val onChange = callback as (Any?) -> Unit
                    // Must pair with startReplaceGroup before MainContent is emitted.
                    impl.endReplaceGroup()
                    MainContent.show(fill, value, false, onChange, impl, 3078)
                }
                return Unit
            }
        }
        // Any index other than 0 falls through here.
        return Unit
    }
}
