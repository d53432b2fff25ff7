/*
 * Captures the generic type Result<ChatsGiftsRespModel> so it stays available at runtime.
 */
package com.example.ai.viewmodel.chat

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.chats.ChatsGiftsRespModel
import com.google.common.reflect.TypeToken

class ChatVMSendGiftsToken : TypeToken<Result<ChatsGiftsRespModel>>()
