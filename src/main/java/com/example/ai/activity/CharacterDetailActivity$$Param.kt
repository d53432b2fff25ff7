/*
 * Copies intent extras into a CharacterDetailActivity's public fields. The Intent and no-argument
 * overloads all forward to the Bundle versions. inject tolerates missing data, while injectCheck
 * demands a botId key and throws a ParamException otherwise.
 */
package com.example.ai.activity

import com.wyjson.router.exception.ParamException

import android.content.Intent
import android.os.Bundle

class `CharacterDetailActivity$$Param` {

    companion object {
        @JvmStatic
        fun inject(target: CharacterDetailActivity) {
            inject(target, target.intent.extras)
        }

        @JvmStatic
        fun injectCheck(target: CharacterDetailActivity) {
            injectCheck(target, target.intent.extras)
        }

        @JvmStatic
        fun inject(target: CharacterDetailActivity, intent: Intent) {
            inject(target, intent.extras)
        }

        @JvmStatic
        fun injectCheck(target: CharacterDetailActivity, intent: Intent) {
            injectCheck(target, intent.extras)
        }

        @JvmStatic
        fun inject(target: CharacterDetailActivity, bundle: Bundle?) {
            // No extras means nothing to copy, so every field keeps its current value.
            if (bundle == null) {
                return
            }
            // Passing the field as the default keeps its prior value when a key is absent; for
            // example, no selfCharacter extra leaves it false.
            target.botId = bundle.getString("botId", target.botId)
            target.selfCharacter = bundle.getBoolean("selfCharacter", target.selfCharacter)
            target.from = bundle.getString("from", target.from)
        }

        @JvmStatic
        fun injectCheck(target: CharacterDetailActivity, bundle: Bundle?) {
            if (bundle == null) {
                throw ParamException("botId")
            }
            // Only presence is checked: a botId key mapped to null passes here, and getString then
            // falls back to the current field value.
            if (!bundle.containsKey("botId")) {
                throw ParamException("botId")
            }
            target.botId = bundle.getString("botId", target.botId)
            target.selfCharacter = bundle.getBoolean("selfCharacter", target.selfCharacter)
            target.from = bundle.getString("from", target.from)
        }

    }
}
