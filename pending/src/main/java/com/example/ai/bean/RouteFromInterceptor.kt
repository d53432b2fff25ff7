package com.example.ai.bean

import android.support.v4.media.session.InterceptorCallback
import com.example.ai.activity.MainActivity
import app.dispatch3.AppContext
import app.dispatch3.AppLog
import app.dispatch2.RechargeRoute
import routecard.Card
import routeinterceptor.Interceptor

class RouteFromInterceptor : Interceptor {
    override fun intercept(card: Card, callback: InterceptorCallback) {
        val fromActivity = runCatching { AppContext.currentActivity() }.getOrNull()

        var finalValue = fromActivity?.let { act ->
            runCatching {
                val fromKey = act.intent.extras?.getString("routeFrom")
                    ?.ifBlank { null }
                    ?.substringAfter("/pages", "$")
                    ?: "$$"

                val fromRoute = RechargeRoute.pathOf(act)

                val fromClickListener = (act as? MainActivity)?.let { it.routeState.path }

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
        if (AppContext.isDebug()) {
            AppLog.log(
                "[RouteFromInterceptor]",
                "routeFrom: $finalValue",
                "extraFrom: $key",
                "to: ${card.path}"
            )
        }
        callback.proceed(card)
    }

}
