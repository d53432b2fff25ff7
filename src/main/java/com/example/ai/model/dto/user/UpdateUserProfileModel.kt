package com.example.ai.model.dto.user

/**
 * 更新用户个人信息
 *
 * @property uid String
 * @property sex Int
 * @property nickname String?
 * @property motto String?
 * @property birth String?
 */
data class UpdateUserProfileModel(
    val uid: String,
    val sex: Int,
    val nickname: String? = null,
    val motto: String? = null,
    val birth: String? = null
)
