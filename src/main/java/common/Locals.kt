package common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Composition locals of the main screen: the home tabs read the space the bottom bar takes.
 */
object Locals {
    /**
     * Padding the home screen's bottom bar covers; MainTabScaffold provides the bar's measured
     * height, so tab content can keep clear of it.
     */
    @JvmField
    val bottomBarPadding: ProvidableCompositionLocal<PaddingValues> = compositionLocalOf { PaddingValues() }
}
