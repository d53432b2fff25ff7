package com.example.ai.activity

import A7.f_2
import C7.b_2
import C7.c_2
import I7.d_2
import android.content.Intent
import android.os.Bundle
import com.example.ai.model.dto.main.MCharacter
import com.wyjson.router.interfaces.IJsonService

/**
 * Fills GalleryActivity fields from extras; injectCheck also requires botId and isSelf to be
 * present.
 */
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
        // Without extras the fields keep their initial values.
        if (null == bundle) {
            return
        }
        // The current field value is the default, so an absent key changes nothing.
        `object`.botId = bundle.getString(
            "botId",
            `object`.botId
        )
        `object`.isSelf = bundle.getBoolean(
            "isSelf",
            `object`.isSelf
        )
        // Object extras are JSON strings; without a registered IJsonService this throws before any
        // object extra is read.
        val serializer: IJsonService =
            f_2.d(IJsonService::class.java) as IJsonService?
                ?: throw c_2("To use withObject() method, you need to implement IJsonService")
        `object`.character = serializer.parseObject(
            bundle.getString("character"),
            object : d_2<MCharacter?>() {
            }.a
        ) as MCharacter?
        val images = serializer.parseObject(
            bundle.getString("images"),
            object : d_2<MCharacter.Images?>() {
            }.a
        ) as MCharacter.Images?
        `object`.startImage = serializer.parseObject(
            bundle.getString("startImage"),
            object : d_2<MCharacter.Image?>() {
            }.a
        ) as MCharacter.Image?
    }

    @JvmStatic
    fun injectCheck(`object`: GalleryActivity, bundle: Bundle?) {
        // A null bundle is reported as a missing botId, the first required key.
        if (bundle == null) {
            throw b_2("botId")
        }
        if (!bundle.containsKey("botId")) {
            throw b_2("botId")
        }
        `object`.botId = bundle.getString(
            "botId",
            `object`.botId
        )
        // isSelf must be present; its default false is not accepted in the check path.
        if (!bundle.containsKey("isSelf")) {
            throw b_2("isSelf")
        }
        `object`.isSelf = bundle.getBoolean(
            "isSelf",
            `object`.isSelf
        )
        val serializer: IJsonService =
            f_2.d(IJsonService::class.java) as IJsonService?
                ?: throw c_2("To use withObject() method, you need to implement IJsonService")
        // character and startImage are optional; an absent key passes a null string to the parser.
        `object`.character = serializer.parseObject(
            bundle.getString("character"),
            object : d_2<MCharacter?>() {
            }.a
        ) as MCharacter?
        val images = serializer.parseObject(
            bundle.getString("images"),
            object : d_2<MCharacter.Images?>() {
            }.a
        ) as MCharacter.Images?
        `object`.startImage = serializer.parseObject(
            bundle.getString("startImage"),
            object : d_2<MCharacter.Image?>() {
            }.a
        ) as MCharacter.Image?
    }
}
