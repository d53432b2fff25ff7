/*
 * Kinds 1 and 2 both give the price as text. Kind 0 gives "Call N Time", and any other kind gives
 * "N message".
 */
package app.ui.store

import com.example.ai.model.dto.PriceConfig

internal class PriceConfigLabel(
    private val priceConfig: PriceConfig,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String {
        return when (kind) {
            0 -> "Call ${priceConfig.count} Time"
            1 -> priceConfig.price.toString()
            2 -> priceConfig.price.toString()
            else -> "${priceConfig.count} message"
        }
    }
}
