package app.character.ui

import com.example.ai.model.dto.CreateCharacterAttr
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class AttrValuesCallback(
    val onValues: Function2<String, List<String>, Unit>,
    val attr: CreateCharacterAttr,
    val kind: Int,
) : Function1<List<String>, Unit> {

    /**
     * Forwards the new values, tagged with the attribute's key. The kind field is not read.
     */
    override fun invoke(values: List<String>): Unit {
        val list: List<String> = values
        onValues.invoke(attr.key, list)
        return Unit
    }
}
