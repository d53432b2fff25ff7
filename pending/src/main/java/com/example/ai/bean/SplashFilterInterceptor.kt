package com.example.ai.bean

import android.support.v4.media.session.InterceptorCallback
import com.example.ai.activity.MainActivity
import com.example.ai.activity.SplashActivity
import app.dispatch3.ActivityStack
import app.dispatch3.AppContext
import app.dispatch3.AppLog
import app.dispatch2.RechargeRoute
import routecard.Card
import routeerror.RouteException
import routeinterceptor.Interceptor
import routetable.Router

/**
 * Makes sure home sits beneath any routed page and clears the splash once routing proceeds.
 */
class SplashFilterInterceptor : Interceptor {
    override fun intercept(card: Card?, callback: InterceptorCallback) {

        try {
            // Only runs when no MainActivity is alive, as after a cold start from the splash.
            if (!AppContext.hasActivity(MainActivity::class.java)) {
                var tempPath: String? = null
                card?.let {
                    // A card the router cannot resolve counts as a path other than home.
                    tempPath = (try {
                        Router.resolve(it)
                    } catch (e: RouteException) {
                        null
                    })?.path?.toString()
                }
                // Home is opened first so the target page stacks on top of it; skipping
                // interceptors avoids recursion.
                if (tempPath != "/pages/home") {
                    RechargeRoute.build("/pages/home").apply {
                        skipInterceptors = true
                    }.navigate()
                }
            }
        } catch (e: Exception) {
            AppLog.warn("SplashFilterInterceptor PreHandle: ${e.message}")
            e.printStackTrace()
        }

        // Proceeds even if the pre-step failed, so routing never stalls here.
        callback.proceed(card)

        try {
            if (AppContext.hasActivity(SplashActivity::class.java)) {
                for (activity in ActivityStack.instance.activities()) {
                    if (activity.javaClass == SplashActivity::class.java) {
                        activity.finish()
                        // A zero transition hides the splash closing behind the new page.
                        activity.overridePendingTransition(0, 0)
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.warn("SplashFilterInterceptor PostHandle: ${e.message}")
            e.printStackTrace()
        }
    }
}
