/*
 * Carries a uid, token and subscription id; no field has a default.
 */
package com.example.ai.model.dto.purchase

data class BuySubscribesModel(val uid:String,val token:String,val subscriptionId:String)
