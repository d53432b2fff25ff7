/*
 * Gathers small static helpers that Java code calls in place of inline Kotlin sequences: a
 * gradient background modifier, closing several composer groups, a null-only check and string
 * joins. It also holds the ViewModelProvider.Factory create overloads, each passed on to a simpler
 * one. None keeps state, so each result depends only on its arguments.
 */
package app.compat

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Code sequences that the shrinker outlined into one class: a horizontal-gradient background, closing
 * composer groups, a cast to a type without instances, string concatenation, and the
 * ViewModelProvider.Factory create defaults.
 */
@Suppress("UNCHECKED_CAST")
object OutlinedBackgroundAndFactoryShim {

    /** Background of a horizontal gradient through [colors]; mask bit 2 keeps the default shape, bit 4 the default alpha. */
    @JvmStatic
    fun horizontalGradientBackground(colors: Array<Color>, modifier: Modifier, shape: Shape?, alpha: Float, mask: Int): Modifier =
        modifier.background(
            Brush.horizontalGradient(colors.toList()),
            if (mask and 2 != 0 || shape == null) RectangleShape else shape,
            if (mask and 4 != 0) 1.0f else alpha
        )

    /** Closes three groups in order: a node where the flag is true, a replace group otherwise. */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        // The composer closes whatever group is innermost, so first must describe the innermost
        // open group and third the outermost.
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }

    /** A cast to a type that has no instances: only null passes. */
    @JvmStatic
    fun castToNothing(value: Any?) {
        if (value != null) throw ClassCastException()
    }

    /**
     * Kotlin turns a null operand into the text null, so concat3(null, a, b) returns nullab.
     */
    @JvmStatic
    fun concat3(first: String?, second: String?, third: String?): String = first + second + third

    /**
     * prefixValue(3, n=) gives n=3, and a null on either side becomes the text null.
     */
    @JvmStatic
    fun prefixValue(value: Any?, prefix: String?): String = prefix + value

    /** ViewModelProvider.Factory.create(KClass, CreationExtras) as the interface implements it. */
    @JvmStatic
    fun createForKClass(factory: ViewModelProvider.Factory, modelClass: KClass<*>, extras: CreationExtras): ViewModel =
        factory.create((modelClass as KClass<ViewModel>).java, extras)

    /** ViewModelProvider.Factory.create(Class, CreationExtras) as the interface implements it. */
    @JvmStatic
    fun createForClass(factory: ViewModelProvider.Factory, modelClass: Class<*>, extras: CreationExtras): ViewModel =
        factory.create(modelClass as Class<ViewModel>)
}
