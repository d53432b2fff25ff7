/*
 * Selects one of five dialog style objects by a numeric kind fixed at construction. Calling the
 * function returns the style for kinds 13 to 17 and null for any other kind.
 */
package app.module.ui

import dialog.BottomDialogStyle
import dialog.CenterDialogStyle
import dialog.CompactDialogStyle
import dialog.DefaultDialogStyle
import dialog.DialogScope
import dialog.WideDialogStyle

/**
 * Kinds 13-17 of LambdaFactory (the dialog style lambdas), moved here unchanged: nothing in the
 * tree constructs them, and they wait on the lost dialog.DialogScope and its five styles.
 * LambdaFactory keeps the other kinds.
 */
class LambdaFactoryKinds(
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // Only kinds 13 to 17 read the argument. For example, kind 15 returns WideDialogStyle,
        // while kind 0 returns null without looking at arg.
        return when (kind) {
            13 -> {
                // The cast throws when arg is null or not a DialogScope, so these kinds need a
                // real scope.
                val scope = arg as DialogScope
                DefaultDialogStyle
            }
            14 -> {
                val scope = arg as DialogScope
                CompactDialogStyle
            }
            15 -> {
                val scope = arg as DialogScope
                WideDialogStyle
            }
            16 -> {
                val scope = arg as DialogScope
                BottomDialogStyle
            }
            17 -> {
                val scope = arg as DialogScope
                CenterDialogStyle
            }
            else -> null
        }
    }
}
