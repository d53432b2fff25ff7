/*
 * Builds a label from the ads config count: for count 3, kind 0 gives "3 message" and any other
 * kind gives "Call 3 Time".
 */
package app.ui.store

import com.example.ai.model.dto.AdsConfig

internal class AdsConfigLabel(
    private val adsConfig: AdsConfig,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String {
        return when (kind) {
            0 -> "${adsConfig.count} message"
            else -> "Call ${adsConfig.count} Time"
        }
    }
}
