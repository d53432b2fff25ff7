package com.example.ai.bean

import com.wyjson.router.interfaces.IJsonService
import common.AppJson
import java.lang.reflect.Type

/**
 * Routes all router JSON through the app's shared AppJson setup.
 */
class JsonService : IJsonService {
    override fun b(obj: Any?): String {
        return AppJson.toJson(obj)
    }

    override fun <T : Any?> e(text: String?, tp: Type?): T? {
        // A null type yields null rather than being handed to Gson.
        return if (tp == null) null else AppJson.gson().fromJson<T>(text, tp)
    }
}
