/*
 * Copies the optional recommend flag and routeFrom string into PremiumActivity. inject and
 * injectCheck are identical here: a null bundle returns early, absent keys keep the fields'
 * current values, and nothing throws.
 */
package com.example.ai.activity

import android.content.Intent
import android.os.Bundle

object `PremiumActivity$$Param` {
    @JvmStatic
    fun inject(`object`: PremiumActivity) {
        inject(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: PremiumActivity) {
        injectCheck(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun inject(`object`: PremiumActivity, intent: Intent) {
        inject(`object`, intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: PremiumActivity, intent: Intent) {
        injectCheck(`object`, intent.extras)
    }

    @JvmStatic
    fun inject(`object`: PremiumActivity, bundle: Bundle?) {
        if (null == bundle) {
            return
        }
        // Using the field value as the default means recommend stays false unless the extra sets
        // it.
        `object`.recommend = bundle.getBoolean(
            "recommend",
            `object`.recommend
        )
        // On a fresh activity, routeFrom stays null when the extra is absent.
        `object`.routeFrom = bundle.getString(
            "routeFrom",
            `object`.routeFrom
        )
    }

    @JvmStatic
    fun injectCheck(`object`: PremiumActivity, bundle: Bundle?) {
        if (null == bundle) {
            return
        }
        `object`.recommend = bundle.getBoolean(
            "recommend",
            `object`.recommend
        )
        `object`.routeFrom = bundle.getString(
            "routeFrom",
            `object`.routeFrom
        )
    }
}
