package com.example.ai.activity

import S4.AppLog
import S4.AppLogger
import V4.CharacterDetailLambda

import X5.a_2

import android.os.Bundle

import e.M_2
import e.N_2
import e.p_2

import f.e_2

import java.lang.reflect.Method

import k.i_2

class CharacterDetailActivity : i_2() {

    @JvmField
    var botId: String? = null

    @JvmField
    var selfCharacter = false
    @JvmField
    var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Looks up the generated $$Param class and its injectCheck method, caching both
            val methods = a_2.b
            // The resolved method is cached per activity class, so reflection runs only on the
            // first launch. Class lookups are cached by name, separately.
            var injector = methods[CharacterDetailActivity::class.java]
            if (injector == null) {
                val paramClassName = CharacterDetailActivity::class.java.name + "\$\$Param"
                val classes = a_2.a
                var paramClass = classes[paramClassName]
                if (paramClass == null) {
                    paramClass = Class.forName(paramClassName)
                    classes[paramClassName] = paramClass
                }
                injector = (paramClass as Class<*>).getDeclaredMethod("injectCheck", CharacterDetailActivity::class.java).also {
                    it.isAccessible = true
                }
                methods[CharacterDetailActivity::class.java] = injector
            }
            (injector as Method).invoke(null, this)
        } catch (e: java.lang.Exception) {
            // Any injection failure, including a missing required extra, is reported and closes
            // the activity. The message falls back from the exception message to the cause's
            // message to a fixed text.
            AppLogger.report(e.message ?: e.cause?.message ?: "${CharacterDetailActivity::class.java.name} params inject failed, check log")
            AppLog.logError(e)
            finish()
        }
        // onCreate continues after finish(), so content is still set even when injection failed.
        p_2.a(this, N_2(0, 0, 2, M_2.c))
        val content = CharacterDetailLambda(this, 2)
        e_2.a(this, f0.a_2(609330960, content, true))
    }

}
