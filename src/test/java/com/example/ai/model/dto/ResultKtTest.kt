/*
 * Builds a Retrofit error response with status 400 whose body is a failure result. It checks that
 * handleErrorBody parses that body into a Result equal to one built from the same success flag,
 * message and null data.
 */
package com.example.ai.model.dto

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ResultKtTest {
    @Test
    fun handleErrorBodyParsesTheResultOfAnErrorReply() {
        val body = """{"success":false,"message":"Insufficient balance","data":null}""".toResponseBody("application/json".toMediaType())
        val result = Response.error<Result<String>>(400, body).handleErrorBody()
        assertEquals(Result<String>(false, "Insufficient balance", null), result)
    }
}
