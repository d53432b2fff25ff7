package com.example.ai.activity

import S4.AppLog
import S4.AppLogger
import S5.LifecyclePopupWindow
import V4.ChatActivityLambda

import X5.a_2

import android.os.Bundle

import e.M_2
import e.N_2
import e.p_2

import f.e_2

import java.lang.reflect.Method

import k.i_2

class ChatActivity : i_2() {

    @JvmField
    var botId: String? = null

    @JvmField
    var isSelf: Boolean = false

    @JvmField
    val lifecycleObserver = LifecyclePopupWindow(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Looks up the generated $$Param class and its injectCheck method, caching both
            val methods = a_2.b
            // Same cached reflective lookup as in the other activities, keyed by this class.
            var injector = methods[ChatActivity::class.java]
            if (injector == null) {
                val paramClassName = ChatActivity::class.java.name + "\$\$Param"
                val classes = a_2.a
                var paramClass = classes[paramClassName]
                if (paramClass == null) {
                    paramClass = Class.forName(paramClassName)
                    classes[paramClassName] = paramClass
                }
                injector = (paramClass as Class<*>).getDeclaredMethod("injectCheck", ChatActivity::class.java).also {
                    it.isAccessible = true
                }
                methods[ChatActivity::class.java] = injector
            }
            (injector as Method).invoke(null, this)
        } catch (e: java.lang.Exception) {
            // If a required extra is missing, the error is reported and the activity finishes. The
            // later setup still runs in this onCreate.
            AppLogger.report(e.message ?: e.cause?.message ?: "${ChatActivity::class.java.name} params inject failed, check log")
            AppLog.logError(e)
            finish()
        }
        p_2.a(this, N_2(0, 0, 2, M_2.c))
        val content = ChatActivityLambda(this, 5)
        e_2.a(this, f0.a_2(-989746826, content, true))
        // The observer is registered after the content is set. It was created when the field was
        // initialised, with this activity as its owner.
        lifecycle.a(lifecycleObserver)
    }


}
