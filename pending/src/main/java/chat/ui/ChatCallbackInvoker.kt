/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. The constructor used fixes tag: the first sets up a PagerScreens.pagerContent call,
 * the second a ChatInputBars.inputBar call. The untyped fields hold different types in each case,
 * and invoke reads tag, casts them back and ignores its second argument.
 */
package chat.ui

import chatinput.ChatInputBars
import inputstate.InputState
import runtime.RuntimeEffects
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import screen.StateValue
import services.PagerConfig
import androidx.compose.ui.Modifier
import viewmodels.PagerScreens

class ChatCallbackInvoker : Function2<Any?, Any?, Any?> {

    /**
     * Set to 0 by the pager-content constructor and 1 by the input-bar one; invoke treats any
     * value other than 0 as the input bar.
     */
    @JvmField
    val tag: Int

    /**
     * Holds a MutableState when tag is 0 and a nullable Modifier when tag is 1. listState and
     * modelProvider change type with tag in the same way, so invoke's casts hold only for the
     * constructor that set tag.
     */
    @JvmField
    val panelState: Any?

    @JvmField
    val listState: Any?

    @JvmField
    val onClickList: Function0<*>

    @JvmField
    val bottomPadding: Float

    @JvmField
    val onSend: Function1<*, *>

    @JvmField
    val modelProvider: Any?

    @JvmField
    val mContext: Int

    constructor(
        panelState: MutableState<*>,
        listState: StateValue,
        onClickList: Function0<*>,
        bottomPadding: Float,
        onSend: Function1<*, *>,
        modelProvider: PagerConfig?,
        mContext: Int
    ) {
        this.tag = 0
        this.panelState = panelState
        this.listState = listState
        this.onClickList = onClickList
        this.bottomPadding = bottomPadding
        this.onSend = onSend
        this.modelProvider = modelProvider
        this.mContext = mContext
    }

    constructor(
        panelState: Modifier?,
        listState: InputState?,
        bottomPadding: Float,
        onClickList: Function0<*>,
        modelProvider: Function0<*>?,
        onSend: Function1<*, *>,
        mContext: Int
    ) {
        this.tag = 1
        this.panelState = panelState
        this.listState = listState
        this.bottomPadding = bottomPadding
        this.onClickList = onClickList
        this.modelProvider = modelProvider
        this.onSend = onSend
        this.mContext = mContext
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> {
                val composer = p1 as Composer
                // Bit 1 is set on the stored flags before the runtime's updateChangedFlags turns
                // them into the callee's changed argument.
                val changed = RuntimeEffects.updateChangedFlags(mContext or 1)
                PagerScreens.pagerContent(
                    panelState as MutableState<*>,
                    listState as StateValue,
                    onClickList,
                    bottomPadding,
                    onSend,
                    modelProvider as PagerConfig?,
                    composer,
                    changed
                )
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                val changed = RuntimeEffects.updateChangedFlags(mContext or 1)
                // The argument order differs from pagerContent: bottomPadding comes before
                // onClickList and modelProvider before onSend, matching the second constructor.
                ChatInputBars.inputBar(
                    panelState as Modifier?,
                    listState as InputState?,
                    bottomPadding,
                    onClickList,
                    modelProvider as Function0<*>?,
                    onSend,
                    composer,
                    changed
                )
                return Unit
            }
        }
    }
}
