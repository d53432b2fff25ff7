package app.chat

import com.example.ai.viewmodel.UnlockState

/** Unlock state for content unlocked through VIP membership. */
data object UnlockedForVip : UnlockState()
