/*
 * Copies intent extras into a GalleryActivity's public fields. inject tolerates a null bundle and
 * absent keys, while injectCheck requires botId and isSelf and throws ParamException with the
 * missing key's name. Every overload ends in the bundle variant. That variant reads botId and
 * isSelf directly and decodes character and startImage from JSON strings through the IJsonService
 * fetched from GoRouter, throwing RouterException if none is registered.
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

object `GalleryActivity$$Param` {
    @JvmStatic
    fun inject(`object`: GalleryActivity) {
        inject(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: GalleryActivity) {
        injectCheck(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun inject(`object`: GalleryActivity, intent: Intent) {
        inject(`object`, intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: GalleryActivity, intent: Intent) {
        injectCheck(`object`, intent.extras)
    }

    @JvmStatic
    fun inject(`object`: GalleryActivity, bundle: Bundle?) {
        if (null == bundle) {
            return
        }
        // Defaulting to the current field keeps an earlier value when the key is absent.
        `object`.botId = bundle.getString(
            "botId",
            `object`.botId
        )
        // With the field as the default, a missing isSelf keeps whatever the field held, which is
        // false on a new activity.
        `object`.isSelf = bundle.getBoolean(
            "isSelf",
            `object`.isSelf
        )
        val serializer: IJsonService =
            GoRouter.getInstance().getService(IJsonService::class.java) as IJsonService?
                ?: throw RouterException("To use withObject() method, you need to implement IJsonService")
        // Each JSON extra is read with getString, which yields null for an absent key. It is then
        // decoded to the type captured by the anonymous TypeWrapper subclass, and the nullable
        // cast lets a null result through to the field.
        `object`.character = serializer.parseObject(
            bundle.getString("character"),
            object : TypeWrapper<MCharacter?>() {
            }.type
        ) as MCharacter?
        val images = serializer.parseObject(
            bundle.getString("images"),
            object : TypeWrapper<MCharacter.Images?>() {
            }.type
        ) as MCharacter.Images?
        `object`.startImage = serializer.parseObject(
            bundle.getString("startImage"),
            object : TypeWrapper<MCharacter.Image?>() {
            }.type
        ) as MCharacter.Image?
    }

    @JvmStatic
    fun injectCheck(`object`: GalleryActivity, bundle: Bundle?) {
        if (bundle == null) {
            // A null bundle is reported as a missing botId, the first required key.
            throw ParamException("botId")
        }
        if (!bundle.containsKey("botId")) {
            throw ParamException("botId")
        }
        `object`.botId = bundle.getString(
            "botId",
            `object`.botId
        )
        if (!bundle.containsKey("isSelf")) {
            throw ParamException("isSelf")
        }
        `object`.isSelf = bundle.getBoolean(
            "isSelf",
            `object`.isSelf
        )
        // The serializer is fetched only after both required keys pass, so a missing key is
        // reported before a missing JSON service.
        val serializer: IJsonService =
            GoRouter.getInstance().getService(IJsonService::class.java) as IJsonService?
                ?: throw RouterException("To use withObject() method, you need to implement IJsonService")
        `object`.character = serializer.parseObject(
            bundle.getString("character"),
            object : TypeWrapper<MCharacter?>() {
            }.type
        ) as MCharacter?
        val images = serializer.parseObject(
            bundle.getString("images"),
            object : TypeWrapper<MCharacter.Images?>() {
            }.type
        ) as MCharacter.Images?
        `object`.startImage = serializer.parseObject(
            bundle.getString("startImage"),
            object : TypeWrapper<MCharacter.Image?>() {
            }.type
        ) as MCharacter.Image?
    }
}
