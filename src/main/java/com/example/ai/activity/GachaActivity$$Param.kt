/*
 * Fills GachaActivity's botId and selfCharacter from a bundle, from a given intent's extras or
 * from the activity's own intent. inject tolerates a null bundle and absent keys. injectCheck
 * throws ParamException("botId") when there is no bundle or no botId key, and otherwise sets the
 * fields the same way.
 */
package com.example.ai.activity

import com.wyjson.router.exception.ParamException
import android.content.Intent
import android.os.Bundle

/**
 * Copies intent extras into the activity's fields; injectCheck insists on botId.
 */
object `GachaActivity$$Param` {
    @JvmStatic
    fun inject(`object`: GachaActivity) {
        inject(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: GachaActivity) {
        injectCheck(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun inject(`object`: GachaActivity, intent: Intent) {
        inject(`object`, intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: GachaActivity, intent: Intent) {
        injectCheck(`object`, intent.extras)
    }

    @JvmStatic
    fun inject(`object`: GachaActivity, bundle: Bundle?) {
        if (null == bundle) {
            return
        }
        `object`.botId = bundle.getString("botId", `object`.botId)
        // When the extra is absent, selfCharacter keeps its current value, which is false unless
        // set earlier.
        `object`.selfCharacter = bundle.getBoolean("selfCharacter", `object`.selfCharacter)
    }

    @JvmStatic
    fun injectCheck(`object`: GachaActivity, bundle: Bundle?) {
        if (bundle == null || !bundle.containsKey("botId")) {
            throw ParamException("botId")
        }
        `object`.botId = bundle.getString("botId", `object`.botId)
        `object`.selfCharacter = bundle.getBoolean("selfCharacter", `object`.selfCharacter)
    }
}
