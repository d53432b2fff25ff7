/*
 * Copies intent extras into a GachaRewardGalleryActivity's public fields in two ways. inject fills
 * whatever is present and returns quietly on a null bundle. injectCheck first requires the botId
 * and isSelf keys and throws ParamException naming the first one missing. The activity, intent and
 * bundle overloads all lead to the bundle form. startCard and cards arrive as JSON strings and are
 * parsed through the IJsonService registered with GoRouter; without that service both variants
 * throw RouterException, even when no JSON extras were sent.
 */
package com.example.ai.activity

import com.wyjson.router.GoRouter
import com.wyjson.router.exception.ParamException
import com.wyjson.router.exception.RouterException
import com.wyjson.router.utils.TypeWrapper
import android.content.Intent
import android.os.Bundle
import com.example.ai.model.dto.characters.GachaCardModel
import com.wyjson.router.interfaces.IJsonService

object `GachaRewardGalleryActivity$$Param` {
    @JvmStatic
    fun inject(`object`: GachaRewardGalleryActivity) {
        inject(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: GachaRewardGalleryActivity) {
        injectCheck(`object`, `object`.intent.extras)
    }

    @JvmStatic
    fun inject(`object`: GachaRewardGalleryActivity, intent: Intent) {
        inject(`object`, intent.extras)
    }

    @JvmStatic
    fun injectCheck(`object`: GachaRewardGalleryActivity, intent: Intent) {
        injectCheck(`object`, intent.extras)
    }

    @JvmStatic
    fun inject(`object`: GachaRewardGalleryActivity, bundle: Bundle?) {
        if (null == bundle) {
            return
        }
        // Passing the current field value as the default means an absent key leaves botId
        // unchanged instead of setting it to null.
        `object`.botId = bundle.getString(
            "botId",
            `object`.botId
        )
        `object`.isSelf = bundle.getBoolean(
            "isSelf",
            `object`.isSelf
        )
        val serializer: IJsonService =
            GoRouter.getInstance().getService(IJsonService::class.java) as IJsonService?
                ?: throw RouterException("To use withObject() method, you need to implement IJsonService")
        // bundle.getString returns null for an absent key, and that null is passed to parseObject
        // as is. The anonymous TypeWrapper subclass keeps the generic target type at runtime, and
        // the nullable cast lets a null result reach the field.
        `object`.startCard = serializer.parseObject(
            bundle.getString("startCard"),
            object : TypeWrapper<GachaCardModel?>() {
            }.type
        ) as GachaCardModel?
        `object`.cards = serializer.parseObject(
            bundle.getString("cards"),
            object : TypeWrapper<List<GachaCardModel>?>() {
            }.type
        ) as List<GachaCardModel>?
    }

    @JvmStatic
    fun injectCheck(`object`: GachaRewardGalleryActivity, bundle: Bundle?) {
        if (bundle == null) {
            // A null bundle is reported as a missing botId because botId is the first required key
            // checked.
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
        val serializer: IJsonService =
            GoRouter.getInstance().getService(IJsonService::class.java) as IJsonService?
                ?: throw RouterException("To use withObject() method, you need to implement IJsonService")
        `object`.startCard = serializer.parseObject(
            bundle.getString("startCard"),
            object : TypeWrapper<GachaCardModel?>() {
            }.type
        ) as GachaCardModel?
        `object`.cards = serializer.parseObject(
            bundle.getString("cards"),
            object : TypeWrapper<List<GachaCardModel>?>() {
            }.type
        ) as List<GachaCardModel>?
    }
}
