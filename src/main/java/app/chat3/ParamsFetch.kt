package app.chat3

/**
 * Passes its arguments through to mainApi.loadMoreZone unchanged and in the same order.
 */
suspend fun ParamsFetch(holder: MainApiHolder, key: String, name: String, count: Int, locale: String): Any? {
    return holder.mainApi.loadMoreZone(key, name, count, locale)
}
