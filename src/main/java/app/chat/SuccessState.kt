/*
 * UI action that carries a PremiumRecommendModel as its success payload.
 */
package app.chat

import com.example.ai.model.dto.purchase.PremiumRecommendModel

data class SuccessState(val model: PremiumRecommendModel) : UiActionBase()
