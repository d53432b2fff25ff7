package com.example.ai.activity

import A7.f_2
import C7.b_2
import C7.c_2
import I7.d_2
import android.content.Intent
import android.os.Bundle
import com.example.ai.model.dto.characters.GachaCardModel
import com.wyjson.router.interfaces.IJsonService

/**
 * Copies intent extras into the activity's fields; inject tolerates absent keys, injectCheck
 * insists on botId and isSelf.
 */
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
        // With no extras every field keeps its initial value.
        if (null == bundle) {
            return
        }
        // Passing the current value as the default leaves the field unchanged when the key is
        // absent.
        `object`.botId = bundle.getString(
            "botId",
            `object`.botId
        )
        `object`.isSelf = bundle.getBoolean(
            "isSelf",
            `object`.isSelf
        )
        // Object extras arrive as JSON strings, so a JSON service must be registered or this
        // throws even when no object extras are present.
        val serializer: IJsonService =
            f_2.d(IJsonService::class.java) as IJsonService?
                ?: throw c_2("To use withObject() method, you need to implement IJsonService")
        // The anonymous subclass captures the full generic type, including the list element type,
        // for the parser.
        `object`.startCard = serializer.parseObject(
            bundle.getString("startCard"),
            object : d_2<GachaCardModel?>() {
            }.a
        ) as GachaCardModel?
        `object`.cards = serializer.parseObject(
            bundle.getString("cards"),
            object : d_2<List<GachaCardModel>?>() {
            }.a
        ) as List<GachaCardModel>?
    }

    @JvmStatic
    fun injectCheck(`object`: GachaRewardGalleryActivity, bundle: Bundle?) {
        // A missing bundle is reported as a missing botId, the first required key.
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
        // isSelf must be present explicitly; a default false is not accepted.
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
        // startCard and cards are optional: a missing key yields a null string passed to the
        // parser.
        `object`.startCard = serializer.parseObject(
            bundle.getString("startCard"),
            object : d_2<GachaCardModel?>() {
            }.a
        ) as GachaCardModel?
        `object`.cards = serializer.parseObject(
            bundle.getString("cards"),
            object : d_2<List<GachaCardModel>?>() {
            }.a
        ) as List<GachaCardModel>?
    }
}
