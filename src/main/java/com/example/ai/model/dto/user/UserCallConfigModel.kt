/*
 * Holds a user's call usage and call quotas, with optional per-tier limits in nested types.
 */
package com.example.ai.model.dto.user

data class UserCallConfigModel constructor(
    val callConfig: CallConfig? = null,
    val userCallNum: Int = 0,// 通话次数
    val userCallTime: Int = 0,// 通话时长
    val freeCallNum: Int = 0,
    val advtCallNum: Int = 0,
    val paidCallNum: Int = 0
) {
    /**
     * Sums only the three quota counts, so 2 + 1 + 0 gives 3; userCallNum is not subtracted.
     */
    fun getUsableCallNum(): Int {
        return freeCallNum + advtCallNum + paidCallNum
    }
    data class CallConfig(
        val normal: CallConfigItem? = null,
        val vip: CallConfigItem? = null,
        val paid: CallConfigItem? = null,
        val advt: CallConfigItem? = null
    )

    data class CallConfigItem(
        val callNum: Int = 0,
        val callTime: Int = 0
    )
}
