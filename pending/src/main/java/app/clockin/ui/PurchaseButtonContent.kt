/*
 * Bundles the arguments of one of two composable calls so the composer can replay that call later
 * with the same inputs. The kind field is fixed by which public constructor is used and picks the
 * target: kind 0 calls DrawerScaffold.DrawerScaffold and kind 1 calls MiscCallsShim.j.
 */
package app.clockin.ui

import A0.DrawerScaffold
import app.compat.RuntimeShim
import androidx.compose.runtime.Composer
import app.compat.MiscCallsShim
class PurchaseButtonContent private constructor(
    val kind: Int,
    val modifier: androidx.compose.ui.Modifier,
    val payload: Any,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val onExtra: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : kotlin.Function2<Composer, Int, Any?> {

    /**
     * Kind 1: price is stored as payload and adUnlockLimit as onPrimary, so invoke casts payload
     * back to String.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        price: String,
        adUnlockLimit: () -> Unit,
        onSecondary: () -> Unit,
        onExtra: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(1, modifier, price, adUnlockLimit, onSecondary, onExtra, changedFlags, defaultFlags)

    /**
     * Kind 0: onRest is stored as payload rather than in a named slot, and it becomes the last
     * lambda passed to DrawerScaffold.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        onExtra: () -> Unit,
        onRest: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(0, modifier, onRest, onPrimary, onSecondary, onExtra, changedFlags, defaultFlags)

    /**
     * The incoming flags argument is not used. The stored changedFlags are replayed with bit 0 set
     * through RuntimeShim.updateChangedFlags, and defaultFlags pass through unchanged.
     */
    override fun invoke(composer: Composer, flags: Int): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onRest = payload as () -> Unit
                DrawerScaffold.DrawerScaffold(
                    modifier,
                    onPrimary,
                    onSecondary,
                    onExtra,
                    onRest,
                    composer,
                    RuntimeShim.updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }
            else -> {
                val price = payload as String
                MiscCallsShim.j(
                    modifier,
                    price,
                    onPrimary,
                    onSecondary,
                    onExtra,
                    composer,
                    RuntimeShim.updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }
        }
        return Unit
    }
}
