/*
 * Captures the generic type Result<List<IntimacyLevelModel>> so it stays available at runtime.
 */
package com.example.ai.viewmodel.chat

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.IntimacyLevelModel
import com.google.common.reflect.TypeToken

class ChatVMLoadIntimacyLevelsToken : TypeToken<Result<List<IntimacyLevelModel>>>()
