package app.chat.ui3

import app.analytics.ConfigRepository
import app.animation2.AnimationDefaults
import app.animation2.CharacterState
import app.brush.ColorUtils
import app.brush.ColorValue
import app.brush.DrawScopeLayer
import app.collections.ArrayUtils
import app.compose.util.ComposeUiUtils
import app.dispatch2.RechargeRoute
import app.dispatch2.RouteRegistry
import app.drawing.DrawBehindScope
import app.graphics.GradientBrushes
import app.image.ImageRequestBuilder
import app.image.ImageRequestDefaults
import app.image.ImageRequestUtils
import app.module.ui.LambdaFactory
import app.navigation.Navigator
import app.pager.BitmapTransformation

// One Function1 body shared by several call sites; caseIndex selects which one runs.
class DispatchLambda(
    val flag: Boolean,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Only cases 0 and 3 read p1, and each casts it to the type its call site passes, so a wrong
     * argument type throws ClassCastException; the other cases return without touching it.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val builder = p1 as ImageRequestBuilder
                if (flag) {
                    val config = ConfigRepository.getConfig()
                    // With no config loaded the blur falls back to 9 and the scale to 0.5, so the
                    // transformation is always built while flag is set.
                    val blur = config?.discoveryBlur ?: 9
                    val configs = ConfigRepository.getConfig()
                    val scale = configs?.discoveryScale ?: 0.5f
                    val core = BitmapTransformation(blur, scale)
                    ImageRequestUtils.apply(builder, core)
                }
                // finish runs whether or not the blur was applied, so an unblurred request still
                // gets the defaults.
                ImageRequestDefaults.finish(builder)
                builder
            }
            1 -> {
                if (flag) {
                    val registry = RouteRegistry.instance
                    val recharge = com.wyjson.router.GoRouter.getInstance
                    // The route string is passed verbatim; the registry instance fetched above is
                    // not used by the call.
                    Navigator.navigate(recharge, "/pages/logout/tips", null, null)
                }
                Unit
            }
            2 -> {
                val scope = p1 as DrawScopeLayer
                // Alpha is all or nothing: 1.0 when flag is set, 0.0 otherwise, with no partial
                // fade.
                val alpha = if (flag) 1.0f else 0.0f
                scope.setAlpha(alpha)
                Unit
            }
            3 -> {
                val builder = p1 as ImageRequestBuilder
                if (flag) {
                    val config = ConfigRepository.getConfig()
                    val blur = config?.discoveryBlur ?: 9
                    val configs = ConfigRepository.getConfig()
                    val scale = configs?.discoveryScale ?: 0.5f
                    val core = BitmapTransformation(blur, scale)
                    ImageRequestUtils.apply(builder, core)
                }
                ImageRequestDefaults.finish(builder)
                builder
            }
            4 -> {
                val scope = p1 as DrawBehindScope
                if (flag) {
                    val color = ColorUtils.color(4285739499L)
                    val start = ColorValue(color)
                    val colorB = ColorUtils.color(4287973357L)
                    val end = ColorValue(colorB)
                    val values = ArrayUtils.of(arrayOf(start, end))
                    val brush = GradientBrushes.horizontalGradient(values)
                    // The packed ARGB longs go through ColorUtils.color; 126 is the defaults mask
                    // handed to the draw helper, which is why most arguments are zeros and nulls.
                    ComposeUiUtils.drawGradientRect(scope, brush, 0L, 0L, 0.0f, null, 0, 126)
                } else {
                    // With flag off the area is painted with one solid color instead of the
                    // two-stop gradient.
                    val gray = ColorUtils.color(4282333770L)
                    ComposeUiUtils.drawSolidRect(scope, gray, 0L, 0.0f, null, 0, 126)
                }
                Unit
            }
            else -> {
                // The two branches are mirror images: a slide-in with a fade-out, or a fade-in
                // with a slide-out, so flag sets the direction of the transition.
                if (flag) {
                    val enter = AnimationDefaults.slideIn(LambdaFactory(27))
                    val exit = AnimationDefaults.fadeOut(null, 3)
                    CharacterState(enter, exit)
                } else {
                    val enter = AnimationDefaults.fadeIn(null, 3)
                    val exit = AnimationDefaults.slideOut(LambdaFactory(27))
                    CharacterState(enter, exit)
                }
            }
        }
    }
}
