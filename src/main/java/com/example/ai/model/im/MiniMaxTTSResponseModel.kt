/*
 * Holds a parsed text-to-speech response whose field names mirror snake_case keys; all four
 * top-level fields default to null, so callers must null-check them.
 */
package com.example.ai.model.im

data class MiniMaxTTSResponseModel(
    val trace_id: String? = null,
    val data: AudioData? = null,
    val base_resp: RespModel? = null,
    val extra_info: ExtraInfo? = null
) {
    /**
     * Both fields are non-null once present, and the audio arrives as a String.
     */
    data class AudioData(
        val audio: String,            // 音频数据
        val status: Int              // 状态码
    )

    data class RespModel(
        val status_code: Int,
        val status_msg: String
    )

    /**
     * Describes the returned audio: length, sample rate, size, format and character usage.
     */
    data class ExtraInfo(
        val audio_length: Int,   // 音频长度
        val audio_sample_rate: Int, // 采样率
        val audio_size: Int,      // 音频大小
        val bitrate: Int,        // 比特率
        val audio_format: String, // 音频格式
        val audio_channel: Int,  // 声道数
        val invisible_character_ratio: Float, // 不可见字符比例
        val usage_characters: Int // 使用字符数
    )
}
