/*
 * Fills FloatUnlockActivity's botId, from and type from an intent's extras or from a bundle. The
 * intent forms hand their extras to the bundle forms. inject accepts anything, while injectCheck
 * first demands a bundle that holds type.
 */
package com.example.ai.activity

import com.wyjson.router.exception.ParamException
import android.content.Intent
import android.os.Bundle

/**
 * Copies intent extras into the activity's fields; injectCheck insists on type.
 */
object `FloatUnlockActivity$$Param` {
    @JvmStatic
    fun inject(`object`: FloatUnlockActivity) {
        inject(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: FloatUnlockActivity) {
        injectCheck(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun inject(`object`: FloatUnlockActivity, intent: Intent) {
        inject(`object`, intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: FloatUnlockActivity, intent: Intent) {
        injectCheck(`object`, intent.extras)
    }

    @JvmStatic
    fun inject(`object`: FloatUnlockActivity, bundle: Bundle?) {
        // With no extras, inject leaves every field as it was.
        if (null == bundle) {
            return
        }
        // Each getString falls back to the field's current value when the key is absent or maps to
        // null, so an absent extra never clears a field.
        `object`.botId = bundle.getString("botId", `object`.botId)
        `object`.from = bundle.getString("from", `object`.from)
        `object`.type = bundle.getString("type", `object`.type)
    }

    @JvmStatic
    fun injectCheck(`object`: FloatUnlockActivity, bundle: Bundle?) {
        // Only the presence of the key is checked, so a type extra put as null passes the check
        // and leaves type as it was.
        if (bundle == null || !bundle.containsKey("type")) {
            throw ParamException("type")
        }
        `object`.botId = bundle.getString("botId", `object`.botId)
        `object`.from = bundle.getString("from", `object`.from)
        `object`.type = bundle.getString("type", `object`.type)
    }
}
