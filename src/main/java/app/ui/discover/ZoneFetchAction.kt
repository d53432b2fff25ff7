/*
 * Supplies the zone-bound lambdas that CharacterViewModel serves, chosen by kind. Kind 0 switches
 * the view model to the zone, or reloads it when the zone has no id. Kind 1 returns the zone's
 * matchData list, or an empty list if there is none. Any other kind returns the zone's errorData
 * entry, or IdleState(1) if there is none.
 */
package app.ui.discover

import app.chat.ActionListener
import app.chat.CharacterViewModel
import app.chat.IdleState
import com.example.ai.model.dto.main.MZone
import kotlin.jvm.functions.Function0

internal class ZoneFetchAction(
    private val store: CharacterViewModel,
    private val zone: MZone,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val zoneId = zone.zoneId
                if (zoneId == null) {
                    store.reload()
                } else {
                    store.switchZone(zoneId)
                }
                Unit
            }
            1 -> {
                // Kinds other than 0 require a non-null zoneId; a null id throws
                // NullPointerException here.
                val zoneId = zone.zoneId!!
                val state = store.matchData.get(zoneId) as List<*>?
                state ?: emptyList<Any?>()
            }
            else -> {
                val zoneId = zone.zoneId!!
                val state = store.errorData.get(zoneId) as ActionListener?
                state ?: IdleState(1)
            }
        }
    }
}
