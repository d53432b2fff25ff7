package com.example.ai.bean

import com.wyjson.router.callback.InterceptorCallback
import di.ServiceLocator
import app.dispatch2.RechargeRoute
import com.wyjson.router.model.Card
import com.wyjson.router.interfaces.IInterceptor
import tracking.BackgroundHelper
import viewmodel.ChatViewModel

class VipCheckInterceptor : IInterceptor {
    private val vipViewModel: ChatViewModel by ServiceLocator.inject(ChatViewModel::class.java)

    override fun intercept(card: Card, callback: InterceptorCallback) {
        // Cards without the flag read as false and pass straight through.
        val needCheckVip = card.extras.getBoolean("needCheckVip")
        if (!needCheckVip) {
            callback.onContinue(card)
            return
        }

        // A missing VIP status counts as not VIP.
        val isVip = vipViewModel.userViewModel().state.value.vipStatus?.vip == true


        if (!isVip) {
            // 记录 VIP 点击
            BackgroundHelper.track("vip_click")

            // The original card is neither proceeded nor failed; the premium page is opened
            // instead.
            RechargeRoute.build("/pages/premium").apply {
                extras.putBoolean("recommend", true)
            }.navigate()
        } else {
            callback.onContinue(card)
        }
    }
}
