package app.ui.main

import androidx.compose.runtime.MutableState
import app.chat.SlideChatViewModel
import app.chat.event.OnProductClick
import app.render.ItemRenderer
import app.router.Router
import com.android.billingclient.api.ProductDetails
import com.example.ai.model.dto.CreateCharacterAttr
import com.example.ai.model.dto.characters.GachaCardModel
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.po.IMessage
import java.io.IOException
import java.util.Collections
import kotlin.collections.firstOrNull

/**
 * Deferred callbacks, selected by [caseId]; [target] and [argument] hold what each case works on.
 */
class DeferredAction : Function0<Any?> {
    val caseId: Int
    val target: Any?
    val argument: Any?

    constructor(caseId: Int, target: Any?, argument: Any?) {
        this.caseId = caseId
        this.target = target
        this.argument = argument
    }

    /**
     * This constructor stores owner in argument and target in target, so callers pass them in a
     * different order than the primary constructor.
     */
    constructor(owner: Z9.n_2?, target: Any?, caseId: Int) {
        this.caseId = caseId
        this.argument = owner
        this.target = target
    }

    constructor(connection: sb.o_2?, reader: sb.s_2) {
        // This constructor always selects the case 12 read loop.
        this.caseId = 12
        this.argument = connection
        this.target = reader
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            (target as Function1<MCharacter, Any?>).invoke(argument as MCharacter)
            Unit
        }

        1 -> {
            val id = (argument as MCharacter).id
            val viewModel = target as SlideChatViewModel
            viewModel.selectCharacter(id)
            Unit
        }

        2 -> {
            // The product is derived from the list held in target. When none results, the event,
            // the state update and the render are all skipped.
            val product = ((target as MutableState<*>).value as List<*>).firstOrNull() as ProductDetails?
            if (product != null) {
                val productId = product.productId
                // The event is dispatched before the selection is stored in argument and before
                // rendering.
                app.analytics.ChannelRegistry.sendDefault(OnProductClick("coins", productId, "recharge"))
                (argument as MutableState<Any?>).value = product
                ItemRenderer.render(product)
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

        7 -> {
            val attributes = La.J_2.c
            val typeConstructor = (argument as Z9.h_2).d1()
            val arguments: List<Any?> = Collections.emptyList()
            // The scope is supplied through a callback built from this action with case 11.
            val getScope = H5.s_2(this, 11)
            // The member scope is computed lazily, without locking.
            La.d_2.q(Ea.k_2(Ka.m_2.e, getScope), attributes, typeConstructor, arguments, false)
        }

        8 -> {
            val result = Va.f_2()
            // The result holds one entry per item, each built against the target, in the
            // collection's order.
            for (item in (argument as Z9.t).p() as Collection<W9.v_2>) {
                result.add(item.c_3(target as La.Y_2))
            }
            result
        }

        9 -> {
            val msgId = (argument as IMessage).msgId
            (target as Function1<String?, Any?>).invoke(msgId)
            // Unlike the other callbacks, this case returns 0L rather than Unit.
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

        12 -> {
            val connection = argument as sb.o_2
            val reader = target as sb.s_2
            // Both codes start as INTERNAL_ERROR. A throwable other than IOException leaves them
            // unchanged when the finally block runs.
            var connectionErrorCode = sb.b_2.INTERNAL_ERROR
            var streamErrorCode = sb.b_2.INTERNAL_ERROR
            var errorException: IOException? = null
            // Reads frames until the peer stops, then closes with codes matching how reading ended.
            try {
                reader.d(this)
                while (reader.c(false, this)) {
                }
                // A normal end of reading closes the connection with NO_ERROR and cancels the
                // streams.
                connectionErrorCode = sb.b_2.NO_ERROR
                streamErrorCode = sb.b_2.CANCEL
            } catch (e: IOException) {
                errorException = e
                // A read failure closes both the connection and its streams as a protocol error
                // and passes the exception on.
                connectionErrorCode = sb.b_2.PROTOCOL_ERROR
                streamErrorCode = sb.b_2.PROTOCOL_ERROR
            } finally {
                // The finally block runs on every path, so the connection is always closed and the
                // reader is released afterwards.
                connection.c(connectionErrorCode, streamErrorCode, errorException)
                mb.b_2.d(reader)
            }
            Unit
        }

        else -> {
            (target as Function1<GachaCardModel, Any?>).invoke(argument as GachaCardModel)
            Unit
        }
    }
}
