/*
 * Captures the generic type Result<UserCallConsumeModel> so it stays available at runtime.
 */
package com.example.ai.viewmodel.chat

import com.example.ai.model.dto.Result
import com.example.ai.model.dto.user.UserCallConsumeModel
import com.google.common.reflect.TypeToken

class ChatVMStartCallToken : TypeToken<Result<UserCallConsumeModel>>()
