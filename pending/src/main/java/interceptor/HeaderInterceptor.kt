package interceptor

import app.dispatch3.AppContext
import com.blankj.utilcode.util.SPUtils
import okhttp3.Request
import http.InnerContentLambda
import http.RequestInterceptor
import pipeline.CharacterRepository

/** Adds the package name, version code and A/B user type headers to each request. */
object HeaderInterceptor : RequestInterceptor {
    override fun intercept(chain: CharacterRepository): InnerContentLambda {
        // The user type is read from the default store; the non-null assertion below throws if
        // "userAB" was never saved.
        val store = com.blankj.utilcode.util.SPUtils.getInstance("")
        val userType = store.getString("userAB")
        // The result of this check is discarded, so the override flag has no effect on the
        // headers.
        store.preferences.contains("OVERRIDE_USER_AB")
        val builder = (chain.request as Request).newBuilder()
        builder.header("x-eve-pkg-name", com.blankj.utilcode.util.AppUtils.getAppPackageName())
        builder.header("x-eve-ver-code", "115")
        builder.header("x-user-type-ab", userType!!)
        return chain.proceed(builder.build())
    }
}
