/*
 * Captures the generic type Result<String> so it stays available at runtime.
 */
package com.example.ai.viewmodel.chat

import com.example.ai.model.dto.Result
import com.google.common.reflect.TypeToken

class ChatVMRateForMessageToken : TypeToken<Result<String>>()
