/*
 * Turns a two-argument character handler into a one-argument one by binding the module, and every
 * kind forwards the module and character to onSelect unchanged.
 */
package app.ui.discover

import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.dto.main.MModule

class ModuleItemClick(
    private val onSelect: Function2<MModule, MCharacter, Unit>,
    private val module: MModule,
    private val kind: Int
) : Function1<MCharacter, Unit> {
    override fun invoke(p1: MCharacter) {
        when (kind) {
            0 -> onSelect.invoke(module, p1)
            1 -> onSelect.invoke(module, p1)
            2 -> onSelect.invoke(module, p1)
            else -> onSelect.invoke(module, p1)
        }
    }
}
