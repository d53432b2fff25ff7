/*
 * Fills GachaRewardActivity's botId and selfCharacter from extras. Every form ends in one of the
 * bundle forms. injectCheck rejects a missing bundle or a missing botId key with
 * ParamException("botId") before it touches any field.
 */
package com.example.ai.activity

import com.wyjson.router.exception.ParamException
import android.content.Intent
import android.os.Bundle

/**
 * Copies intent extras into the activity's fields; injectCheck insists on botId.
 */
object `GachaRewardActivity$$Param` {
    @JvmStatic
    fun inject(`object`: GachaRewardActivity) {
        inject(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: GachaRewardActivity) {
        injectCheck(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun inject(`object`: GachaRewardActivity, intent: Intent) {
        inject(`object`, intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: GachaRewardActivity, intent: Intent) {
        injectCheck(`object`, intent.extras)
    }

    @JvmStatic
    fun inject(`object`: GachaRewardActivity, bundle: Bundle?) {
        if (null == bundle) {
            return
        }
        `object`.botId = bundle.getString("botId", `object`.botId)
        // An absent selfCharacter extra keeps the field's current value rather than resetting it.
        `object`.selfCharacter = bundle.getBoolean("selfCharacter", `object`.selfCharacter)
    }

    @JvmStatic
    fun injectCheck(`object`: GachaRewardActivity, bundle: Bundle?) {
        if (bundle == null || !bundle.containsKey("botId")) {
            throw ParamException("botId")
        }
        `object`.botId = bundle.getString("botId", `object`.botId)
        `object`.selfCharacter = bundle.getBoolean("selfCharacter", `object`.selfCharacter)
    }
}
