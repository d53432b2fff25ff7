/*
 * Draws one page of a zones pager: invoke takes the page index and the composer, looks the page up
 * in the zones list held by captured, and shows a full-size split container for that zone.
 */
package app.character

import app.chat.ZoneSuccess
import com.example.ai.model.dto.main.MZone
import zone.ZoneCards

/**
 * Kind 8 of [CharacterScreenContent], cut out with its constructor: a page of the Discover zones'
 * pager (app/lifecycle/SwitchedComposableLambdaKinds kind 3), [captured] the loaded zones.
 */
class CharacterScreenContentKind8(
    val captured: Any?,
    val kind: Int
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        value: Any?,
        composerParam: Any?,
        changedParam: Any?
    ): Any? {
        when (kind) {
            8 -> {
                // Any Number is accepted and truncated by toInt, so a Long 2 becomes page 2; a
                // value that is not a number throws ClassCastException.
                val page = (value as Number).toInt()
                val composer = composerParam as androidx.compose.runtime.Composer
                // The page index is looked up in the zones list, and the result may be null. A
                // null zone renders nothing, so an out-of-range page is tolerated.
                val zone = util.ListUtils.getOrNull(page, (captured as ZoneSuccess).zoneList) as MZone?
                if (zone != null) {
                    ZoneCards.SplitContainer(app.compat.SizeModifierShim.fillMaxSize, zone, null, null, composer, 6)
                }

                return Unit
            }
        }
        // Other kinds draw nothing.
        return Unit
    }
}
