package app.ui.composable

import G.n0_2
import G.p0_2
import G.r0_2
import G0.M_2
import J0.q0_2
import T.Y_2
import T.k1_2
import X.Q_2
import X.U0_2
import X.h0_2
import androidx.compose.foundation.layout.FillElement
import com.example.ai.model.po.IMessage
import d6.J_2
import chat.ui.MessageCallback
import chat.ui.TransformAction
import q0.P_2

/**
 * Composable content shared by two screens: mode 0 draws the unlock panel
 * (premium, ad and paid unlock buttons), mode 1 draws a chat message row.
 */
class UnlockPanelContent : Function2<Any?, Any?, Any?> {
    @JvmField
    val mode: Int

    @JvmField
    val subject: Any?

    @JvmField
    val primaryAction: r9.d_2

    @JvmField
    val firstCallback: Function1<*, *>

    @JvmField
    val secondCallback: Function1<*, *>

    @JvmField
    val firstExtra: r9.d_2

    @JvmField
    val secondExtra: Any?

    @JvmField
    val thirdExtra: Any?

    @JvmField
    val fourthExtra: r9.d_2

    /**
     * Message-row constructor. It stores the handler in primaryAction and keeps the remaining
     * arguments in the shared fields, whose names do not match their use in this mode.
     */
    constructor(
        message: IMessage,
        handler: TransformAction,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        firstExtra: Function1<*, *>,
        secondExtra: y0.a_2,
        thirdExtra: q0_2,
        fourthExtra: Function1<*, *>,
    ) {
        mode = 1
        subject = message
        primaryAction = handler
        this.firstCallback = firstCallback
        this.secondCallback = secondCallback
        this.firstExtra = firstExtra
        this.secondExtra = secondExtra
        this.thirdExtra = thirdExtra
        this.fourthExtra = fourthExtra
    }

    /**
     * Entry point for both modes. The Int in changedArg carries change bits; the low two bits
     * equal to 2 mean nothing changed, so when the composer may skip, K() reuses the previous
     * output instead of redrawing.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val empty: Q_2 = X.l.a
        // Mode is fixed by the constructor: 0 for the unlock panel, 1 for a message row. Any other
        // value falls into the message branch.
        when (mode) {
            0 -> {
                val composer = composerArg as X.m_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val modifier = j0.m_2.a
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val colorSchemeLocal: U0_2 = T.B_2.a
                    val composerImpl = composer as X.q_2
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        fillMaxSize, (composerImpl.k(colorSchemeLocal) as T.z_2).a(), P_2.a
                    )
                    val topStart = j0.b_2.a
                    val outerBoxPolicy = G.p_2.e(topStart, false)
                    val outerBoxHash = composerImpl.P
                    val outerBoxLocals: h0_2 = composerImpl.m()
                    val outerBoxModifier = j0.a_2.d(composerImpl, backgroundModifier)
                    val nodeFactory = I0.j_2.b
                    // Every layout node below follows the same sequence: open the node, create it
                    // while inserting (O_3) or reuse it otherwise, then set policy, locals,
                    // compound hash and modifier. Each opened node must be closed by a matching
                    // p(true) further down, or the composer's group structure breaks.
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    val setPolicy = I0.j_2.g
                    X.d_2.V(composerImpl, outerBoxPolicy, setPolicy)
                    val setLocals = I0.j_2.f
                    X.d_2.V(composerImpl, outerBoxLocals, setLocals)
                    val setHash = I0.j_2.j
                    // The compound hash is written only on first insertion or when the stored one
                    // differs, so the node is not updated on every recomposition.
                    if (composerImpl.O_3 || composerImpl.G() != outerBoxHash) {
                        j2.r_2.G(outerBoxHash, composerImpl, outerBoxHash, setHash)
                    }
                    val setModifier = I0.j_2.d
                    X.d_2.V(composerImpl, outerBoxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val imageModifier = androidx.compose.ui.draw.a_2.c(fillMaxSize, A5.DispatchingMapper(13))
                    val center = j0.b_2.b
                    val cropScale: M_2 = G0.i_2.a
                    // subject must be a u4.g_2 here; the mode 0 constructor guarantees that, and
                    // the cast fails if a message-mode instance ever reaches this branch.
                    f4.s_2.a(subject as u4.g_2, null, imageModifier, center, cropScale, null, composerImpl, 1769520, 1944)

                    // Column anchored to the bottom of the box
                    val columnModifier = boxScope.a(fillMaxSize, j0.b_2.e)
                    val centerHorizontally = j0.b_2.w
                    val columnPolicy = G.w_2.a(G.k_2.g, centerHorizontally, composerImpl, 54)
                    val columnHash = composerImpl.P
                    val columnLocals: h0_2 = composerImpl.m()
                    val columnMaterialized = j0.a_2.d(composerImpl, columnModifier)
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composerImpl, columnPolicy, setPolicy)
                    X.d_2.V(composerImpl, columnLocals, setLocals)
                    if (composerImpl.O_3 || composerImpl.G() != columnHash) {
                        j2.r_2.G(columnHash, composerImpl, columnHash, setHash)
                    }
                    X.d_2.V(composerImpl, columnMaterialized, setModifier)
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val largeGap = 16f
                    val headerModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, largeGap, 0.0f, 2)
                    val widthScale: M_2 = G0.i_2.d
                    Wc.g_2.l(
                        e6.n_2.A(composerImpl, 2131231122), null, headerModifier, null, widthScale, 0.0f, null,
                        composerImpl, 25008, 104
                    )

                    // Column holding the unlock buttons
                    val buttonsModifier = androidx.compose.foundation.layout.a_2.o(modifier, 2)
                    val buttonsPolicy = G.w_2.a(G.k_2.g(24f), centerHorizontally, composerImpl, 54)
                    val buttonsHash = composerImpl.P
                    val buttonsLocals: h0_2 = composerImpl.m()
                    val buttonsMaterialized = j0.a_2.d(composerImpl, buttonsModifier)
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composerImpl, buttonsPolicy, setPolicy)
                    X.d_2.V(composerImpl, buttonsLocals, setLocals)
                    if (composerImpl.O_3 || composerImpl.G() != buttonsHash) {
                        j2.r_2.G(buttonsHash, composerImpl, buttonsHash, setHash)
                    }
                    X.d_2.V(composerImpl, buttonsMaterialized, setModifier)

                    // Premium button
                    val premiumClipped = O4.ChatComposables.clip(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), N.f_2.a()
                    )
                    val premiumColor1 = P_2.d(4292387190L)
                    val premiumStop1 = q0.v_2(premiumColor1)
                    val premiumColor2 = P_2.d(4292585854L)
                    val premiumStop2 = q0.v_2(premiumColor2)
                    val premiumColor3 = P_2.d(4294958776L)
                    val premiumStop3 = q0.v_2(premiumColor3)
                    val premiumColor4 = P_2.d(4292785281L)
                    val premiumStop4 = q0.v_2(premiumColor4)
                    val premiumColor5 = P_2.d(4294102169L)
                    val premiumBackground = androidx.compose.foundation.a_2.a(
                        premiumClipped,
                        J_2.Q(s9.z_2.j(premiumStop1, premiumStop2, premiumStop3, premiumStop4, q0.v_2(premiumColor5))),
                        null, 0.0f, 6
                    )
                    // Remember group: the click wrapper is rebuilt only when primaryAction changes
                    // or the slot is still empty. Otherwise the stored instance is reused, so the
                    // clickable modifier sees a stable lambda across recompositions. The
                    // Q/p(false) pair must stay balanced.
                    composerImpl.Q(-171081593)
                    val premiumAction = primaryAction as Function0<*>
                    val premiumChanged = composerImpl.f(premiumAction)
                    var premiumRemembered = composerImpl.G()
                    if (premiumChanged || premiumRemembered === empty) {
                        // primaryAction is stored as r9.d_2 but must also be a Function0 here. The
                        // mode 0 constructor only accepts a Function0, so the cast holds for that
                        // mode.
                        premiumRemembered = B5.DismissCallback(premiumAction, 10)
                        composerImpl.a0(premiumRemembered)
                    }
                    val premiumClick = premiumRemembered as Function0<*>
                    composerImpl.p(false)
                    val premiumClickable = androidx.compose.foundation.a_2.d(premiumBackground, false, null, premiumClick, 7)
                    val mediumGap = 12f
                    val premiumPadded = androidx.compose.foundation.layout.a_2.l(premiumClickable, mediumGap, mediumGap)
                    val smallGap = 8f
                    val premiumRowModifier = androidx.compose.foundation.layout.a_2.n(
                        premiumPadded, 0.0f, 0.0f, smallGap, 0.0f, 11
                    )
                    val centerVertically = j0.b_2.p
                    val premiumRowPolicy: p0_2 = n0_2.b(
                        G.k_2.h(smallGap, centerHorizontally), centerVertically, composerImpl, 54
                    )
                    val premiumRowHash = composerImpl.P
                    val premiumRowLocals: h0_2 = composerImpl.m()
                    val premiumRowMaterialized = j0.a_2.d(composerImpl, premiumRowModifier)
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composerImpl, premiumRowPolicy, setPolicy)
                    X.d_2.V(composerImpl, premiumRowLocals, setLocals)
                    if (composerImpl.O_3 || composerImpl.G() != premiumRowHash) {
                        j2.r_2.G(premiumRowHash, composerImpl, premiumRowHash, setHash)
                    }
                    X.d_2.V(composerImpl, premiumRowMaterialized, setModifier)
                    val iconSize = 28f
                    val premiumIconModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.i(modifier, iconSize), 3f
                    )
                    Wc.g_2.l(
                        e6.n_2.A(composerImpl, 2131230986), null, premiumIconModifier, null, null, 0.0f, null,
                        composerImpl, 432, 120
                    )
                    val premiumTextColor = P_2.d(4281018408L)
                    val boldWeight = W0.l.g
                    val premiumFontSize = Wc.g_2.Q(14)
                    val premiumLineHeight = Wc.g_2.Q(14)
                    k1_2.b(
                        "Premium Unlimited", modifier, premiumTextColor, premiumFontSize, null, boldWeight, null, 0L,
                        null, c1.g_2(3), premiumLineHeight, 0, false, 0, 0, null, null, composerImpl, 200118, 6, 129488
                    )
                    // Closes the premium row node opened above; the enclosing button column stays
                    // open.
                    composerImpl.p(true)

                    // Row with the ad unlock and paid unlock buttons
                    val unlockRowPolicy: p0_2 = n0_2.b(G.k_2.g(largeGap), j0.b_2.o, composerImpl, 6)
                    val unlockRowHash = composerImpl.P
                    val unlockRowLocals: h0_2 = composerImpl.m()
                    val unlockRowMaterialized = j0.a_2.d(composerImpl, modifier)
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composerImpl, unlockRowPolicy, setPolicy)
                    X.d_2.V(composerImpl, unlockRowLocals, setLocals)
                    if (composerImpl.O_3 || composerImpl.G() != unlockRowHash) {
                        j2.r_2.G(unlockRowHash, composerImpl, unlockRowHash, setHash)
                    }
                    X.d_2.V(composerImpl, unlockRowMaterialized, setModifier)
                    val rowScope: r0_2 = r0_2.a
                    // firstExtra is evaluated on every recomposition. A null result drops the
                    // whole ad button, leaving the paid button alone in the row, where its weight
                    // of 1 lets it take the full width.
                    var adLabel = (firstExtra as Function0<*>).invoke() as String?
                    composerImpl.Q(479771401)
                    val topEnd = j0.b_2.c
                    if (adLabel != null) {
                        // Ad unlock button
                        val adBoxModifier = rowScope.a(modifier, 1.0f, true)
                        val adBoxPolicy = G.p_2.e(topStart, false)
                        val adBoxHash = composerImpl.P
                        val adBoxLocals: h0_2 = composerImpl.m()
                        val adBoxMaterialized = j0.a_2.d(composerImpl, adBoxModifier)
                        composerImpl.U()
                        if (composerImpl.O_3) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.d0()
                        }
                        X.d_2.V(composerImpl, adBoxPolicy, setPolicy)
                        X.d_2.V(composerImpl, adBoxLocals, setLocals)
                        if (composerImpl.O_3 || composerImpl.G() != adBoxHash) {
                            j2.r_2.G(adBoxHash, composerImpl, adBoxHash, setHash)
                        }
                        X.d_2.V(composerImpl, adBoxMaterialized, setModifier)
                        val adClipped = O4.ChatComposables.clip(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), N.f_2.a()
                        )
                        val adColor1 = P_2.d(4294398593L)
                        val adStop1 = q0.v_2(adColor1)
                        val adColor2 = P_2.d(4294602289L)
                        val adBackground = android.support.v4.media.c_2.m(
                            arrayOf(adStop1, q0.v_2(adColor2)), adClipped, null, 0.0f, 6
                        )
                        composerImpl.Q(1346744935)
                        val adCount = secondExtra as Function0<*>
                        // The ad click wrapper depends on both the count supplier and the
                        // callback, so a change in either one rebuilds it.
                        val adChanged = composerImpl.f(adCount) or composerImpl.f(firstCallback)
                        var adRemembered = composerImpl.G()
                        if (adChanged || adRemembered === empty) {
                            // The ad and paid buttons share ButtonLambda, with the last argument
                            // (0 for ad, 1 for paid) choosing the behaviour.
                            adRemembered = ButtonLambda(adCount, firstCallback, 0)
                            composerImpl.a0(adRemembered)
                        }
                        val adClick = adRemembered as Function0<*>
                        composerImpl.p(false)
                        val adRowModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.a_2.d(adBackground, false, null, adClick, 7), mediumGap, smallGap
                            ),
                            0.0f, 0.0f, smallGap, 0.0f, 11
                        )
                        val adRowPolicy: p0_2 = n0_2.b(G.k_2.g(smallGap), centerVertically, composerImpl, 54)
                        val adRowHash = composerImpl.P
                        val adRowLocals: h0_2 = composerImpl.m()
                        val adRowMaterialized = j0.a_2.d(composerImpl, adRowModifier)
                        composerImpl.U()
                        if (composerImpl.O_3) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.d0()
                        }
                        X.d_2.V(composerImpl, adRowPolicy, setPolicy)
                        X.d_2.V(composerImpl, adRowLocals, setLocals)
                        if (composerImpl.O_3 || composerImpl.G() != adRowHash) {
                            j2.r_2.G(adRowHash, composerImpl, adRowHash, setHash)
                        }
                        X.d_2.V(composerImpl, adRowMaterialized, setModifier)
                        val adIconSized = androidx.compose.foundation.layout.c_2.i(modifier, 32f)
                        val tinyGap = 4f
                        val adIconModifier = androidx.compose.foundation.layout.a_2.k(adIconSized, tinyGap)
                        val adIcon = e6.n_2.A(composerImpl, 2131230805)
                        val white = q0.v_2.f
                        Y_2.a(adIcon, null, adIconModifier, white, composerImpl, 3504, 0)
                        val adTextPolicy = G.w_2.a(G.k_2.g(tinyGap), j0.b_2.v, composerImpl, 6)
                        val adTextHash = composerImpl.P
                        val adTextLocals: h0_2 = composerImpl.m()
                        val adTextMaterialized = j0.a_2.d(composerImpl, modifier)
                        composerImpl.U()
                        if (composerImpl.O_3) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.d0()
                        }
                        X.d_2.V(composerImpl, adTextPolicy, setPolicy)
                        X.d_2.V(composerImpl, adTextLocals, setLocals)
                        if (composerImpl.O_3 || composerImpl.G() != adTextHash) {
                            j2.r_2.G(adTextHash, composerImpl, adTextHash, setHash)
                        }
                        X.d_2.V(composerImpl, adTextMaterialized, setModifier)
                        k1_2.b(
                            "AD Unlock", modifier, white, Wc.g_2.Q(14), null, boldWeight, null, 0L, null, null,
                            Wc.g_2.Q(14), 0, false, 0, 0, null, null, composerImpl, 200118, 6, 130000
                        )
                        // A blank label is treated like a missing one: the "AD Unlock" title still
                        // shows, but the smaller second line is skipped. A non-blank label is
                        // shown under the title at 10 sp.
                        if (adLabel.isBlank()) {
                            adLabel = null
                        }
                        composerImpl.Q(2144932602)
                        if (adLabel != null) {
                            k1_2.b(
                                adLabel, null, 0L, Wc.g_2.Q(10), null, null, null, 0L, null, null, Wc.g_2.Q(10), 0,
                                false, 0, 0, null, null, composerImpl, 3072, 6, 130038
                            )
                        }
                        // Closes, in order, the label group, the text column and the ad row. The
                        // ad box stays open for the badge.
                        composerImpl.p(false)
                        composerImpl.p(true)
                        composerImpl.p(true)
                        // The count supplier is invoked again during layout, separately from the
                        // click wrapper, so the badge reflects the value at this recomposition. It
                        // must return a Number, or the cast fails.
                        val adCountValue = adCount.invoke()
                        // Badge is shown only for a positive count
                        val adBadgeCount = (if ((adCountValue as Number).toInt() <= 0) null else adCountValue) as Int?
                        composerImpl.Q(1346817065)
                        if (adBadgeCount != null) {
                            val count = adBadgeCount.toInt()
                            val badgeClipped = O4.ChatComposables.clip(
                                boxScope.a(androidx.compose.foundation.layout.a_2.h(modifier, 10f, -10f), topEnd),
                                N.f_2.a()
                            )
                            val badgeColor1 = P_2.d(4287973357L)
                            val badgeStop1 = q0.v_2(badgeColor1)
                            val badgeColor2 = P_2.d(4285739499L)
                            val badgeModifier = androidx.compose.foundation.layout.a_2.l(
                                android.support.v4.media.c_2.m(
                                    arrayOf(badgeStop1, q0.v_2(badgeColor2)), badgeClipped, null, 0.0f, 6
                                ),
                                smallGap, tinyGap
                            )
                            val badgeText = j2.r_2.v(count, "GET ")
                            val badgeFontSize = Wc.g_2.Q(10)
                            val badgeLineHeight = Wc.g_2.Q(10)
                            k1_2.b(
                                badgeText, badgeModifier, white, badgeFontSize, null, boldWeight, null, 0L, null,
                                c1.g_2(3), badgeLineHeight, 0, false, 0, 0, null, null, composerImpl, 200064, 6, 129488
                            )
                        }
                        // Closes the badge group and then the ad box node.
                        composerImpl.p(false)
                        composerImpl.p(true)
                    }
                    // Closes the conditional group opened before the ad button, on both the
                    // present and the absent path.
                    composerImpl.p(false)

                    // Paid unlock button
                    val paidBoxModifier = rowScope.a(modifier, 1.0f, true)
                    val paidBoxPolicy = G.p_2.e(topStart, false)
                    val paidBoxHash = composerImpl.P
                    val paidBoxLocals: h0_2 = composerImpl.m()
                    val paidBoxMaterialized = j0.a_2.d(composerImpl, paidBoxModifier)
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composerImpl, paidBoxPolicy, setPolicy)
                    X.d_2.V(composerImpl, paidBoxLocals, setLocals)
                    if (composerImpl.O_3 || composerImpl.G() != paidBoxHash) {
                        j2.r_2.G(paidBoxHash, composerImpl, paidBoxHash, setHash)
                    }
                    X.d_2.V(composerImpl, paidBoxMaterialized, setModifier)
                    val paidClipped = O4.ChatComposables.clip(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), N.f_2.a()
                    )
                    val paidColor1 = P_2.d(4287973357L)
                    val paidStop1 = q0.v_2(paidColor1)
                    val paidColor2 = P_2.d(4285739499L)
                    val paidBackground = android.support.v4.media.c_2.m(
                        arrayOf(paidStop1, q0.v_2(paidColor2)), paidClipped, null, 0.0f, 6
                    )
                    composerImpl.Q(-419714084)
                    val paidCount = thirdExtra as Function0<*>
                    // As with the ad button, the wrapper is rebuilt when either the count supplier
                    // or secondCallback changes.
                    val paidChanged = composerImpl.f(paidCount) or composerImpl.f(secondCallback)
                    var paidRemembered = composerImpl.G()
                    if (paidChanged || paidRemembered === empty) {
                        paidRemembered = ButtonLambda(paidCount, secondCallback, 1)
                        composerImpl.a0(paidRemembered)
                    }
                    val paidClick = paidRemembered as Function0<*>
                    composerImpl.p(false)
                    val paidRowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.d(paidBackground, false, null, paidClick, 7), mediumGap, mediumGap
                        ),
                        0.0f, 0.0f, smallGap, 0.0f, 11
                    )
                    val paidRowPolicy: p0_2 = n0_2.b(G.k_2.g(smallGap), centerVertically, composerImpl, 54)
                    val paidRowHash = composerImpl.P
                    val paidRowLocals: h0_2 = composerImpl.m()
                    val paidRowMaterialized = j0.a_2.d(composerImpl, paidRowModifier)
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composerImpl, paidRowPolicy, setPolicy)
                    X.d_2.V(composerImpl, paidRowLocals, setLocals)
                    if (composerImpl.O_3 || composerImpl.G() != paidRowHash) {
                        j2.r_2.G(paidRowHash, composerImpl, paidRowHash, setHash)
                    }
                    X.d_2.V(composerImpl, paidRowMaterialized, setModifier)
                    val paidIconModifier = androidx.compose.foundation.layout.c_2.i(modifier, iconSize)
                    Wc.g_2.l(
                        e6.n_2.A(composerImpl, 2131230828), null, paidIconModifier, null, null, 0.0f, null,
                        composerImpl, 432, 120
                    )
                    // The label is the fourthExtra result followed by " Unlock". A null result
                    // shows up as the text "null".
                    val paidLabel = "${(fourthExtra as Function0<*>).invoke()} Unlock"
                    val white = q0.v_2.f
                    k1_2.b(
                        paidLabel, modifier, white, Wc.g_2.Q(14), null, boldWeight, null, 0L, null, null,
                        Wc.g_2.Q(14), 0, false, 0, 0, null, null, composerImpl, 200112, 6, 130000
                    )
                    // Closes the paid row node. The badge below is drawn inside the paid box,
                    // aligned over the row.
                    composerImpl.p(true)
                    val paidCountValue = paidCount.invoke()
                    // The same rule applies as for the ad badge: only a positive count shows the
                    // badge, and a non-Number result fails the cast.
                    val paidBadgeCount = (if ((paidCountValue as Number).toInt() <= 0) null else paidCountValue) as Int?
                    composerImpl.Q(-419668205)
                    if (paidBadgeCount != null) {
                        val count = paidBadgeCount.toInt()
                        val badgeClipped = O4.ChatComposables.clip(
                            boxScope.a(androidx.compose.foundation.layout.a_2.h(modifier, 10f, -10f), topEnd),
                            N.f_2.a()
                        )
                        val badgeColor1 = P_2.d(4294398593L)
                        val badgeStop1 = q0.v_2(badgeColor1)
                        val badgeColor2 = P_2.d(4294602289L)
                        val badgeModifier = androidx.compose.foundation.layout.a_2.l(
                            android.support.v4.media.c_2.m(
                                arrayOf(badgeStop1, q0.v_2(badgeColor2)), badgeClipped, null, 0.0f, 6
                            ),
                            smallGap, 4f
                        )
                        val badgeText = j2.r_2.v(count, "GET ")
                        val badgeFontSize = Wc.g_2.Q(10)
                        val badgeLineHeight = Wc.g_2.Q(10)
                        k1_2.b(
                            badgeText, badgeModifier, white, badgeFontSize, null, boldWeight, null, 0L, null,
                            c1.g_2(3), badgeLineHeight, 0, false, 0, 0, null, null, composerImpl, 200064, 6, 129488
                        )
                    }
                    // Closes the badge group. The five p(true) calls after it close the paid box,
                    // the unlock row, the button column, the bottom column and the outer box, in
                    // that order. Adding or removing a node above requires changing this count.
                    composerImpl.p(false)
                    composerImpl.p(true)
                    composerImpl.p(true)
                    composerImpl.p(true)
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as X.m_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val modifier = j0.m_2.a
                    val message = subject as IMessage
                    // The row takes the negation of isSelf(), so "from other" is true for messages
                    // not sent by the local side.
                    val fromOther = !message.isSelf()
                    val composerImpl = composer as X.q_2
                    composerImpl.Q(1645540310)
                    val handler = primaryAction as TransformAction
                    // Each of the three click wrappers is keyed on its callback and the message. A
                    // new message instance rebuilds all three even when the callbacks are the
                    // same.
                    val clickChanged = composerImpl.f(handler) or composerImpl.f(message)
                    var clickRemembered = composerImpl.G()
                    if (clickChanged || clickRemembered === empty) {
                        clickRemembered = A5.DeferredAction(9, handler, message)
                        composerImpl.a0(clickRemembered)
                    }
                    val onClick = clickRemembered as Function0<*>
                    composerImpl.p(false)
                    composerImpl.Q(1645537939)
                    val firstChanged = composerImpl.f(firstCallback) or composerImpl.f(message)
                    var firstRemembered = composerImpl.G()
                    if (firstChanged || firstRemembered === empty) {
                        // One wrapper type serves both callbacks, bound to the message; the last
                        // argument (0 or 1) tells them apart.
                        firstRemembered = MessageCallback(firstCallback, message, 0)
                        composerImpl.a0(firstRemembered)
                    }
                    val onFirst = firstRemembered as Function0<*>
                    composerImpl.p(false)
                    composerImpl.Q(1645542734)
                    val secondChanged = composerImpl.f(secondCallback) or composerImpl.f(message)
                    var secondRemembered = composerImpl.G()
                    if (secondChanged || secondRemembered === empty) {
                        secondRemembered = MessageCallback(secondCallback, message, 1)
                        composerImpl.a0(secondRemembered)
                    }
                    val onSecond = secondRemembered as Function0<*>
                    composerImpl.p(false)
                    // In mode 1 the extra fields hold the message constructor's types, not
                    // Function0. These casts match that constructor and would fail if reached with
                    // a mode 0 instance.
                    val platformValue = thirdExtra as q0_2
                    val lastCallback = fourthExtra as Function1<*, *>
                    val contentCallback = firstExtra as Function1<*, *>
                    val feedbackValue = secondExtra as y0.a_2
                    O4.ChatComposables.MessageRow(
                        modifier, fromOther, onClick, onFirst, onSecond,
                        f0.b_2.b(
                            -971289721,
                            MessageBubbleContent(
                                message, contentCallback, secondCallback, feedbackValue, platformValue, lastCallback, 1
                            ),
                            composerImpl
                        ),
                        composerImpl, 196614
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Unlock-panel constructor. The image becomes the subject. firstExtra supplies the optional ad
     * label, secondExtra and thirdExtra supply the badge counts for the ad and paid buttons, and
     * fourthExtra supplies the paid label prefix.
     */
    constructor(
        image: u4.g_2,
        primaryAction: Function0<*>,
        firstExtra: Function0<*>,
        secondExtra: Function0<*>,
        firstCallback: Function1<*, *>,
        thirdExtra: Function0<*>,
        secondCallback: Function1<*, *>,
        fourthExtra: Function0<*>,
    ) {
        mode = 0
        subject = image
        this.primaryAction = primaryAction
        this.firstExtra = firstExtra
        this.secondExtra = secondExtra
        this.firstCallback = firstCallback
        this.thirdExtra = thirdExtra
        this.secondCallback = secondCallback
        this.fourthExtra = fourthExtra
    }
}
