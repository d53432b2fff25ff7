/*
 * Wraps one state holder and an index chosen at construction, and each call performs the single
 * read, toggle or write that the index selects. The index also fixes the type the held value must
 * have: a list, DragMode, Boolean, UserState, ProductDetails, String or SelectedState. Write
 * branches return Unit because their run block ends in an assignment, so callers get either a
 * derived value or Unit.
 */
package app.character

import androidx.compose.runtime.MutableState
import app.chat.UserState
import app.chat.event.OnProductClick
import app.ui.composable.DragMode
import com.android.billingclient.api.ProductDetails
import app.character.ui.SelectedState

class StateAccessor(private val parallelLoadCoroutine: MutableState<Any?>, private val dropIndex: Int):
    () -> Any?{

    override fun invoke(): Any? {
        return when(dropIndex) {
            0 -> (parallelLoadCoroutine.value as List<*>)
            1 -> parallelLoadCoroutine.value as DragMode
            // Indexes 2 and 9 flip the stored Boolean, while 10 to 13 and 18 to 23 each write a
            // fixed true or false.
            2 -> (parallelLoadCoroutine as MutableState<Boolean>).run { this.value = this.value.not() }
            3 -> (parallelLoadCoroutine.value as Boolean)
            4 -> (parallelLoadCoroutine.value as UserState).coinsText()
            5 -> (parallelLoadCoroutine.value as UserState).coinsText()
            6 -> {
                (parallelLoadCoroutine.value as ProductDetails?)?.let { pro ->
                    app.analytics.ChannelRegistry.sendDefault(OnProductClick("coins", pro.productId, "recharge"))
                    app.purchase.PurchaseHelper.launchPurchase(pro)
                }
                Unit
            }
            7 -> parallelLoadCoroutine.value as Boolean
            8 -> parallelLoadCoroutine.value as Boolean
            9 -> (parallelLoadCoroutine as MutableState<Boolean>).run { this.value = this.value.not() }
            10 -> (parallelLoadCoroutine as MutableState<Boolean>).run { this.value = true}
            11 -> (parallelLoadCoroutine as MutableState<Boolean>).run { this.value = false}
            12 -> (parallelLoadCoroutine as MutableState<Boolean>).run { this.value = true}
            13 -> (parallelLoadCoroutine as MutableState<Boolean>).run { this.value = false}
            14 -> parallelLoadCoroutine.value
            15 -> (parallelLoadCoroutine.value as List<*>).size
            // Both indexes fall back to 0 when the user has no call config.
            16 -> (parallelLoadCoroutine.value as UserState).callConfig?.getUsableCallNum() ?: 0
            17 -> (parallelLoadCoroutine.value as UserState).callConfig?.getUsableCallNum() ?: 0
            18 -> (parallelLoadCoroutine as MutableState<Boolean>).run { this.value = false}
            19 -> (parallelLoadCoroutine as MutableState<Boolean>).run { this.value = true}
            20 -> (parallelLoadCoroutine as MutableState<Boolean>).run { this.value = false}
            21 -> (parallelLoadCoroutine as MutableState<Boolean>).run { this.value = false}
            22 -> (parallelLoadCoroutine as MutableState<Boolean>).run { this.value = true}
            23 -> (parallelLoadCoroutine as MutableState<Boolean>).run { this.value = false}
            // These use an equality check, so a null or non-String value gives false rather than
            // throwing.
            24 -> parallelLoadCoroutine.value == "name"
            25 -> parallelLoadCoroutine.value == "tagline"
            26 -> parallelLoadCoroutine.value == "intr"
            27 -> parallelLoadCoroutine.value == "greeting"
            // Index 28 reads the selected tab, and any unmatched index, whether negative or above
            // 28, reads selectedAttrs instead.
            28 -> (parallelLoadCoroutine.value as SelectedState).selectedTab
            else -> (parallelLoadCoroutine.value as SelectedState).selectedAttrs
        }
    }
}
