/*
 * One class serves two roles chosen by kind. With kind 0 it is a drag-start callback that takes an
 * Offset; with any other kind it is a LazyListScope content builder. Both roles share the three
 * state holders: kind 0 writes them directly, while the builder hands them to FeedbackLambdas
 * instances shown inside the list items.
 */
package app.ui.composable

import androidx.compose.runtime.MutableState
import app.feedback.FeedbackLambdas
import app.ui2.ThemeTokens

// ====== Класс: LazyColumnBuilder ======
class LazyColumnBuilder(
    private val positionState: MutableState<androidx.compose.ui.geometry.Offset>,
    private val sizeState: MutableState<Any?>,
    private val modeState: MutableState<Any?>,
    private val kind: Int,      // 0 = колбэк со смещением (Function1<Offset,Unit>), 1 = LazyColumn (Function1<LazyListScope,Unit>)
) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        if (kind == 0) {
            // запоминает позицию, сбрасывает смещение и переключает режим
            val offset = o as androidx.compose.ui.geometry.Offset
            positionState.value = offset
            // sizeState is typed Any?, and here it receives an Offset value.
            sizeState.value = androidx.compose.ui.geometry.Offset.Zero
            modeState.value = IdleMode
            // The return keeps a kind 0 call from reaching the LazyListScope cast below, which
            // would throw ClassCastException for an Offset.
            return
        }
        // LazyColumn content builder
        val scope = o as androidx.compose.foundation.lazy.LazyListScope
        // Six items are added in fixed order, each with null as the second argument and 3 as the
        // last. Items one and five pass ThemeTokens values directly; the others wrap a
        // FeedbackLambdas instance in composableLambdaInstance.
        app.compat.LazyDslItemShim.item(
            scope,
            null,
            ThemeTokens.secondary,
            3,
        )
        app.compat.LazyDslItemShim.item(
            scope,
            null,
            androidx.compose.runtime.internal.composableLambdaInstance(1373189976,true,FeedbackLambdas(positionState, 6)),
            3,
        )
        app.compat.LazyDslItemShim.item(
            scope,
            null,
            androidx.compose.runtime.internal.composableLambdaInstance(978786137,true,FeedbackLambdas(sizeState, 8)),
            3,
        )
        // sizeState feeds both this item and the previous one, built with FeedbackLambdas second
        // arguments 8 and 9.
        app.compat.LazyDslItemShim.item(
            scope,
            null,
            androidx.compose.runtime.internal.composableLambdaInstance(584382298,true,FeedbackLambdas(sizeState, 9)),
            3,
        )
        app.compat.LazyDslItemShim.item(
            scope,
            null,
            ThemeTokens.surface,
            3,
        )
        app.compat.LazyDslItemShim.item(
            scope,
            null,
            androidx.compose.runtime.internal.composableLambdaInstance(-204425380,true,FeedbackLambdas(modeState, 10)),
            3,
        )
    }
}
