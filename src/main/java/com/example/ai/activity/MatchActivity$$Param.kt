/*
 * Decodes the character JSON extra into MatchActivity.character using the IJsonService registered
 * with GoRouter. inject returns on a null bundle and requires the service. injectCheck also
 * requires the character key and checks it before the service, so a missing extra is reported
 * first with ParamException and a missing service with RouterException. The activity and intent
 * overloads only select the bundle and delegate.
 */
package com.example.ai.activity

import com.wyjson.router.GoRouter
import com.wyjson.router.exception.ParamException
import com.wyjson.router.exception.RouterException
import com.wyjson.router.utils.TypeWrapper
import android.content.Intent
import android.os.Bundle
import com.example.ai.model.dto.main.MCharacter
import com.wyjson.router.interfaces.IJsonService

object `MatchActivity$$Param` {
    @JvmStatic
    fun inject(`object`: MatchActivity) {
        inject(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: MatchActivity) {
        injectCheck(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun inject(`object`: MatchActivity, intent: Intent) {
        inject(`object`, intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: MatchActivity, intent: Intent) {
        injectCheck(`object`, intent.extras)
    }

    @JvmStatic
    fun inject(`object`: MatchActivity, bundle: Bundle?) {
        if (null == bundle) {
            return
        }
        val serializer: IJsonService =
            GoRouter.getInstance().getService(IJsonService::class.java) as IJsonService?
                ?: throw RouterException("To use withObject() method, you need to implement IJsonService")
        // getString yields null for an absent key, and that null goes to parseObject. The nullable
        // cast lets a null result reach the field.
        `object`.character = serializer.parseObject(
            bundle.getString("character"),
            object : TypeWrapper<MCharacter?>() {
            }.type
        ) as MCharacter?
    }

    @JvmStatic
    fun injectCheck(`object`: MatchActivity, bundle: Bundle?) {
        if (bundle == null) {
            throw ParamException("character")
        }
        // Fetched without a throwing elvis so that the missing-key check can run first.
        val serializer: IJsonService? =
            GoRouter.getInstance().getService(IJsonService::class.java) as IJsonService?
        if (!bundle.containsKey("character")) {
            throw ParamException("character")
        }
        if (serializer == null) {
            throw RouterException("To use withObject() method, you need to implement IJsonService")
        }
        `object`.character = serializer.parseObject(
            bundle.getString("character"),
            object : TypeWrapper<MCharacter?>() {
            }.type
        ) as MCharacter?
    }
}
