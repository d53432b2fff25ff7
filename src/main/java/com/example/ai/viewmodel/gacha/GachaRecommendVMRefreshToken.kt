/*
 * Captures the generic type Result<List<GachaCardModel>> so it stays available at runtime.
 */
package com.example.ai.viewmodel.gacha

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.GachaCardModel
import com.google.common.reflect.TypeToken

class GachaRecommendVMRefreshToken : TypeToken<Result<List<GachaCardModel>>>()
