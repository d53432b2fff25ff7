/*
 * Composable slot body that emits nothing and only skips to its group end when the flags and the
 * composer allow.
 */
package app.gallery

object AppbarLambda : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, color: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as androidx.compose.runtime.Composer
        val changedValue = (changed as Number).toInt()
        // Skipping needs bit 7 set and bit 0 clear.
        if ((changedValue and 0x81) == 128) {
            val q = c as androidx.compose.runtime.Composer
            if (q.skipping) q.skipToGroupEnd()
        }
        return Unit
    }
}
