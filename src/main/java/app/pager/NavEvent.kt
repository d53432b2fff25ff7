/*
 * Common base for page navigation events; each subclass provides its key string.
 */
package app.pager

/**
 * A page of the pager was entered or left: EnterEvent or ExitEvent, keyed by the page title.
 */
sealed class NavEvent {
    abstract val key: String
}
