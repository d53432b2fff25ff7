/*
 * Calls one of two composables again with the arguments captured in this object, taking only the
 * composer from its own caller. kind 0 selects MiscCallsShim.h and any other value selects
 * MiscCallsShim.b, and both get the same argument list.
 */
package app.character.ui

import androidx.compose.runtime.Composer
import app.compat.RuntimeShim
import androidx.compose.ui.Modifier
import com.example.ai.model.dto.CreateCharacterAttrDetailModel
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class AttrSelectorContent(
    val modifier: Modifier,
    val key: String,
    val position: Int,
    val details: List<CreateCharacterAttrDetailModel>,
    val selectedValue: List<String>,
    val onUpdateValue: Function1<List<String>, Unit>,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedArg: Int): Unit {
        val composer2: Composer = composer
        // The caller's changedArg is not used. The captured flags get their low bit set instead,
        // so changed 4 becomes 5 before updateChangedFlags.
        val intExt: Int = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> app.compat.MiscCallsShim.h(modifier, key, position, details, selectedValue, onUpdateValue, composer2, intExt)
            else -> app.compat.MiscCallsShim.b(modifier, key, position, details, selectedValue, onUpdateValue, composer2, intExt)
        }
    }
}
