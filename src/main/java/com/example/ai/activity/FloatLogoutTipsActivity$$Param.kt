/*
 * Copies the optional from extra into a FloatLogoutTipsActivity. All overloads forward to the
 * Bundle versions, and inject and injectCheck are identical: a null bundle or absent key leaves
 * from unchanged and nothing is thrown.
 */
package com.example.ai.activity

import android.content.Intent
import android.os.Bundle

class `FloatLogoutTipsActivity$$Param` {

    companion object {
        @JvmStatic
        fun inject(target: FloatLogoutTipsActivity) {
            inject(target, target.intent.extras)
        }

        @JvmStatic
        fun injectCheck(target: FloatLogoutTipsActivity) {
            injectCheck(target, target.intent.extras)
        }

        @JvmStatic
        fun inject(target: FloatLogoutTipsActivity, intent: Intent) {
            inject(target, intent.extras)
        }

        @JvmStatic
        fun injectCheck(target: FloatLogoutTipsActivity, intent: Intent) {
            injectCheck(target, intent.extras)
        }

        @JvmStatic
        fun inject(target: FloatLogoutTipsActivity, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            // getString falls back to the current field when the key is missing or holds null.
            target.from = bundle.getString("from", target.from)
        }

        @JvmStatic
        fun injectCheck(target: FloatLogoutTipsActivity, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            target.from = bundle.getString("from", target.from)
        }

    }
}
