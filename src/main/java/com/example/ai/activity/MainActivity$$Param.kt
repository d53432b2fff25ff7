/*
 * Copies the optional page extra into MainActivity.page. inject and injectCheck behave the same:
 * both return on a null bundle and keep the field's current value when the key is absent, so
 * neither throws. The activity and intent overloads only pick the bundle and delegate.
 */
package com.example.ai.activity

import android.content.Intent
import android.os.Bundle

object `MainActivity$$Param` {
    @JvmStatic
    fun inject(`object`: MainActivity) {
        inject(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: MainActivity) {
        injectCheck(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun inject(`object`: MainActivity, intent: Intent) {
        inject(`object`, intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: MainActivity, intent: Intent) {
        injectCheck(`object`, intent.extras)
    }

    @JvmStatic
    fun inject(`object`: MainActivity, bundle: Bundle?) {
        if (null == bundle) {
            return
        }
        `object`.page = bundle.getString(
            "page",
            `object`.page
        )
    }

    @JvmStatic
    fun injectCheck(`object`: MainActivity, bundle: Bundle?) {
        if (null == bundle) {
            return
        }
        `object`.page = bundle.getString(
            "page",
            `object`.page
        )
    }
}
