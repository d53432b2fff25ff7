/*
 * Moves intent extras into ChatActivity's botId and isSelf fields, with the Intent and no-argument
 * overloads forwarding to the Bundle versions. inject copies whatever is present, while
 * injectCheck requires both keys.
 */
package com.example.ai.activity

import com.wyjson.router.exception.ParamException

import android.content.Intent
import android.os.Bundle

class `ChatActivity$$Param` {

    companion object {
        @JvmStatic
        fun inject(target: ChatActivity) {
            inject(target, target.intent.extras)
        }

        @JvmStatic
        fun injectCheck(target: ChatActivity) {
            injectCheck(target, target.intent.extras)
        }

        @JvmStatic
        fun inject(target: ChatActivity, intent: Intent) {
            inject(target, intent.extras)
        }

        @JvmStatic
        fun injectCheck(target: ChatActivity, intent: Intent) {
            injectCheck(target, intent.extras)
        }

        @JvmStatic
        fun inject(target: ChatActivity, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            target.botId = bundle.getString("botId", target.botId)
            target.isSelf = bundle.getBoolean("isSelf", target.isSelf)
        }

        @JvmStatic
        fun injectCheck(target: ChatActivity, bundle: Bundle?) {
            // A missing bundle is reported as a missing botId, the first required key.
            if (bundle == null) {
                throw ParamException("botId")
            }
            if (!bundle.containsKey("botId")) {
                throw ParamException("botId")
            }
            target.botId = bundle.getString("botId", target.botId)
            // isSelf is checked only after botId has already been written, so this failure leaves
            // botId set on the target.
            if (!bundle.containsKey("isSelf")) {
                throw ParamException("isSelf")
            }
            target.isSelf = bundle.getBoolean("isSelf", target.isSelf)
        }

    }
}
