/*
 * Gives each part of the purchase screen its own sealed state family, so a when over one family
 * can cover every case without an else branch.
 */
package app.chat

import com.example.ai.model.dto.Product
import com.example.ai.model.dto.Subscription

/**
 * The coin packs of the store as the purchase view model has loaded them.
 */
sealed class PurchaseProductsState : BaseHolder() {
    object Loading : PurchaseProductsState()

    object Empty : PurchaseProductsState()

    data class Error(val message: String?) : PurchaseProductsState()

    data class Success(val productList: List<Product>) : PurchaseProductsState() {
        /**
         * products is another name for productList and is read from it on each access.
         */
        val products: List<Product>
            get() = productList
    }
}

/**
 * The subscription plans as the purchase view model has loaded them.
 */
sealed class PurchaseSubscriptionsState : UiState2() {
    /**
     * Plans have no loading or error case here, only Empty and Success.
     */
    object Empty : PurchaseSubscriptionsState()

    data class Success(val productList: List<Subscription>) : PurchaseSubscriptionsState()
}

/**
 * The state of the purchase screen itself.
 */
sealed class PurchaseUiState : UiActionBase() {
    object IDLE : PurchaseUiState()
}
