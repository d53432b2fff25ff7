/*
 * Picks a SystemBarStyle from a Configuration night-mode value. The explicit night and day values
 * get a fixed dark or light style. Any other value, such as UI_MODE_NIGHT_UNDEFINED, gets the
 * automatic style, which decides at runtime by calling detectDarkMode on the resources.
 */
package app.compat

import android.content.res.Configuration
import android.content.res.Resources
import androidx.activity.SystemBarStyle

/**
 * The SystemBarStyle constructor as the decompiled calls make it, handed to the public factory for
 * the same night mode.
 */
fun systemBarStyle(lightScrim: Int, darkScrim: Int, nightMode: Int, detectDarkMode: (Resources) -> Boolean): SystemBarStyle =
    when (nightMode) {
        Configuration.UI_MODE_NIGHT_YES -> SystemBarStyle.dark(lightScrim)
        Configuration.UI_MODE_NIGHT_NO -> SystemBarStyle.light(lightScrim, darkScrim)
        else -> SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)
    }
