/*
 * Creates ViewModel instances, and the kind given at construction picks the behavior of every
 * create method. The Kotlin-class entry b passes kinds 0 to 2 to the shim; for any other kind it
 * converts to a Java class and calls a. Method a passes kinds 0 and 1 to the shim and sends any
 * other kind except 2 on to c.
 */
package viewmodel

import androidx.fragment.app.h0_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import app.compat.MiscCallsShim
import extras.ModelExtras
import reflect.ClassReference
import kotlin.jvm.java

/**
 * kind never changes after construction. Every value outside 0 to 2, negatives included, takes the
 * same reflective path.
 */
open class ViewModelFactory(@JvmField val kind: Int) : Factory {

    override fun a(modelClass: Class<*>, extras: ModelExtras): ViewModel {
        return when (kind) {
            0 -> app.compat.OutlinedBackgroundAndFactoryShim.createForClass(this, modelClass, extras)
            1 -> app.compat.OutlinedBackgroundAndFactoryShim.createForClass(this, modelClass, extras)
            2 -> Z_2()
            else -> c(modelClass)
        }
    }

    final override fun b(modelClass: ClassReference, extras: ModelExtras): ViewModel {
        return when (kind) {
            0 -> app.compat.OutlinedBackgroundAndFactoryShim.createForKClass(this, modelClass, extras)
            1 -> app.compat.OutlinedBackgroundAndFactoryShim.createForKClass(this, modelClass, extras)
            2 -> app.compat.OutlinedBackgroundAndFactoryShim.createForKClass(this, modelClass, extras)
            else -> a(modelClass.java, extras)
        }
    }

    /**
     * For the fallback kind the chain runs b, then a, then c, and ends in the no-argument
     * constructor. Kind 2 throws here whatever class is asked for.
     */
    override fun c(modelClass: Class<*>): ViewModel {
        return when (kind) {
            0 -> HolderViewModel()
            1 -> h0_2(true)
            2 -> throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
            else -> {
                // Instantiates the model through its no-argument constructor
                try {
                    modelClass.getDeclaredConstructor().newInstance() as ViewModel
                } catch (e: NoSuchMethodException) {
                    // Each reflective failure becomes a RuntimeException that keeps the original
                    // exception as its cause. Its message is built from the class and the "Cannot
                    // create an instance of" prefix.
                    throw RuntimeException(app.compat.OutlinedBackgroundAndFactoryShim.prefixValue(modelClass, "Cannot create an instance of "), e)
                } catch (e: InstantiationException) {
                    throw RuntimeException(app.compat.OutlinedBackgroundAndFactoryShim.prefixValue(modelClass, "Cannot create an instance of "), e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(app.compat.OutlinedBackgroundAndFactoryShim.prefixValue(modelClass, "Cannot create an instance of "), e)
                }
            }
        }
    }

    companion object {
        /**
         * Holds a shared factory reference. It starts as null, and nothing in this class assigns
         * it.
         */
        @JvmField
        var instance: ViewModelFactory? = null
    }
}
