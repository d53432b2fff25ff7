/*
 * Renders one state of an animated content switch for the character list, choosing a view from the
 * BalanceState passed in. Idle and error states show a placeholder with a remembered action built
 * from viewModel. The EmptyBalance state shows a loading placeholder without an action. A success
 * result hands the data, the width left after inset and two remembered callbacks to the pager.
 * Each branch sits in its own replace group, so moving between states drops the previous branch's
 * remembered slots instead of reusing them.
 */
package chat.ui

import app.ui.main.ActionLambda
import androidx.compose.animation.AnimatedContentScope
import app.pager.BalanceState
import app.pager.EmptyBalance
import app.pager.ErrorResult
import app.pager.SuccessResult
import app.pager.UiStateIdle
import viewmodels.PagerScreens
import kotlin.jvm.functions.Function4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.MutableState
import app.ui.common.PlaceholderMessage
import kotlin.NoWhenBranchMatchedException as IllegalStateTrace
import app.chat.SlideBotViewModel

/**
 * width and inset are combined only in the success branch; state is passed through to the pager
 * untouched.
 */
class CharacterStateContent(val viewModel: SlideBotViewModel, val width: Float, val inset: Float, val state: MutableState<*>) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        o as AnimatedContentScope
        val stateValue = o1 as BalanceState
        val composer = o2 as Composer
        (o3 as Number).toInt()
        // States are tested in order: idle and EmptyBalance by equality, then ErrorResult and
        // SuccessResult by type.
        val isIdle = stateValue == UiStateIdle
        val empty = Companion.Empty
        val model = viewModel
        if (isIdle) {
            val impl = composer as androidx.compose.runtime.Composer
            impl.startReplaceGroup(330596084)
            impl.startReplaceGroup(330600100)
            // The action is recreated only when a different viewModel instance arrives, so
            // recompositions with the same model keep the same lambda.
            val changed = impl.changedInstance(model)
            var remembered = impl.rememberedValue()
            if (changed || remembered === empty) {
                remembered = DeferredLoadAction(model, 0)
                impl.updateRememberedValue(remembered)
            }
            val function = remembered as Function0<*>
            impl.endReplaceGroup()
            PlaceholderMessage.show(null, "empty", "No available character now", function, impl, 432, 1)
            impl.endReplaceGroup()
        } else {
            if (stateValue == EmptyBalance) {
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(330602476)
                // The loading placeholder has no action, so it gets no remembered group.
                PlaceholderMessage.show(null, "loading", "Loading...", null, impl, 432, 9)
                impl.endReplaceGroup()
            } else {
                if (stateValue is ErrorResult) {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(330606730)
                    val message = stateValue.message
                    impl.startReplaceGroup(330610436)
                    val changed = impl.changedInstance(model)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = DeferredLoadAction(model, 1)
                        impl.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<*>
                    impl.endReplaceGroup()
                    PlaceholderMessage.show(null, "error", message, function, impl, 48, 1)
                    impl.endReplaceGroup()
                } else {
                    // A state matching none of the four cases opens and closes an empty group,
                    // keeping groups balanced, and then throws NoWhenBranchMatchedException under
                    // its alias.
                    if (stateValue !is SuccessResult) {
                        val impl = composer as androidx.compose.runtime.Composer
                        impl.startReplaceGroup(330595255)
                        impl.endReplaceGroup()
                        throw IllegalStateTrace()
                    }
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(1659075385)
                    val success = stateValue
                    // For example, a width of 360 with an inset of 16 gives the pager 344.
                    val availableWidth = width - inset
                    impl.startReplaceGroup(330619909)
                    val changed = impl.changedInstance(model)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = DeferredLoadAction(model, 2)
                        impl.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<*>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(330617496)
                    val changed1 = impl.changedInstance(model)
                    var remembered1 = impl.rememberedValue()
                    if (changed1 || remembered1 === empty) {
                        // A second remembered callback, keyed on the same model, is the
                        // one-argument function the pager receives alongside the no-argument
                        // action.
                        remembered1 = ActionLambda(model, 18)
                        impl.updateRememberedValue(remembered1)
                    }
                    val function1 = remembered1 as Function1<*, *>
                    impl.endReplaceGroup()
                    PagerScreens.pagerContent(state, success, function, availableWidth, function1, null, impl, 6)
                    impl.endReplaceGroup()
                }
            }
        }
        return Unit
    }
}
