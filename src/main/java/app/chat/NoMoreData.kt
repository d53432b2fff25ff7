package app.chat

/**
 * Load-more state once a page came back empty: nothing more to load for that key.
 */
object NoMoreData : ActionListener
