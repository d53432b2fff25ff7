package app.slots

/**
 * A composable slot with a receiver, as the lazy-list item content compiles it: the scope, the
 * Composer and the changed flags.
 */
interface ComposableListSlot : (Any?, Any?, Any?) -> Unit
