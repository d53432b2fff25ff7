package app.ui.composable

import X.W_2
import app.feedback.FeedbackLambdas
import items.ItemContents

// ====== Класс: LazyColumnBuilder ======
class LazyColumnBuilder(
    private val positionState: W_2<p0.c_2>,
    private val sizeState: W_2<Any?>,
    private val modeState: W_2<Any?>,
    private val kind: Int,      // 0 = колбэк со смещением (Function1<Offset,Unit>), 1 = LazyColumn (Function1<LazyListScope,Unit>)
) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        if (kind == 0) {
            // запоминает позицию, сбрасывает смещение и переключает режим
            val offset = o as p0.c_2
            // Stores a fresh value built from the raw packed field, resets sizeState to 0L and
            // then sets IdleMode, in that order.
            positionState.value = p0.c_2(offset.a)
            sizeState.value = p0.c_2(0L)
            modeState.value = IdleMode
            return
        }
        // LazyColumn content builder
        val scope = o as H.i_2
        // Items are added in this order, which sets their order in the column: top, position, two
        // size items, middle, mode.
        g3.a_2.q(
            scope,
            null,
            ItemContents.topItem,
            3,
        )
        g3.a_2.q(
            scope,
            null,
            f0.a_2(1373189976, FeedbackLambdas(positionState, 6), true),
            3,
        )
        g3.a_2.q(
            scope,
            null,
            f0.a_2(978786137, FeedbackLambdas(sizeState, 8), true),
            3,
        )
        g3.a_2.q(
            scope,
            null,
            f0.a_2(584382298, FeedbackLambdas(sizeState, 9), true),
            3,
        )
        g3.a_2.q(
            scope,
            null,
            ItemContents.middleItem,
            3,
        )
        g3.a_2.q(
            scope,
            null,
            f0.a_2(-204425380, FeedbackLambdas(modeState, 10), true),
            3,
        )
    }
}
