/*
 * A composable list slot that, whatever its kind, either skips its whole group or calls
 * ServiceLocator.show with null arguments, the composer and 0. It skips only when the changed bits
 * report an unchanged scope and the composer allows skipping. The companion exposes one
 * SectionLambda built with 1 as itemInstance.
 */
package app.tasks.ui

import androidx.compose.runtime.Composer
import app.lazy.LazyItemScope
import app.services.ServiceLocator
import app.slots.ComposableListSlot

/**
 * Kind 1 of SectionLambda (a lazy-list item), cut out of it unchanged: nothing in the tree shows it;
 * it waits on the lost app.services.ServiceLocator.show, LazyItemScope and ComposableListSlot.
 */
class SectionLambdaKinds(val kind: Int): ComposableListSlot {

    override fun invoke(subject: Any?, composerArg: Any?, changedArg: Any?): Unit {
        when (kind) {
            else -> {
                subject as LazyItemScope
                val composer = composerArg as Composer
                val changedValue = (changedArg as Number).toInt()
                // 0x11 == 16 means the scope is unchanged and recomposition is not forced.
                if (changedValue and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ServiceLocator.show(null, null, composer, 0)
                }
            }
        }
    }

    companion object {
        @JvmField
        val itemInstance = SectionLambda(1)
    }
}
