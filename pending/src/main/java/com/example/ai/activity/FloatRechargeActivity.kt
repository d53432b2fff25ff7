package com.example.ai.activity

import S4.AppLog
import S4.AppLogger
import V4.FloatRechargeActivityContent
import V4.FloatRechargeViewModelProvider

import X5.a_2

import android.os.Bundle

import e.M_2
import e.N_2
import e.p_2

import f.e_2

import java.lang.reflect.Method

import k.i_2

import r9.j_2
import r9.k_2

import S5.TransitionsKt

class FloatRechargeActivity : i_2() {

    @JvmField
    var from: String? = null
    @JvmField
    var routeFrom: String? = null

    @JvmField
    var botId: String? = null

    /**
     * Both lazies are synchronised and built on first access, not at construction.
     */
    @JvmField
    val lazyState = j_2.b(k_2.SYNCHRONIZED, FloatRechargeViewModelProvider(this, 0))

    @JvmField
    val lazyAction = j_2.b(k_2.SYNCHRONIZED, FloatRechargeViewModelProvider(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the other injecting activities, the window setup here runs before parameter
        // injection.
        p_2.a(this, N_2(0, 0, 2, M_2.c))
        try {
            // Looks up the generated $$Param class and its injectCheck method, caching both
            val methods = a_2.b
            var injector = methods[FloatRechargeActivity::class.java]
            if (injector == null) {
                val paramClassName = FloatRechargeActivity::class.java.name + "\$\$Param"
                val classes = a_2.a
                var paramClass = classes[paramClassName]
                if (paramClass == null) {
                    paramClass = Class.forName(paramClassName)
                    classes[paramClassName] = paramClass
                }
                injector = (paramClass as Class<*>).getDeclaredMethod("injectCheck", FloatRechargeActivity::class.java).also {
                    it.isAccessible = true
                }
                methods[FloatRechargeActivity::class.java] = injector
            }
            (injector as Method).invoke(null, this)
        } catch (e: java.lang.Exception) {
            // On failure, the error is reported and the activity finishes. Because the check
            // variant for this class never throws on missing keys, the catch only handles
            // reflection errors.
            AppLogger.report(e.message ?: e.cause?.message ?: "${FloatRechargeActivity::class.java.name} params inject failed, check log")
            AppLog.logError(e)
            finish()
        }
        val content = FloatRechargeActivityContent(this, 3)
        e_2.a(this, f0.a_2(-930730384, content, true))
        TransitionsKt.applyTo(this)
    }


}
