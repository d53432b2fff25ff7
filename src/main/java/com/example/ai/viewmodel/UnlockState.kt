package com.example.ai.viewmodel

/**
 * Unlock state of a character or an image; the states themselves live in app.chat.
 */
abstract class UnlockState
