/*
 * Gates routes flagged with the "needCheckVip" extra: unflagged routes and VIP users pass, while
 * other users are counted as a "vip_click" event and sent to "/pages/premium" with "recommend" set
 * to true.
 */
package com.example.ai.bean

import com.wyjson.router.callback.InterceptorCallback
import app.analytics.EventTracker
import app.analytics.SettingsHolder
import com.wyjson.router.GoRouter
import com.wyjson.router.model.Card
import com.wyjson.router.interfaces.IInterceptor

class VipCheckInterceptor : IInterceptor {
    override fun process(card: Card, callback: InterceptorCallback) {
        // getBoolean yields false when the key is absent, so routes without the extra skip the
        // check.
        val needCheckVip = card.extras.getBoolean("needCheckVip")
        if (!needCheckVip) {
            callback.onContinue(card)
            return
        }

        // A null user state or vip status counts as non-VIP.
        val isVip = SettingsHolder.userState.value?.vipStatus?.vip == true


        if (!isVip) {
            // 记录 VIP 点击
            EventTracker.track("vip_click")

            GoRouter.getInstance().build("/pages/premium").apply {
                extras.putBoolean("recommend", true)
            }.go()
        } else {
            callback.onContinue(card)
        }
    }
}
