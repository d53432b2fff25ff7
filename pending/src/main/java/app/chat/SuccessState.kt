package app.chat

import com.example.ai.model.dto.purchase.PremiumRecommendModel

/**
 * UI action carrying the premium recommendation model.
 */
data class Success(val model: PremiumRecommendModel) : UiActionBase()
