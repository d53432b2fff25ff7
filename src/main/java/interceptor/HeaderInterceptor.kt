package interceptor

import com.blankj.utilcode.util.SPUtils
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the package name, version code and A/B user type headers to each request. */
object HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The user type is read from the default store; before "userAB" is saved it reads as an
        // empty string.
        val store = com.blankj.utilcode.util.SPUtils.getInstance("")
        val userType = store.getString("userAB")
        // The result of this check is discarded, so the override flag has no effect on the
        // headers.
        store.contains("OVERRIDE_USER_AB")
        val builder = chain.request().newBuilder()
        builder.header("x-eve-pkg-name", com.blankj.utilcode.util.AppUtils.getAppPackageName())
        builder.header("x-eve-ver-code", "115")
        builder.header("x-user-type-ab", userType!!)
        return chain.proceed(builder.build())
    }
}
