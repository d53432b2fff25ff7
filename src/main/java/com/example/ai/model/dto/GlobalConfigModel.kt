/*
 * Holds app-wide settings as one immutable value. wsUrl is the only required parameter, so every
 * other setting takes its declared default when omitted. Keyed groups (ads, switches, prices,
 * counts, strings) sit in maps, and blur/scale settings come in pairs for discovery, gallery and
 * gacha.
 */
package com.example.ai.model.dto

/**
 * As a data class, it compares all fields in equals, and copy(field = value) changes a single
 * setting.
 */
data class GlobalConfigModel(

    val wsUrl: String,

    val testWsUrl: String = "",
    val fbReferrerKey: String = "",
    val dayGifts: List<Int> = emptyList(),
    val afMatchPid: List<String> = emptyList(),
    /**
     * 下载渠道
     */
    val userFrom: String = "",
    val mySelfKey: String? = null,

    val minimaxID: String = "",
    val minimaxKey: String = "",
    val adsConfig: Map<String, AdsConfig> = emptyMap(),

    val switchConfig: Map<String, Boolean> = mapOf(),

    val priceConfig: Map<String, PriceConfig> = emptyMap(),

    val countConfig: Map<String, Int> = mapOf(),
    val stringConfig: Map<String, String> = mapOf(),
    val loginAgreementUrls: List<String> = emptyList(), // 登录协议

    val slideLoadMoreCount: Int? = null,
    val unlockImageRewardAdKey: String? = "ca-app-pub-3940256099942544/5224354917",
    val unlockCountRewardAdKey: String? = "ca-app-pub-3940256099942544/5224354917",
    val slideNum: Int = 10,
    val adsCount: Int = 5,
    val coinsCount: Int = 10,
    val advtSlideNum: Int = 5,
    val adsUnlockImageCount:Int = 5,
    /** 解锁卡片底层背景图 URL */
    val unlockCardBgUrl: String? = null,

    val freeForVip: Boolean = true,
    val sendPhotoSentence: String? = null,
    val intimacyDescription: String? = null, // 亲密度说明
    val discoveryBlur: Int = 10,
    val discoveryScale: Float = 0.5f,
    val galleryBlur: Int = 10,
    val galleryScale: Float = 0.5f,
    val gachaBlur: Int = 10,
    val gachaScale: Float = 0.5f,
    )
