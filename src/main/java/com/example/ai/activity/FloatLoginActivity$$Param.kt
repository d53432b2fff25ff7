/*
 * Copies the optional from, to and reason extras into a FloatLoginActivity. Every overload ends in
 * the Bundle versions, and here injectCheck does exactly what inject does. No key is required, so
 * neither method throws a ParamException.
 */
package com.example.ai.activity

import android.content.Intent
import android.os.Bundle

class `FloatLoginActivity$$Param` {

    companion object {
        @JvmStatic
        fun inject(target: FloatLoginActivity) {
            inject(target, target.intent.extras)
        }

        @JvmStatic
        fun injectCheck(target: FloatLoginActivity) {
            injectCheck(target, target.intent.extras)
        }

        @JvmStatic
        fun inject(target: FloatLoginActivity, intent: Intent) {
            inject(target, intent.extras)
        }

        @JvmStatic
        fun injectCheck(target: FloatLoginActivity, intent: Intent) {
            injectCheck(target, intent.extras)
        }

        @JvmStatic
        fun inject(target: FloatLoginActivity, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            // An absent key, or one mapped to null, leaves the field as it was.
            target.from = bundle.getString("from", target.from)
            target.to = bundle.getString("to", target.to)
            target.reason = bundle.getString("reason", target.reason)
        }

        @JvmStatic
        fun injectCheck(target: FloatLoginActivity, bundle: Bundle?) {
            // Even the checked variant treats missing extras as nothing to copy.
            if (bundle == null) {
                return
            }
            target.from = bundle.getString("from", target.from)
            target.to = bundle.getString("to", target.to)
            target.reason = bundle.getString("reason", target.reason)
        }

    }
}
