/*
 * Function0 callbacks that read a value from source and forward it to callback. Kinds 0 and 1
 * forward a positive number as an Int; other kinds forward the last MModule of a list.
 */
package app.ui.composable

import com.example.ai.model.dto.main.MModule

import kotlin.collections.lastOrNull

class ModuleSelectAction(
    val source: Function0<*>,
    val callback: Function1<*, *>,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0, 1 -> {
                // Only positive ids are passed on
                val id = (source.invoke() as Number).takeIf { it.toInt() > 0 } as Int?
                id?.let {
                    (callback as Function1<Int, *>).invoke(it)
                }
                return Unit
            }
            else -> {
                // An empty list gives null and the callback is skipped; for [a, b, c] the callback
                // receives c.
                val module = (source.invoke() as List<*>).lastOrNull() as MModule?
                module?.let {
                    (callback as Function1<MModule, *>).invoke(it)
                }
                return Unit
            }
        }
    }
}
