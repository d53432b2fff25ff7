/*
 * Copies the optional botId, from and routeFrom extras into a FloatRechargeActivity. The Intent
 * and no-argument overloads forward to the Bundle versions, and injectCheck matches inject:
 * nothing is required, so a missing bundle or key just leaves the fields as they are.
 */
package com.example.ai.activity

import android.content.Intent
import android.os.Bundle

class `FloatRechargeActivity$$Param` {

    companion object {
        @JvmStatic
        fun inject(target: FloatRechargeActivity) {
            inject(target, target.intent.extras)
        }

        @JvmStatic
        fun injectCheck(target: FloatRechargeActivity) {
            injectCheck(target, target.intent.extras)
        }

        @JvmStatic
        fun inject(target: FloatRechargeActivity, intent: Intent) {
            inject(target, intent.extras)
        }

        @JvmStatic
        fun injectCheck(target: FloatRechargeActivity, intent: Intent) {
            injectCheck(target, intent.extras)
        }

        @JvmStatic
        fun inject(target: FloatRechargeActivity, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            target.botId = bundle.getString("botId", target.botId)
            target.from = bundle.getString("from", target.from)
            target.routeFrom = bundle.getString("routeFrom", target.routeFrom)
        }

        @JvmStatic
        fun injectCheck(target: FloatRechargeActivity, bundle: Bundle?) {
            // The checked variant returns quietly on a null bundle, so its reflective caller gets
            // no ParamException from here.
            if (bundle == null) {
                return
            }
            target.botId = bundle.getString("botId", target.botId)
            target.from = bundle.getString("from", target.from)
            target.routeFrom = bundle.getString("routeFrom", target.routeFrom)
        }

    }
}
