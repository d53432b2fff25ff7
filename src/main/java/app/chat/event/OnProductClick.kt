package app.chat.event

 //商品点击
data class OnProductClick(val type: String, val productId: String, val from: String) : ProductEvent
