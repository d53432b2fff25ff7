package app.ui.screens

import G.k_2
import G.n0_2
import G.p_2
import G.r0_2
import I0.j_2
import N.f_2
import O4.A_2
import T.k1_2
import T.w_2
import X.W_2
import X.a0_2
import X.l
import X.m_2
import X.q_2
import app.chat.ui.ClickAction
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.work.C_2
import d6.J_2
import app.lifecycle.DialogWrapper
import app.ui.layout.s_2
import app.ui.composable.CharacterIntroProvider
import app.ui.composable.LazyContentFunction
import j2.r_2
import app.subscription.ComposeButtonContent
import q0.v_2
import s9.z_2

/**
 * Kind 0 builds the full-screen dialog with optional close button, gradient top bar and action
 * button; any other kind remembers two handlers and passes them on.
 */
class DialogContentLambda(
    @JvmField val content: r9.d_2<*>,
    @JvmField val extra: Any?,
    @JvmField val payload: Any?,
    @JvmField val callback: r9.d_2<*>,
    @JvmField val state: W_2<*>,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel for an empty remembered slot; a slot holding it has not been computed yet.
        val empty = l.a
        when (kind) {
            0 -> {
                val composer = p1 as m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).x()) {
                    composer.K()
                } else {
                    val base = j0.m_2.a
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val topStart = j0.b_2.a
                    // Both boxes fill the screen and align children top-start; the inner box only
                    // hosts the given content.
                    val outerPolicy = p_2.e(topStart, false)
                    val composerImpl = composer as q_2
                    val outerKey = composerImpl.P
                    val outerLocals = composerImpl.m()
                    val outerModifier = j0.a_2.d(composer, fillMaxSize)
                    val factory = j_2.b
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.d0()
                    }
                    val setMeasurePolicy = j_2.g
                    X.d_2.V(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = j_2.f
                    X.d_2.V(composer, outerLocals, setLocals)
                    val setCompoundKey = j_2.j
                    if (composerImpl.O_3 || composerImpl.G() != outerKey) {
                        r_2.G(outerKey, composerImpl, outerKey, setCompoundKey)
                    }
                    val setModifier = j_2.d
                    X.d_2.V(composer, outerModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a

                    // Inner box that hosts the dialog content.
                    val innerPolicy = p_2.e(topStart, false)
                    val innerKey = composerImpl.P
                    val innerLocals = composerImpl.m()
                    val innerModifier = j0.a_2.d(composer, fillMaxSize)
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composer, innerPolicy, setMeasurePolicy)
                    X.d_2.V(composer, innerLocals, setLocals)
                    if (composerImpl.O_3 || composerImpl.G() != innerKey) {
                        r_2.G(innerKey, composerImpl, innerKey, setCompoundKey)
                    }
                    X.d_2.V(composer, innerModifier, setModifier)
                    (content as f0.a_2).invoke(boxScope, composer, 6)
                    composerImpl.p(true)

                    // Optional icon button at the bottom center, shown only when a handler is given.
                    composerImpl.Q(87390232)
                    val onClose = extra as Function0<*>?
                    if (onClose != null) {
                        // Padding of 50 at the bottom lifts the button off the edge before it is
                        // aligned to bottom center.
                        val buttonModifier = boxScope.a(G.c_2.j(androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, 50f,
                                7)), j0.b_2.i)
                        val buttonPolicy = p_2.e(topStart, false)
                        val buttonKey = composerImpl.P
                        val buttonLocals = composerImpl.m()
                        val buttonMaterialized = j0.a_2.d(composer, buttonModifier)
                        composerImpl.U()
                        if (composerImpl.O_3) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.d0()
                        }
                        X.d_2.V(composer, buttonPolicy, setMeasurePolicy)
                        X.d_2.V(composer, buttonLocals, setLocals)
                        if (composerImpl.O_3 || composerImpl.G() != buttonKey) {
                            r_2.G(buttonKey, composerImpl, buttonKey, setCompoundKey)
                        }
                        X.d_2.V(composer, buttonMaterialized, setModifier)
                        // The button background is a 60% alpha tint with an 80% alpha, width 2
                        // border.
                        val buttonBackground = v_2.b(v_2.b, 0.6f)
                        g6.c_2.r(onClose, null, false, f_2.a(), buttonBackground, 0L, J3.f_2.a(v_2.b(v_2.f, 0.8f), 2f), 0.0f,
                                null, DialogIconButtonContent, composer, 806903808, 422)
                        composerImpl.p(true)
                    }

                    // Top bar with a remembered gradient background.
                    var gradient = com.google.android.gms.internal.ads.c_2.n(composerImpl, false, 87438608)
                    if (gradient === empty) {
                        val shade = v_2.b(v_2.b, 0.5f)
                        val shadeColor = v_2(shade)
                        val transparent = v_2.j
                        // The gradient runs from a 50% shade to transparent, darkening the bar's
                        // top edge.
                        gradient = J_2.W(z_2.j(arrayOf(shadeColor, v_2(transparent))), 0.0f, 0.0f, 14)
                        composerImpl.a0(gradient)
                    }
                    val brush = gradient as q0.q_2
                    composerImpl.p(false)
                    val gradientModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(base,
                            1.0f), brush, null, 0.0f, 6)
                    val barSize = 50f
                    // The bar is padded 50 from the top and 20 on each side; the image uses the
                    // same 50 as its size.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.n(gradientModifier,
                            0.0f, barSize, 0.0f, 0.0f, 13), 20f, 0.0f, 2)
                    val centerVertically = j0.b_2.p
                    val rowPolicy = n0_2.b(k_2.g(16f), centerVertically, composer, 54)
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = j0.a_2.d(composer, rowModifier)
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composer, rowPolicy, setMeasurePolicy)
                    X.d_2.V(composer, rowLocals, setLocals)
                    if (composerImpl.O_3 || composerImpl.G() != rowKey) {
                        r_2.G(rowKey, composerImpl, rowKey, setCompoundKey)
                    }
                    X.d_2.V(composer, rowMaterialized, setModifier)
                    val rowScope = r0_2.a
                    // The image is clipped to a rounded shape with radius 8.
                    val imageModifier = A_2.s(androidx.compose.foundation.layout.c_2.i(base, barSize), f_2.b(8f))
                    s_2.e(2131623936, imageModifier, f0.b_2.b(-409319236, SkipOrImageLambda(1), composer), composer)
                    // Weight 1 with fill lets the title take the space left between image and
                    // button.
                    val titleModifier = rowScope.a(base, 1.0f, true)
                    val localConfiguration = AndroidCompositionLocals_androidKt.a
                    // Reading the configuration local subscribes this composition to configuration
                    // changes, so the title string is reloaded when they change.
                    composerImpl.k(localConfiguration)
                    val title = (composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context).resources
                            .getString(2131820574)
                    val fontFamily = W0.e_2.a
                    val fontWeight = W0.l.g
                    val fontSize = Wc.g_2.Q(18)
                    val contentColor = v_2.f
                    // The title is limited to one line with overflow mode 2.
                    k1_2.b(title, titleModifier, contentColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            200064, 3120, 120720)
                    w_2.a
                    val buttonColors = w_2.a(v_2.b(v_2.b, 0.6f), contentColor, composer, 4)
                    val buttonShape = f_2.a()

                    // Remembered click handler, rebuilt when either callback changes.
                    composerImpl.Q(-214938404)
                    val onAction = payload as Function0<*>
                    val actionChanged = composerImpl.f(onAction)
                    val afterAction = callback as Function0<*>
                    val handlersChanged = actionChanged or composerImpl.f(afterAction)
                    var onClick = composerImpl.G()
                    // Rebuilt when either callback changes identity, so a click never calls an
                    // outdated handler.
                    if (handlersChanged || onClick === empty) {
                        // The click handler combines both callbacks in one object.
                        onClick = CharacterIntroProvider(onAction, afterAction, 1)
                        composerImpl.a0(onClick)
                    }
                    val clickHandler = onClick as Function0<*>
                    composerImpl.p(false)
                    // The button content reads the state and the action callback, so its text can
                    // follow the state.
                    A_2.m(clickHandler, null, buttonShape, buttonColors, f0.b_2.b(-1998844200, ComposeButtonContent(state as a0_2, onAction), composer), composer,
                            350)
                    // These two calls end the row and then the outer box, matching the two starts
                    // above.
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
            }
            else -> {
                val composer = p1 as m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).x()) {
                    composer.K()
                } else {
                    val composerImpl = composer as q_2
                    composerImpl.Q(1543525041)
                    val onChange = content as Function1<*, *>
                    val changeHandlerChanged = composerImpl.f(onChange)
                    val extraState = extra as W_2<*>
                    val changeInputsChanged = changeHandlerChanged or composerImpl.f(extraState)
                    var rememberedChange = composerImpl.G()
                    // The change handler is recreated when the handler or the extra state changes;
                    // state is captured but not compared.
                    if (changeInputsChanged || rememberedChange === empty) {
                        rememberedChange = LazyContentFunction(onChange, 7, extraState, state)
                        composerImpl.a0(rememberedChange)
                    }
                    val changeHandler = rememberedChange as Function1<*, *>
                    composerImpl.p(false)
                    composerImpl.Q(1543533290)
                    val dialog = payload as DialogWrapper
                    // The dialog is compared with h, unlike the function inputs, which use f.
                    val dialogChanged = composerImpl.h(dialog)
                    val onResult = callback as Function1<*, *>
                    val resultInputsChanged = dialogChanged or composerImpl.f(onResult)
                    var rememberedAction = composerImpl.G()
                    if (resultInputsChanged || rememberedAction === empty) {
                        rememberedAction = ClickAction(state, 8, dialog, onResult)
                        composerImpl.a0(rememberedAction)
                    }
                    val actionHandler = rememberedAction as Function0<*>
                    composerImpl.p(false)
                    // Both remembered handlers go to C_2.n with a null first argument and no
                    // change flags.
                    C_2.n(null, changeHandler, actionHandler, composerImpl, 0)
                }
            }
        }
        return Unit
    }
}
