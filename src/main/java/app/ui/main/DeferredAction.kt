/*
 * Wraps one of several callbacks as a function with no arguments. The constructor stores a case
 * number, a target and an argument, and each call to invoke casts the target and the argument to
 * the types that case expects and then runs it. Every branch except case 9 returns Unit. A
 * mismatched target or argument fails only when invoke runs, with a ClassCastException.
 */
package app.ui.main

import androidx.compose.runtime.MutableState
import app.chat.SlideChatViewModel
import app.chat.event.OnProductClick
import app.purchase.PurchaseHelper
import com.android.billingclient.api.ProductDetails
import com.example.ai.model.dto.CreateCharacterAttr
import com.example.ai.model.dto.characters.GachaCardModel
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.po.IMessage
import kotlin.collections.firstOrNull

/**
 * Deferred callbacks, selected by [caseId]; [target] and [argument] hold what each case works on.
 */
class DeferredAction : Function0<Any?> {
    /**
     * This is fixed at construction. Cases 0 to 6 and 9 to 11 have their own branches, and any
     * other value, including 7, 8 or a negative number, takes the last branch.
     */
    val caseId: Int
    val target: Any?
    val argument: Any?

    constructor(caseId: Int, target: Any?, argument: Any?) {
        this.caseId = caseId
        this.target = target
        this.argument = argument
    }

    /**
     * The type parameters of these Function1 casts are erased, so at the cast only the Function1
     * shape is checked, not the parameter type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (caseId) {
        // Cases 0, 3, 4, 5 and 6 run identical code and differ only in their caseId.
        0 -> {
            (target as Function1<MCharacter, Any?>).invoke(argument as MCharacter)
            Unit
        }

        1 -> {
            // Only the id is forwarded; the rest of the object is not passed to selectCharacter.
            val id = (argument as MCharacter).id
            val viewModel = target as SlideChatViewModel
            viewModel.selectCharacter(id)
            Unit
        }

        2 -> {
            // The product is derived from the list held in target. When none results, the event,
            // the state update and the purchase are all skipped.
            val product = ((target as MutableState<*>).value as List<*>).firstOrNull() as ProductDetails?
            if (product != null) {
                val productId = product.productId
                // The event is dispatched before the selection is stored in argument and before
                // the purchase starts.
                app.analytics.ChannelRegistry.sendDefault(OnProductClick("coins", productId, "recharge"))
                (argument as MutableState<Any?>).value = product
                PurchaseHelper.launchPurchase(product)
            }
            Unit
        }

        3 -> {
            (target as Function1<MCharacter, Any?>).invoke(argument as MCharacter)
            Unit
        }

        4 -> {
            (target as Function1<MCharacter, Any?>).invoke(argument as MCharacter)
            Unit
        }

        5 -> {
            (target as Function1<MCharacter, Any?>).invoke(argument as MCharacter)
            Unit
        }

        6 -> {
            (target as Function1<MCharacter, Any?>).invoke(argument as MCharacter)
            Unit
        }

        9 -> {
            // msgId may be null because the target is typed to accept String?. This branch returns
            // 0L rather than Unit.
            val msgId = (argument as IMessage).msgId
            (target as Function1<String?, Any?>).invoke(msgId)
            0L
        }

        10 -> {
            (target as Function1<String, Any?>).invoke(argument as String)
            Unit
        }

        11 -> {
            (target as Function1<CreateCharacterAttr, Any?>).invoke(argument as CreateCharacterAttr)
            Unit
        }

        else -> {
            (target as Function1<GachaCardModel, Any?>).invoke(argument as GachaCardModel)
            Unit
        }
    }
}
