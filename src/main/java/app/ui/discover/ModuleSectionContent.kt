/*
 * Renders the discover page's module groups as a composable lambda, in one of two roles chosen by
 * which constructor ran. The outer role, kind 1, fades a full-width section in or out depending on
 * whether the list has items. Its content is a remembered lambda holding a kind-0 instance built
 * from the same list and pager state. The inner role, kind 0, hands the pager state and groups to
 * BackgroundHelper.renderModules.
 */
package app.ui.discover

import app.runtime.asComposable
import androidx.compose.foundation.pager.PagerState
import components.BackgroundHelper
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import app.compat.AnimatedVisibilityShim
import app.compat.SizeModifierShim
class ModuleSectionContent : Function3<Any?, Any?, Any?, Any?> {
    private val kind: Int
    private val moduleGroups: List<*>

    /**
     * Only the order of the parameters picks the role: passing the pager state first gives kind 0,
     * the inner renderer.
     */
    constructor(appbarState: PagerState, moduleGroups: List<*>) {
        this.kind = 0
        this.appbarState = appbarState
        this.moduleGroups = moduleGroups
    }

    /**
     * Passing the list first gives kind 1, the animated wrapper that builds kind-0 instances.
     */
    constructor(moduleGroups: List<*>, appbarState: PagerState) {
        this.kind = 1
        this.moduleGroups = moduleGroups
        this.appbarState = appbarState
    }

    private val appbarState: PagerState

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                // Only p2, the composer, is read here. The scope in p1 and the flags in p3 are not
                // used, and renderModules receives 0 as its flags.
                BackgroundHelper.renderModules(null, appbarState, null, moduleGroups, p2 as Composer, 0)
                Unit
            }
            else -> {
                val composer = p2 as Composer
                // Nothing changed since the last composition: skip this group
                if (((p3 as Number).toInt() and 17) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // 条件付きアニメーション表示
                    val itemList = moduleGroups
                    // The content is composed only while the list has items, so an empty list
                    // renders no modules.
                    AnimatedVisibilityShim.animatedVisibility(
                        !itemList.isEmpty(),
                        SizeModifierShim.fillMaxWidth(Modifier, 1.0f),
                        fadeIn(),
                        fadeOut(),
                        null,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(
                            1935664650,
                            ModuleSectionContent(appbarState, itemList),
                            composer
                        ).asComposable<Function3<AnimatedVisibilityScope, Composer, Int, Unit>>(),
                        composer,
                        200112,
                        16
                    )
                }
                Unit
            }
        }
    }
}
