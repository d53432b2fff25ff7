/*
 * Composes one cell of a lazy grid. It receives the grid item scope, the item index, a Composer
 * and change flags, works out which of those inputs changed, and skips the whole group when the
 * composer allows it. The captured list, state and kind are held for the cell body.
 */
package app.ui.store

import app.chat.UserState
import se.warting.billy.flow.BillingProvider
import se.warting.billy.flow.ProductStatus.Loading
import se.warting.billy.flow.Product.InAppProduct
import botlist.BotListItem
import com.example.ai.model.dto.Product
import com.example.ai.model.dto.UserVipStatusModel
import com.example.ai.model.po.ISearchItem
import com.android.billingclient.api.ProductDetails
import search.SearchItemAction
import selection.StateAction

internal class PurchaseItemContent(
    private val items: List<*>,
    private val state: androidx.compose.runtime.MutableState,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(
        receiver: Any?,
        itemIndex: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        val scope = receiver as androidx.compose.foundation.lazy.grid.LazyGridItemScope
        val index = (itemIndex as Number).toInt()
        val composerValue = composer as androidx.compose.runtime.Composer
        val innerChanged = (changed as Number).toInt()

        // Bits 1–2 describe the scope and bits 4–5 the index. When the caller left a pair at zero,
        // the composer is asked, giving 4 (changed) or 2 (same) for the scope and 32 or 16 for the
        // index.
        var dirty = innerChanged
        if ((innerChanged and 6) == 0) {
            dirty = (if ((composerValue as androidx.compose.runtime.Composer).changed(scope)) 4 else 2) or innerChanged
        }
        // Skipping needs dirty masked by 0x93 to equal 146: scope same (2), index same (16), bit 7
        // set and bit 0 clear. For example, incoming 128 with both unchanged gives 146 and skips,
        // while incoming 0 gives 18 and composes.
        if ((innerChanged and 0x30) == 0) {
            dirty = dirty or (if ((composerValue as androidx.compose.runtime.Composer).changed(index)) 32 else 16)
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((dirty and 0x93) == 146 && (composerValue as androidx.compose.runtime.Composer).skipping) {
            (composerValue as androidx.compose.runtime.Composer).skipToGroupEnd()
            return
        }
        val activity = composerValue as androidx.compose.runtime.Composer

        when (kind) {
        }
    }
}
