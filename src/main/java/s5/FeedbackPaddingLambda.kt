/*
 * Widens one side of a padding value by a fixed amount, chosen by the kind given at construction.
 */
package s5

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Function1 lambdas selected by [kind]. Kinds 1-4: the sides of the feedback form's list padding
 * (app/ui/main/FeedbackFormLambda, through BorderLazyGridShim.l): the scaffold's padding with 16 dp
 * at the start and end and 12 dp more at the top and bottom. The other kinds (ScreenLambdaScreens
 * 18) are other lambdas, still s5.h_2 in pending.
 */
class FeedbackPaddingLambda(@JvmField val kind: Int) : Function1<Dp, Dp> {
    override fun invoke(side: Dp): Dp = when (kind) {
        // For example, a 4 dp side with kind 1 becomes 20 dp. Unknown kinds throw only when
        // invoked.
        1, 3 -> side + 16.dp
        2, 4 -> side + 12.dp
        else -> throw IllegalArgumentException("kind " + kind)
    }
}
