package com.example.ai.bean

import com.wyjson.router.callback.InterceptorCallback
import com.example.ai.activity.MainActivity
import com.blankj.utilcode.util.LogUtils
import com.wyjson.router.GoRouter
import com.wyjson.router.model.Card
import com.wyjson.router.interfaces.IInterceptor

class RouteFromInterceptor : IInterceptor {
    override fun process(card: Card, callback: InterceptorCallback) {
        val fromActivity = runCatching { com.blankj.utilcode.util.ActivityUtils.getTopActivity() }.getOrNull()

        var finalValue = fromActivity?.let { act ->
            runCatching {
                val fromKey = act.intent.extras?.getString("routeFrom")
                    ?.ifBlank { null }
                    ?.substringAfter("/pages", "$")
                    ?: "$$"

                val fromRoute = GoRouter.getInstance().getCurrentPath(act)

                val fromClickListener = (act as? MainActivity)?.let { it.routeState.value.payload }

                if (fromClickListener != null) {
                    "$fromKey>$fromRoute{$fromClickListener}"
                } else {
                    "$fromKey>$fromRoute"
                }
            }.getOrNull()
        }

        val key = runCatching { card.extras.getString("extraFrom") }.getOrNull()?.takeIf { it.isNotBlank() }
        if (key != null) {
            finalValue = "${finalValue}[$key]"
        }

        val newValue2 = fromActivity
            ?.let { runCatching { it.intent.getStringExtra("CLICK_KEY")?.ifBlank { null } }.getOrNull() }

        val clickKey = newValue2?.takeIf { it.isNotBlank() }
        if (clickKey != null) {
            fromActivity?.let { runCatching { it.intent.removeExtra("CLICK_KEY") } }
            finalValue = "${finalValue}[$clickKey]"
        }

        card.extras.putString("routeFrom", finalValue)
        if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
            com.blankj.utilcode.util.LogUtils.d("[RouteFromInterceptor]", "routeFrom: $finalValue", "extraFrom: $key", "to: ${card.path}")
        }
        callback.onContinue(card)
    }

}
