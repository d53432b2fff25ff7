/*
 * Carries a uid, token and product id; no field has a default.
 */
package com.example.ai.model.dto.purchase

data class BuyGoodsModel(val uid:String,val token:String,val productId:String)
