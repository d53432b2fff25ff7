/*
 * Bundles device identifiers, uid and a VPN flag for an A/B page request, with deeplink defaulting
 * to "No".
 */
package com.example.ai.model.dto

data class UserPageABReqModel(
        val gaid: String,
        val drmId: String,
        val newId: String,
        val uid: String,
        val isVpn: Boolean,
        val deeplink: String = "No"
)
