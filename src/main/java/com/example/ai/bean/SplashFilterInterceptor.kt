/*
 * Before continuing a route, ensures a home page sits beneath it: if no MainActivity is in the
 * stack and the target is not "/pages/home", it opens "/pages/home" first. After calling
 * onContinue, it finishes every SplashActivity in the stack with no transition. Each step catches
 * and logs its own exceptions.
 */
package com.example.ai.bean

import com.wyjson.router.callback.InterceptorCallback
import com.example.ai.activity.MainActivity
import com.example.ai.activity.SplashActivity
import com.blankj.utilcode.util.LogUtils
import com.wyjson.router.GoRouter
import com.wyjson.router.model.Card
import com.wyjson.router.exception.NoFoundRouteException
import com.wyjson.router.interfaces.IInterceptor

class SplashFilterInterceptor : IInterceptor {
    override fun process(card: Card?, callback: InterceptorCallback) {

        try {
            if (!com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                var tempPath: String? = null
                card?.let {
                    // An unknown route (NoFoundRouteException) or a null card leaves tempPath
                    // null; null is not "/pages/home", so home is still opened.
                    tempPath = (try {
                        com.wyjson.router.core.RouteCenter.getCardMeta(it)
                    } catch (e: NoFoundRouteException) {
                        null
                    })?.path?.toString()
                }
                if (tempPath != "/pages/home") {
                    GoRouter.getInstance().build("/pages/home").apply {
                        greenChannel()
                    }.go()
                }
            }
        } catch (e: Exception) {
            com.blankj.utilcode.util.LogUtils.w("SplashFilterInterceptor PreHandle: ${e.message}")
            e.printStackTrace()
        }

        // This call sits outside both try blocks, so the route still continues when the pre-step
        // throws; card may be null here.
        callback.onContinue(card)

        try {
            if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(SplashActivity::class.java)) {
                for (activity in com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
                    if (activity.javaClass == SplashActivity::class.java) {
                        activity.finish()
                        // Zero animation resources remove the close transition, so the splash
                        // screen disappears at once.
                        activity.overridePendingTransition(0, 0)
                    }
                }
            }
        } catch (e: Exception) {
            com.blankj.utilcode.util.LogUtils.w("SplashFilterInterceptor PostHandle: ${e.message}")
            e.printStackTrace()
        }
    }
}
