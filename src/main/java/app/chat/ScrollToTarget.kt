package app.chat

/**
 * Where the create-character screen scrolls to: a missing field (ScrollToItem) or a missing
 * attribute (ScrollToAttr).
 */
abstract class ScrollToTarget
