/*
 * Groups a list of modules under a zone id and name.
 */
package com.example.ai.model.dto.main

data class MZone(
    val zoneId: String,
    val zoneName: String,
    val module: List<MModule> = emptyList(),
)
