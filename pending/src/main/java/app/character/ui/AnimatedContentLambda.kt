package app.character.ui

import G.i0_2
import T.C0_2
import X.Q_2
import X.h0_2
import app.chat.CharacterCreateViewModel
import app.chat.ErrorState
import app.chat.IdleState
import app.chat.LoadSuccess
import app.chat.SessionState
import app.chat.UiState
import app.data.RandomValueState
import app.ui.common.ErrorViews
import app.ui.grid.RetryAction
import java.util.LinkedHashMap

/**
 * caseIndex is chosen by which constructor is used. The order (theme, viewModel) gives the
 * loader/result view, and (viewModel, theme) gives the edit/content switch.
 */
internal class AnimatedContentLambda : G9.m_2 {
    val caseIndex: Int
    val theme: i0_2
    val viewModel: CharacterCreateViewModel

    constructor(theme: i0_2, viewModel: CharacterCreateViewModel) {
        caseIndex = 1
        this.theme = theme
        this.viewModel = viewModel
    }

    constructor(viewModel: CharacterCreateViewModel, theme: i0_2) {
        caseIndex = 0
        this.viewModel = viewModel
        this.theme = theme
    }

    /**
     * Case 0 renders content for each UiState. Case 1 renders the idle, error and loaded views of
     * the same state.
     */
    override fun d(var1: Any?, var2: Any?, var3: Any?, var4: Any?): Any? = when (caseIndex) {
        0 -> {
            val scope = var1 as z.i_2
            val state = var2 as UiState
            val composer = var3 as X.m_2
            val changed = (var4 as Number).toInt()
            val isSession = state is SessionState
            val modifier = j0.m_2.a
            val viewModel = this.viewModel
            if (isSession) {
                val impl = composer as X.q_2
                impl.Q(-1661105413)
                // SessionState goes to the edit screen. Every other state gets the generic content
                // screen.
                CharacterScreens.characterEdit(modifier, state as SessionState, viewModel, theme, impl, 6)
                impl.p(false)
            } else {
                val impl = composer as X.q_2
                impl.Q(-1660848330)
                // Passes the caller's bits under mask 0x70 (state argument stability) combined
                // with the constant 6.
                CharacterScreens.characterContent(modifier, state, theme, viewModel, impl, changed and 0x70 or 6)
                impl.p(false)
            }
            Unit
        }
        else -> {
            val scope = var1 as z.i_2
            val state = var2 as UiState
            val composer = var3 as X.m_2
            (var4 as Number).toInt()
            // Idle and session states fall through to the spinner. Only error and LoadSuccess get
            // their own views here.
            if (state != IdleState && state !is SessionState) {
                val isError = state is ErrorState
                val empty: Q_2 = X.l.a
                val viewModel = this.viewModel
                if (isError) {
                    val impl = composer as X.q_2
                    impl.Q(1687669917)
                    val message = (state as ErrorState).message
                    impl.Q(54444516)
                    val retryChanged = impl.h(viewModel)
                    var retry = impl.G()
                    // The retry action is cached in the slot table and rebuilt only when viewModel
                    // changes. This keeps the same lambda instance across recompositions.
                    if (retryChanged || retry === empty) {
                        retry = RetryAction(viewModel, 23)
                        impl.a0(retry)
                    }
                    val onRetry = retry as Function0<*>
                    impl.p(false)
                    ErrorViews.errorContent(null, "error", message, onRetry, impl, 48, 1)
                    impl.p(false)
                } else {
                    // Any UiState other than error or LoadSuccess reaching this point throws. The
                    // group is still closed first, so the composer stays balanced.
                    if (state !is LoadSuccess) {
                        val impl = composer as X.q_2
                        impl.Q(54429846)
                        impl.p(false)
                        throw NoWhenBranchMatchedException()
                    }
                    val impl = composer as X.q_2
                    impl.Q(1687913050)
                    val attrs: LinkedHashMap<*, *> = state.attrs
                    val randomValueState = viewModel.randomValueState.value as RandomValueState
                    impl.Q(54454098)
                    val getValueChanged = impl.h(viewModel)
                    var getValueRef = impl.G()
                    // Method references are remembered per viewModel, so that getCharacterList
                    // sees stable callbacks and can skip recomposition.
                    if (getValueChanged || getValueRef === empty) {
                        getValueRef = viewModel::getValue
                        impl.a0(getValueRef)
                    }
                    val getValue = getValueRef as Function1<*, *>
                    impl.p(false)
                    impl.Q(54455798)
                    val updateChanged = impl.h(viewModel)
                    var updateRef = impl.G()
                    if (updateChanged || updateRef === empty) {
                        updateRef = viewModel::updateParams
                        impl.a0(updateRef)
                    }
                    val updateParams = updateRef as Function2<*, *, *>
                    impl.p(false)
                    impl.Q(54457660)
                    val randomChanged = impl.h(viewModel)
                    var randomRef = impl.G()
                    if (randomChanged || randomRef === empty) {
                        randomRef = viewModel::requestRandomValue
                        impl.a0(randomRef)
                    }
                    val requestRandomValue = randomRef as Function0<*>
                    impl.p(false)
                    CharacterScreens.getCharacterList(
                        null, randomValueState, theme, attrs, getValue, updateParams, requestRandomValue, impl, 0
                    )
                    impl.p(false)
                }
            } else {
                // Idle and session states show a centered progress indicator.
                val impl = composer as X.q_2
                impl.Q(54431926)
                val modifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c,
                    theme
                )
                val measurePolicy = G.p_2.e(j0.b_2.e, false)
                val compoundKey = impl.P
                val localMap: h0_2 = impl.m()
                val materialized = j0.a_2.d(impl, modifier)
                val nodeFactory = I0.j_2.b
                impl.U()
                // On first composition a new layout node is created. On later passes the existing
                // node is reused.
                if (impl.O_3) {
                    impl.l(nodeFactory)
                } else {
                    impl.d0()
                }
                X.d_2.V(impl, measurePolicy, I0.j_2.g)
                X.d_2.V(impl, localMap, I0.j_2.f)
                val setCompoundHash = I0.j_2.j
                // The compound hash is written only when inserting or when it differs from the
                // stored one.
                if (impl.O_3 || impl.G() != compoundKey) {
                    j2.r_2.G(compoundKey, impl, compoundKey, setCompoundHash)
                }
                X.d_2.V(impl, materialized, I0.j_2.d)
                C0_2.b(null, 0L, 0.0f, 0L, 0, impl, 0, 31)
                // Closes the node group, then the replaceable group opened earlier. The order must
                // mirror the opening calls.
                impl.p(true)
                impl.p(false)
            }
            Unit
        }
    }
}
