/*
 * Checks in order: "Loading..." while isLoading is true, then "Limit used/limit" for a positive
 * limit (used 2, limit 5 gives "Limit 2/5"), otherwise an empty string.
 */
package app.ui.store

import com.example.ai.model.dto.AdsConfig

internal class AdsLimitLabel(
    private val isLoading: () -> Boolean,
    private val adsConfig: AdsConfig,
    private val usedCount: () -> Any?,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String {
        val config = adsConfig
        return if (isLoading()) {
            "Loading..."
        } else if (config.limit > 0) {
            val used = usedCount()
            val limit = config.limit
            "Limit $used/$limit"
        } else {
            ""
        }
    }
}
