/*
 * Reports required svip and vip flags plus an optional endTime.
 */
package com.example.ai.model.dto

data class UserVipStatusModel(
    val svip: Boolean,
    val vip: Boolean,
    val endTime: String? = null
)
