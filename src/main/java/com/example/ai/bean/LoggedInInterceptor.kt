/*
 * Router interceptor that passes a route unless the route targets an unlisted path while no
 * Firebase user is signed in; in that case it opens the login float page, carrying the origin and
 * target paths, and interrupts the original route.
 */
package com.example.ai.bean

import com.wyjson.router.callback.InterceptorCallback
import com.google.firebase.auth.FirebaseAuth
import com.wyjson.router.GoRouter
import com.wyjson.router.model.Card
import com.wyjson.router.interfaces.IInterceptor

class LoggedInInterceptor : IInterceptor {
    private val allowedPaths = listOf(
        "/pages/home",//首页
        "/pages/settings",//设置
        "/pages/login/float",//登录
        "/pages/logout/tips",//注销账号页面
    )

    override fun process(card: Card, callback: InterceptorCallback) {
        val to = card.path
        // A card with no path cannot be matched against the list, so it is let through.
        if (to.isNullOrBlank()) {
            callback.onContinue(card)
            return
        }

        // Both lookups are guarded, so any failure gives a null fromPath, which is then stored as
        // "from".
        val fromPath = runCatching { com.blankj.utilcode.util.ActivityUtils.getTopActivity() }.getOrNull()?.let {
            runCatching { GoRouter.getInstance().getCurrentPath(it) }.getOrNull()
        }

        // Matching is by substring, so "/pages/settings/about" passes because it contains
        // "/pages/settings".
        if (allowedPaths.any { it in to }) {
            callback.onContinue(card)
            return
        }

        if (FirebaseAuth.getInstance().currentUser == null) {
            GoRouter.getInstance().build("/pages/login/float").apply {
                extras.putString("from", fromPath)
                extras.putString("to", card.path)
                greenChannel()
            }.go()
            // Interrupt the route, which ends the interceptor chain
            callback.onInterrupt(card, Exception("User should login first"))
        } else {
            callback.onContinue(card)
        }
    }
}
