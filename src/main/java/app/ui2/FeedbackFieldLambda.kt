/*
 * Composable lambda that passes its captured field settings to LimitedTextField and ignores the
 * changed flags it is called with.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.compose.util3.LimitedTextField

class FeedbackFieldLambda(
    val value: String,
    val size: Int,
    val iconRes: Int?,
    val onValueChange: (String) -> Unit,
    val placeholder: String?,
    val changed: Int,
    val defaultFlags: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The captured changed value is or-ed with 1, which sets the bit the Compose runtime
        // treats as a forced recomposition, so the field is never skipped.
        LimitedTextField(
            value,
            size,
            iconRes,
            onValueChange,
            placeholder,
            composer,
            app.compat.RuntimeShim.updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
