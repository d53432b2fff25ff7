/*
 * Implements a three-argument composable lambda whose kind picks one of two bodies, each caching
 * click lambdas in the composer's remembered slots so they are rebuilt only when their inputs
 * change. Kind 0 casts the receiver to a DialogWrapper, builds or reuses a ScreenActionLambda tied
 * to callback and that wrapper, and passes it to MiscCallsShim.o. Any other kind ignores the
 * receiver and emits four icon buttons in a fixed order, each with its own remembered EmptyValue.
 */
package app.chat.ui5

import app.ui.main.ScreenActionLambda
import app.lifecycle.DialogWrapper

/**
 * kind is fixed at construction and selects the branch in invoke; callback is captured by every
 * lambda either branch remembers, so passing a new callback instance rebuilds all of them on the
 * next composition.
 */
class SwitchContentLambda(
    val kind: Int,
    val callback: Function1<Any?, Any?>,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments are a receiver, the androidx.compose.runtime.Composer that is cast to androidx.compose.runtime.Composer, and an Int bit mask of changed
     * flags.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val w = arg0 as DialogWrapper
                val p1 = arg1 as androidx.compose.runtime.Composer
                var changed = (arg2 as Number).toInt()
                // When neither bit in 6 is set, the composer is asked about w (f when bit 8 is
                // clear, h when it is set), and the mask gains 4 if that call returns true, else
                // 2; for example, changed 0 with f(w) true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) (p1 as androidx.compose.runtime.Composer).f(w) else (p1 as androidx.compose.runtime.Composer).h(w)) 4 else 2
                }
                // The body runs unless the bits under 19 equal exactly 18 and x() returns true, in
                // which case K() is called and nothing is emitted; with changed 4, 4 and 19 is 4,
                // so the body runs.
                if ((changed and 19) != 18 || !(p1 as androidx.compose.runtime.Composer).x()) {
                    p1 as androidx.compose.runtime.Composer
                    p1.startReplaceGroup(2049903592)
                    // Because `or` evaluates both sides, changed(callback) and the right-hand test
                    // both run on every pass; inside that test, changedInstance runs only when the
                    // bits under 14 are not 4 and bit 8 is set.
                    val needsInput = p1.changed(callback) or ((changed and 14) == 4 || ((changed and 8) != 0 && p1.changedInstance(w)))
                    var input = p1.rememberedValue()
                    // The cached lambda is rebuilt only when the callback or w changed or the slot
                    // holds the androidx.compose.runtime.Composer.Companion.Empty empty marker; otherwise it is reused.
                    if (needsInput || input == androidx.compose.runtime.Composer.Companion.Empty) {
                        input = ScreenActionLambda(25, callback, w)
                        p1.updateRememberedValue(input)
                    }
                    val impl = input as Function1<*, *>
                    p1.endReplaceGroup()
                    app.compat.MiscCallsShim.o(impl, p1, 0)
                } else {
                    (p1 as androidx.compose.runtime.Composer).K()
                }
                return Unit
            }
            else -> {
                val p1 = arg1 as androidx.compose.runtime.Composer
                var p2 = (arg2 as Number).toInt()
                // This branch tests the mask 17 against 16 instead, and arg2 is read only for this
                // check.
                if ((p2 and 17) != 16 || !(p1 as androidx.compose.runtime.Composer).x()) {
                    p1 as androidx.compose.runtime.Composer
                    p1.startReplaceGroup(1447485486)
                    // Each of the four blocks repeats one pattern under its own group key:
                    // remember an EmptyValue whose first argument is 0, 1, 2 or 3, and rebuild it
                    // when callback changed or the slot is Empty.
                    val invalid0 = p1.changed(callback)
                    var invalid1 = p1.rememberedValue()
                    if (invalid0 || invalid1 == androidx.compose.runtime.Composer.Companion.Empty) {
                        invalid1 = EmptyValue(0, callback)
                        p1.updateRememberedValue(invalid1)
                    }
                    val n  = invalid1 as Function0<*>
                    p1.endReplaceGroup()
                    // The remembered lambda is paired with MessageDaoImpl.firstButtonContent; the
                    // following three calls use the second, third and fourth contents, so this
                    // call order is the order in which the buttons are emitted.
                    app.compat.MaterialIconButtonShim.iconButton(n , null, false, null, MessageDaoImpl.firstButtonContent, p1, 24576, 14)
                    p1.startReplaceGroup(1447495790)
                    val invalid2 = p1.changed(callback)
                    var invalid3 = p1.rememberedValue()
                    if (invalid2 || invalid3 == androidx.compose.runtime.Composer.Companion.Empty) {
                        invalid3 = EmptyValue(1, callback)
                        p1.updateRememberedValue(invalid3)
                    }
                    val n2  = invalid3 as Function0<*>
                    p1.endReplaceGroup()
                    app.compat.MaterialIconButtonShim.iconButton(n2 , null, false, null, MessageDaoImpl.secondButtonContent, p1, 24576, 14)
                    p1.startReplaceGroup(1447506094)
                    val invalid4 = p1.changed(callback)
                    var invalid5 = p1.rememberedValue()
                    if (invalid4 || invalid5 == androidx.compose.runtime.Composer.Companion.Empty) {
                        invalid5 = EmptyValue(2, callback)
                        p1.updateRememberedValue(invalid5)
                    }
                    val n3  = invalid5 as Function0<*>
                    p1.endReplaceGroup()
                    app.compat.MaterialIconButtonShim.iconButton(n3 , null, false, null, MessageDaoImpl.thirdButtonContent, p1, 24576, 14)
                    p1.startReplaceGroup(1447516238)
                    val invalid6 = p1.changed(callback)
                    var invalid7 = p1.rememberedValue()
                    if (invalid6 || invalid7 == androidx.compose.runtime.Composer.Companion.Empty) {
                        invalid7 = EmptyValue(3, callback)
                        p1.updateRememberedValue(invalid7)
                    }
                    val n4  = invalid7 as Function0<*>
                    p1.endReplaceGroup()
                    app.compat.MaterialIconButtonShim.iconButton(n4 , null, false, null, MessageDaoImpl.fourthButtonContent, p1, 24576, 14)
                } else {
                    (p1 as androidx.compose.runtime.Composer).K()
                }
                return Unit
            }
        }
    }
}
