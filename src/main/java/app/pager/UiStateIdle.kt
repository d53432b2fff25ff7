package app.pager

/**
 * A load is under way.
 */
data object UiStateIdle : BalanceState()
