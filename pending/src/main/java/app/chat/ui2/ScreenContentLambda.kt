/*
 * Holds the arguments captured for one of eleven composable calls and replays that call when
 * invoked with a Composer. Each constructor either fixes kind or takes it from the caller. It
 * stores its arguments in the slots that the matching branch of invoke reads, so a parameter's
 * position in a constructor does not follow its slot number. invoke casts every slot back to the
 * type its target expects and returns Unit.
 */
package app.chat.ui2

import app.animation2.AnimatedVisibilityHolder
import app.buttons.ButtonRenderer
import app.chat.SlideChatViewModel
import app.coroutine.trace.ItemRenderer
import app.dialogs.ServiceLocator
import app.gallery.CharacterGallery
import app.gallery.GalleryComponents
import app.media.AppbarContent
import app.ui.common.animatedProgressRing
import app.ui.common.taskListSection
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.viewmodel.UnlockState

/**
 * Restart lambda that calls a composable again with its captured arguments and
 * updated change flags; [kind] selects the composable.
 */
class ScreenContentLambda : Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch of invoke; 10, and any value outside 0 to 9, reaches the else branch,
     * which calls GalleryComponents.imageCard.
     */
    @JvmField val kind: Int
    /**
     * The slots are typed Any?, so nothing is checked on construction; a slot holding the wrong
     * type for its kind fails only when invoke casts it.
     */
    @JvmField val slot0: Any?
    @JvmField val slot1: Any?
    @JvmField val slot3: Any?
    @JvmField val slot4: Any?
    @JvmField val slot5: Any?
    @JvmField val slot6: Any?
    @JvmField val changedFlags: Int

    /**
     * Kind 10: arguments for GalleryComponents.imageCard, which the else branch reads.
     */
    constructor(
        slot0: androidx.compose.ui.Modifier?,
        slot1: androidx.compose.foundation.layout.PaddingValues?,
        slot3: MCharacter.Image?,
        slot4: UnlockState?,
        slot5: Function0<*>?,
        slot6: Function1<*, *>?,
        changedFlags: Int,
    ) {
        kind = 10
        this.slot0 = slot0
        this.slot1 = slot1
        this.slot3 = slot3
        this.slot4 = slot4
        this.slot5 = slot5
        this.slot6 = slot6
        this.changedFlags = changedFlags
    }

    /**
     * Kind 6: arguments for ItemRenderer.giftsSection; the trailing Function2 goes into slot4,
     * because giftsSection takes it after slot6's Function1.
     */
    constructor(
        slot0: androidx.compose.ui.Modifier?,
        slot1: SlideChatViewModel?,
        slot3: androidx.compose.runtime.MutableState?,
        slot5: Function0<*>?,
        slot6: Function1<*, *>?,
        slot4: Function2<*, *, *>?,
        changedFlags: Int,
    ) {
        kind = 6
        this.slot0 = slot0
        this.slot1 = slot1
        this.slot3 = slot3
        this.slot5 = slot5
        this.slot6 = slot6
        this.slot4 = slot4
        this.changedFlags = changedFlags
    }

    /**
     * Kind 9: arguments for CharacterGallery.unlockableItem; slot1 stays untyped and is passed on
     * without a cast, so null or any object reaches the callee unchanged.
     */
    constructor(
        slot0: androidx.compose.ui.Modifier?,
        slot1: Any?,
        slot4: UnlockState?,
        slot5: Function0<*>?,
        slot3: Function0<*>?,
        slot6: Function1<*, *>?,
        changedFlags: Int,
    ) {
        kind = 9
        this.slot0 = slot0
        this.slot1 = slot1
        this.slot4 = slot4
        this.slot5 = slot5
        this.slot3 = slot3
        this.slot6 = slot6
        this.changedFlags = changedFlags
    }

    /**
     * kind comes from the caller, and the Any-typed slots must match that branch's casts. For kind
     * 7, slot5, slot3 and slot6 must be Strings and slot1 a List, or invoke throws.
     */
    constructor(
        slot0: androidx.compose.ui.Modifier?,
        slot4: String?,
        slot5: Any?,
        slot3: Any?,
        slot1: Any?,
        slot6: Any?,
        changedFlags: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.slot0 = slot0
        this.slot4 = slot4
        this.slot5 = slot5
        this.slot3 = slot3
        this.slot1 = slot1
        this.slot6 = slot6
        this.changedFlags = changedFlags
    }

    /**
     * Kind 8: arguments for ServiceLocator.inputDialog, with the three Strings in slot4, slot1 and
     * slot3.
     */
    constructor(
        slot0: androidx.compose.ui.Modifier?,
        slot4: String?,
        slot1: String?,
        slot3: String?,
        slot5: Function0<*>?,
        slot6: Function1<*, *>?,
        changedFlags: Int,
    ) {
        kind = 8
        this.slot0 = slot0
        this.slot4 = slot4
        this.slot1 = slot1
        this.slot3 = slot3
        this.slot5 = slot5
        this.slot6 = slot6
        this.changedFlags = changedFlags
    }

    /**
     * Kind 0: arguments for animatedProgressRing, with the String in slot4 and the list in slot1.
     */
    constructor(
        slot0: androidx.compose.ui.Modifier?,
        slot1: List<*>?,
        slot5: Function0<*>?,
        slot3: Function0<*>?,
        slot4: String?,
        slot6: Function1<*, *>?,
        changedFlags: Int,
    ) {
        kind = 0
        this.slot0 = slot0
        this.slot1 = slot1
        this.slot5 = slot5
        this.slot3 = slot3
        this.slot4 = slot4
        this.slot6 = slot6
        this.changedFlags = changedFlags
    }

    /**
     * The caller supplies kind; slot6 is stored as an kotlin.Function but kinds 2, 4 and 5 cast it to a
     * Function0 or Function2, so the value must also be of that type.
     */
    constructor(
        slot0: androidx.compose.ui.Modifier?,
        slot5: Function0<*>?,
        slot3: Function0<*>?,
        slot1: Function0<*>?,
        slot4: Function0<*>?,
        slot6: kotlin.Function?,
        changedFlags: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.slot0 = slot0
        this.slot5 = slot5
        this.slot3 = slot3
        this.slot1 = slot1
        this.slot4 = slot4
        this.slot6 = slot6
        this.changedFlags = changedFlags
    }

    /**
     * Kind 1: arguments for taskListSection; here slot0 holds a Function1 rather than a Modifier,
     * and the String goes into slot4.
     */
    constructor(
        slot4: String?,
        slot1: List<*>?,
        slot6: Function1<*, *>?,
        slot0: Function1<*, *>?,
        slot5: Function1<*, *>?,
        slot3: Function1<*, *>?,
        changedFlags: Int,
    ) {
        kind = 1
        this.slot4 = slot4
        this.slot1 = slot1
        this.slot6 = slot6
        this.slot0 = slot0
        this.slot5 = slot5
        this.slot3 = slot3
        this.changedFlags = changedFlags
    }

    /**
     * Kind 3: six Function0 values for app.compat.MiscCallsShim.p, with no Modifier.
     */
    constructor(
        slot5: Function0<*>?,
        slot3: Function0<*>?,
        slot0: Function0<*>?,
        slot1: Function0<*>?,
        slot4: Function0<*>?,
        slot6: Function0<*>?,
        changedFlags: Int,
    ) {
        kind = 3
        this.slot5 = slot5
        this.slot3 = slot3
        this.slot0 = slot0
        this.slot1 = slot1
        this.slot4 = slot4
        this.slot6 = slot6
        this.changedFlags = changedFlags
    }

    /**
     * arg0 is the composer; arg1 is ignored. The lowest bit of the stored flags is set on every
     * restart, and app.compat.RuntimeShim.updateChangedFlags rebuilds the change flags from that value.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        // Every branch casts arg0 to Composer; a null slot cast to a non-null type throws before
        // the composable runs.
        when (kind) {
            0 -> {
                // Example: changedFlags 6 becomes 6 or 1 = 7 before updateChangedFlags, and a
                // value that already has bit 0 set, such as 7, is unchanged.
                val composer = arg0 as androidx.compose.runtime.Composer
                // At runtime the function-type casts check only that the value is a Function0 or
                // Function1, because parameter and result types are erased; a callback with the
                // wrong result type fails later, inside the callee.
                animatedProgressRing(
                    slot0 as androidx.compose.ui.Modifier,
                    slot1 as List<*>,
                    slot5 as () -> Unit,
                    slot3 as () -> Boolean,
                    slot4 as String,
                    slot6 as (Any?) -> Unit,
                    composer,
                    app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            1 -> {
                val composer = arg0 as androidx.compose.runtime.Composer
                taskListSection(
                    slot4 as String,
                    slot1 as List<*>,
                    slot6 as (Any?) -> Unit,
                    slot0 as (Any?) -> Unit,
                    slot5 as (Any?) -> Unit,
                    slot3 as (Any?) -> Unit,
                    composer,
                    app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            2 -> {
                val composer = arg0 as androidx.compose.runtime.Composer
                // Kind 2 reads slot4 as a String, alongside a Modifier and four Function0
                // callbacks.
                ItemRenderer.itemActions(
                    slot0 as androidx.compose.ui.Modifier,
                    slot4 as String,
                    slot5 as Function0<*>,
                    slot3 as Function0<*>,
                    slot1 as Function0<*>,
                    slot6 as Function0<*>,
                    composer,
                    app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            3 -> {
                val composer = arg0 as androidx.compose.runtime.Composer
                app.compat.MiscCallsShim.p(
                    slot5 as Function0<*>,
                    slot3 as Function0<*>,
                    slot0 as Function0<*>,
                    slot1 as Function0<*>,
                    slot4 as Function0<*>,
                    slot6 as Function0<*>,
                    composer,
                    app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            4 -> {
                val composer = arg0 as androidx.compose.runtime.Composer
                // Kind 4 needs all five non-Modifier slots as Function0, including slot6.
                ButtonRenderer.actionButtons(
                    slot0 as androidx.compose.ui.Modifier,
                    slot5 as Function0<*>,
                    slot3 as Function0<*>,
                    slot1 as Function0<*>,
                    slot4 as Function0<*>,
                    slot6 as Function0<*>,
                    composer,
                    app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            5 -> {
                val composer = arg0 as androidx.compose.runtime.Composer
                // Kind 5 differs from kind 4 only in that slot6 must be a Function2.
                AppbarContent.mediaAppbar(
                    slot0 as androidx.compose.ui.Modifier,
                    slot5 as Function0<*>,
                    slot3 as Function0<*>,
                    slot1 as Function0<*>,
                    slot4 as Function0<*>,
                    slot6 as Function2<*, *, *>,
                    composer,
                    app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            6 -> {
                val composer = arg0 as androidx.compose.runtime.Composer
                ItemRenderer.giftsSection(
                    slot0 as androidx.compose.ui.Modifier,
                    slot1 as SlideChatViewModel,
                    slot3 as androidx.compose.runtime.MutableState,
                    slot5 as Function0<*>,
                    slot6 as Function1<*, *>,
                    slot4 as Function2<*, *, *>,
                    composer,
                    app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            7 -> {
                val composer = arg0 as androidx.compose.runtime.Composer
                // Kind 7 passes four Strings and a List, in the order slot4, slot5, slot3, slot1,
                // slot6.
                AnimatedVisibilityHolder.characterCard(
                    slot0 as androidx.compose.ui.Modifier,
                    slot4 as String,
                    slot5 as String,
                    slot3 as String,
                    slot1 as List<*>,
                    slot6 as String,
                    composer,
                    app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            8 -> {
                val composer = arg0 as androidx.compose.runtime.Composer
                ServiceLocator.inputDialog(
                    slot0 as androidx.compose.ui.Modifier,
                    slot4 as String,
                    slot1 as String,
                    slot3 as String,
                    slot5 as Function0<*>,
                    slot6 as Function1<*, *>,
                    composer,
                    app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            9 -> {
                val composer = arg0 as androidx.compose.runtime.Composer
                // slot1 is the only slot in any branch that is passed without a cast.
                CharacterGallery.unlockableItem(
                    slot0 as androidx.compose.ui.Modifier,
                    slot1,
                    slot4 as UnlockState,
                    slot5 as Function0<*>,
                    slot3 as Function0<*>,
                    slot6 as Function1<*, *>,
                    composer,
                    app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            else -> {
                // Here slot1 must be PaddingValues, slot3 an MCharacter.Image and slot4 an
                // UnlockState.
                val composer = arg0 as androidx.compose.runtime.Composer
                GalleryComponents.imageCard(
                    slot0 as androidx.compose.ui.Modifier,
                    slot1 as androidx.compose.foundation.layout.PaddingValues,
                    slot3 as MCharacter.Image,
                    slot4 as UnlockState,
                    slot5 as Function0<*>,
                    slot6 as Function1<*, *>,
                    composer,
                    app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
        }
    }
}
