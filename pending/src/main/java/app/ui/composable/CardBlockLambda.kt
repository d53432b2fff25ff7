/*
 * Holds the arguments of a single card composable call and replays them when invoked as a
 * (Composer, Int) function. The primary constructor is private, so kind comes only from the two
 * public constructors: the list form sets 1 and the lambda form sets 0. invoke picks
 * StateSnapshot.cardBlock or ImageCard.card by kind. It then casts the untyped items, callback,
 * extras and secondaryCallback fields to the shapes that target takes.
 */
package app.ui.composable

import cards.StateSnapshot
import images.ImageCard

// ====== Класс: CardBlockLambda ======
class CardBlockLambda private constructor(
    private val kind: Int,              // 0 = StateSnapshot.cardBlock, 1 = ImageCard.card
    private val modifier: androidx.compose.ui.Modifier,
    private val elevation: Float,
    private val cardContent: androidx.compose.runtime.internal.ComposableLambda,
    private val flags: Int,
    private val items: Any,             // kind=0: () -> Unit;  kind=1: List<Any?>
    private val callback: Any,          // kind=0: (Any?)->Unit; kind=1: kotlin.jvm.functions.Function4
    private val extras: Any,            // kind=0: (Any?)->Unit; kind=1: List<Any?>
    private val secondaryCallback: Any, // kind=0: (Any?, Any?)->Unit; kind=1: kotlin.jvm.functions.Function4
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Builds the kind=1 form for ImageCard.card; its parameters come in a different order from the
     * primary constructor, which receives cardContent and flags before the lists and callbacks.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        elevation: Float,
        items: List<*>,
        callback: kotlin.jvm.functions.Function4<*, *, *, *, *>,
        extras: List<*>,
        secondaryCallback: kotlin.jvm.functions.Function4<*, *, *, *, *>,
        cardContent: androidx.compose.runtime.internal.ComposableLambda,
        flags: Int,
    ) : this(1, modifier, elevation, cardContent, flags, items, callback, extras, secondaryCallback)

    /**
     * Builds the kind=0 form, which forwards to StateSnapshot.cardBlock; items, callback and
     * extras are lambdas here rather than lists and kotlin.jvm.functions.Function4 values.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        items: Function0<*>,
        callback: Function1<*, *>,
        elevation: Float,
        secondaryCallback: Function2<*, *, *>,
        extras: Function1<*, *>,
        cardContent: androidx.compose.runtime.internal.ComposableLambda,
        flags: Int,
    ) : this(0, modifier, elevation, cardContent, flags, items, callback, extras, secondaryCallback)

    /**
     * Unchecked cast with T inferred from the call site; it lets the else branch pass the stored
     * Function4 values as whatever callback type ImageCard.card declares.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> castAny(value: Any): T = value as T

    /**
     * changed is ignored: both branches pass flags or 1 through
     * app.compat.RuntimeShim.updateChangedFlags, so flags 4 enters the shim as 5 and flags 5 stays
     * 5.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            StateSnapshot.cardBlock(
                modifier,
                items as () -> Unit,
                callback as (Any?) -> Unit,
                elevation,
                secondaryCallback as (Any?, Any?) -> Unit,
                extras as (Any?) -> Unit,
                cardContent,
                composer,
                app.compat.RuntimeShim.updateChangedFlags(flags or 1),
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            ImageCard.card(
                modifier,
                elevation,
                items as List<Any?>,
                castAny(callback),
                extras as List<Any?>,
                castAny(secondaryCallback),
                cardContent,
                composer,
                app.compat.RuntimeShim.updateChangedFlags(flags or 1),
            )
        }
    }
}
