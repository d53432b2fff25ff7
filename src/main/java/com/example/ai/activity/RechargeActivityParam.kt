/*
 * Copies the "routeFrom" string extra into RechargeActivity.routeFrom; every overload reduces an
 * activity or Intent to its extras Bundle and ends in one of the two Bundle versions, which behave
 * identically.
 */
package com.example.ai.activity

import android.content.Intent
import android.os.Bundle

object `RechargeActivity$$Param` {
    @JvmStatic
    fun inject(context: RechargeActivity) {
        inject(context, context.intent.extras)
    }

    @JvmStatic
    fun injectCheck(context: RechargeActivity) {
        injectCheck(context, context.intent.extras)
    }

    @JvmStatic
    fun inject(context: RechargeActivity, intent: Intent) {
        inject(context, intent.extras)
    }

    @JvmStatic
    fun inject(context: RechargeActivity, bundle: Bundle?) {
        // A null bundle, such as a launch with no extras, leaves routeFrom untouched.
        if (bundle == null) {
            return
        }
        // When the key is absent or null, the current routeFrom is passed back as the default, so
        // an earlier value survives.
        context.routeFrom =
            bundle.getString("routeFrom", context.routeFrom)
    }

    @JvmStatic
    fun injectCheck(context: RechargeActivity, intent: Intent) {
        injectCheck(context, intent.extras)
    }

    @JvmStatic
    fun injectCheck(context: RechargeActivity, bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        context.routeFrom =
            bundle.getString("routeFrom", context.routeFrom)
    }
}
