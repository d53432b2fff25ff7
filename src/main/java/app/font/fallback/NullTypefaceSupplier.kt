package app.font.fallback

// 始终返回 null 的提供者
object NullTypefaceSupplier : () -> Any? {
    /**
     * Holds no state, and every call returns null, so callers must handle null.
     */
    override fun invoke(): Any? = null
}
