/*
 * Reduces a Retrofit call or response to a nullable body. A non-null body is returned as-is;
 * otherwise the error body's bytes are parsed as JSON into the same reified type with the shared
 * Gson instance. Any failure is logged at info level with the request URL and becomes null: no
 * error body, a non-positive length, unreadable bytes or bad JSON. executeOrNull also runs the
 * blocking execute() on the IO dispatcher, while both handleErrorBody overloads work on an already
 * received Response.
 */
@file:JvmName("ResultKt")

package com.example.ai.model.dto

import com.google.gson.reflect.TypeToken
import retrofit2.Response
import retrofit2.Call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.LogUtils

/**
 * 执行 API 请求并统一处理错误。
 *
 * 在 IO 调度器上执行请求：
 * - body 不为 null 时直接返回 body
 * - body 为 null 时尝试从 errorBody 解析
 * - 出现异常时记录日志并返回 null
 */
suspend inline fun <reified T : Any> Call<T>.executeOrNull(): T? = withContext(Dispatchers.IO) {
    runCatching {
        val response = withContext(Dispatchers.IO) { execute() }
        // 第一次尝试：直接获取 body
        var body = response.body()

        // 如果 body 为 null，尝试从 errorBody 获取
        if (body == null) {
            // A null body with no error body leaves nothing to parse, so it fails into the null
            // result.
            val errorBody = response.errorBody() ?: throw Exception("errorBody is null")

            // 检查错误体长度
            if (errorBody.contentLength() <= 0L) {
                // contentLength() is -1 when the length is unknown, so such bodies are rejected
                // here too.
                throw Exception("errorBody is empty")
            }
            // The anonymous TypeToken subclass keeps T's full generic type, such as List<Product>,
            // which erasure would otherwise drop.
            val type = object : TypeToken<T>() {}
            body = com.blankj.utilcode.util.GsonUtils.getGson()
                .fromJson(String(errorBody.bytes()), type)
        }

        body
    }.onFailure { throwable ->
        com.blankj.utilcode.util.LogUtils.i("[API ERROR] ${this@executeOrNull.request().url}: ${throwable.message}", throwable)
    }.getOrNull()
}

inline fun <reified T> Response<Result<T>>.handleErrorBody(): Result<T>? {
    return runCatching {
        // 第一次尝试：直接获取 body
        var response = body()

        // 如果 body 为 null，尝试从 errorBody 获取
        if (response == null) {
            val errorBody = errorBody() ?: throw Exception("errorBody is null")

            // 检查错误体长度
            if (errorBody.contentLength() <= 0L) {
                throw Exception("errorBody is empty")
            }
            // The error JSON is parsed as Result<T>, so an error envelope still yields its
            // success, message and data fields.
            val type = object : TypeToken<Result<T>>() {}
            response = com.blankj.utilcode.util.GsonUtils.getGson()
                .fromJson(String(errorBody.bytes()), type)
        }

        response
    }.onFailure { throwable ->
        com.blankj.utilcode.util.LogUtils.i("[API ERROR] ${raw().request.url}: ${throwable.message}", throwable)
    }.getOrNull()
}

/**
 * Same flow for any body type, with no envelope assumed.
 */
inline fun <reified T> Response<T>.handleErrorBody(): T? {
    return runCatching {
        // 第一次尝试：直接获取 body
        var response = body()

        // 如果 body 为 null，尝试从 errorBody 获取
        if (response == null) {
            val errorBody = errorBody() ?: throw Exception("errorBody is null")

            // 检查错误体长度
            if (errorBody.contentLength() <= 0L) {
                throw Exception("errorBody is empty")
            }
            val type = object : TypeToken<T>() {}
            response = com.blankj.utilcode.util.GsonUtils.getGson()
                .fromJson(String(errorBody.bytes()), type)
        }

        response
    }.onFailure { throwable ->
        com.blankj.utilcode.util.LogUtils.i("[API ERROR] ${raw().request.url}: ${throwable.message}", throwable)
    }.getOrNull()
}
