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
 * Fills MatchActivity.character from its JSON extra; injectCheck requires the key.
 */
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
        // A registered IJsonService is needed because character travels as a JSON string.
        val serializer: IJsonService =
            f_2.d(IJsonService::class.java) as IJsonService?
                ?: throw c_2("To use withObject() method, you need to implement IJsonService")
        `object`.character = serializer.parseObject(
            bundle.getString("character"),
            object : d_2<MCharacter?>() {
            }.a
        ) as MCharacter?
    }

    @JvmStatic
    fun injectCheck(`object`: MatchActivity, bundle: Bundle?) {
        // A null bundle is reported as a missing character.
        if (bundle == null) {
            throw b_2("character")
        }
        val serializer: IJsonService? =
            f_2.d(IJsonService::class.java) as IJsonService?
        if (!bundle.containsKey("character")) {
            throw b_2("character")
        }
        if (serializer == null) {
            throw c_2("To use withObject() method, you need to implement IJsonService")
        }
        // The key may hold null, in which case a null string goes to the parser.
        `object`.character = serializer.parseObject(
            bundle.getString("character"),
            object : d_2<MCharacter?>() {
            }.a
        ) as MCharacter?
    }
}
