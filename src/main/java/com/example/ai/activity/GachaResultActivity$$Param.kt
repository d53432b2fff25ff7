/*
 * Fills GachaResultActivity's botId and result from extras. result arrives as a JSON string, which
 * the router's IJsonService parses into a GachaResultModel. Both inject and injectCheck throw
 * RouterException when no IJsonService is registered.
 */
package com.example.ai.activity

import com.wyjson.router.GoRouter
import com.wyjson.router.exception.ParamException
import com.wyjson.router.exception.RouterException
import com.wyjson.router.utils.TypeWrapper
import android.content.Intent
import android.os.Bundle
import com.example.ai.model.dto.characters.GachaResultModel
import com.wyjson.router.interfaces.IJsonService

/**
 * Copies intent extras into the activity's fields; injectCheck insists on botId and result.
 */
object `GachaResultActivity$$Param` {
    @JvmStatic
    fun inject(`object`: GachaResultActivity) {
        inject(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: GachaResultActivity) {
        injectCheck(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun inject(`object`: GachaResultActivity, intent: Intent) {
        inject(`object`, intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: GachaResultActivity, intent: Intent) {
        injectCheck(`object`, intent.extras)
    }

    @JvmStatic
    fun inject(`object`: GachaResultActivity, bundle: Bundle?) {
        if (null == bundle) {
            return
        }
        `object`.botId = bundle.getString("botId", `object`.botId)
        // The service is fetched from GoRouter on every inject, before the result extra is looked
        // at. A parse that gives null keeps result as it was.
        val serializer: IJsonService =
            GoRouter.getInstance().getService(IJsonService::class.java) as IJsonService?
                ?: throw RouterException("To use withObject() method, you need to implement IJsonService")
        (serializer.parseObject(bundle.getString("result"), object : TypeWrapper<GachaResultModel?>() {
        }.type) as GachaResultModel?)?.let { `object`.result = it }
    }

    /**
     * The checks run in order, and botId is stored before result is checked. So a bundle with
     * botId but no result leaves botId set when ParamException("result") is thrown.
     */
    @JvmStatic
    fun injectCheck(`object`: GachaResultActivity, bundle: Bundle?) {
        if (bundle == null || !bundle.containsKey("botId")) {
            throw ParamException("botId")
        }
        `object`.botId = bundle.getString("botId", `object`.botId)
        if (!bundle.containsKey("result")) {
            throw ParamException("result")
        }
        val serializer: IJsonService =
            GoRouter.getInstance().getService(IJsonService::class.java) as IJsonService?
                ?: throw RouterException("To use withObject() method, you need to implement IJsonService")
        // A result that parses to null is rejected too. The anonymous TypeWrapper subclass passes
        // the full GachaResultModel type to the parser.
        `object`.result = serializer.parseObject(bundle.getString("result"), object : TypeWrapper<GachaResultModel?>() {
        }.type) as GachaResultModel? ?: throw ParamException("result")
    }
}
