/*
 * Captures Result<String> as a Guava TypeToken so its type argument survives at runtime.
 */
package com.example.ai.logger

import com.example.ai.model.dto.Result
import com.google.common.reflect.TypeToken

class ResultStringTypeToken : TypeToken<Result<String>>()
