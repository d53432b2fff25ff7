package android.support.v4.media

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
 * Code sequences that the shrinker outlined into one class, called by their outlined names.
 */
@Suppress("UNCHECKED_CAST")
object c_2 {

    /** Background of a horizontal gradient through [colors]; mask bit 2 keeps the default shape, bit 4 the default alpha. */
    @JvmStatic
    fun m(colors: Array<Color>, modifier: Modifier, shape: Shape?, alpha: Float, mask: Int): Modifier =
        modifier.background(
            Brush.horizontalGradient(colors.toList()),
            if (mask and 2 != 0 || shape == null) RectangleShape else shape,
            if (mask and 4 != 0) 1.0f else alpha
        )

    /** Closes three groups in order: a node where the flag is true, a replace group otherwise. */
    @JvmStatic
    fun A(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }

    /** A cast to a type that has no instances: only null passes. */
    @JvmStatic
    fun C(value: Any?) {
        if (value != null) throw ClassCastException()
    }

    @JvmStatic
    fun q(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun n(value: Any?, prefix: String?): String = prefix + value

    /** ViewModelProvider.Factory.create(KClass, CreationExtras) as the interface implements it. */
    @JvmStatic
    fun a(factory: ViewModelProvider.Factory, modelClass: KClass<*>, extras: CreationExtras): ViewModel =
        factory.create((modelClass as KClass<ViewModel>).java, extras)

    /** ViewModelProvider.Factory.create(Class, CreationExtras) as the interface implements it. */
    @JvmStatic
    fun b(factory: ViewModelProvider.Factory, modelClass: Class<*>, extras: CreationExtras): ViewModel =
        factory.create(modelClass as Class<ViewModel>)
}
