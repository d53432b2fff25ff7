/*
 * Captures the generic type Result<CharacterIntimacyModel> so it stays available at runtime.
 */
package com.example.ai.viewmodel.chat

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.characters.CharacterIntimacyModel
import com.google.common.reflect.TypeToken

class ChatVMLoadIntimacyToken : TypeToken<Result<CharacterIntimacyModel>>()
