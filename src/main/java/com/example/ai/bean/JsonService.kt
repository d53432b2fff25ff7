package com.example.ai.bean

import com.wyjson.router.interfaces.IJsonService
import com.blankj.utilcode.util.GsonUtils
import java.lang.reflect.Type

/**
 * Routes all router JSON through the app's shared Gson setup.
 */
class JsonService : IJsonService {
    override fun toJson(obj: Any?): String {
        return GsonUtils.toJson(obj)
    }

    override fun <T : Any?> parseObject(text: String?, tp: Type?): T? {
        // A null type yields null rather than being handed to Gson.
        return if (tp == null) null else GsonUtils.getGson().fromJson<T>(text, tp)
    }
}
