/*
 * Captures the generic type Result<MCharacter> so it stays available at runtime.
 */
package com.example.ai.viewmodel.gacha

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.main.MCharacter
import com.google.common.reflect.TypeToken

class GachaRewardVMMyCardListToken : TypeToken<Result<MCharacter>>()
