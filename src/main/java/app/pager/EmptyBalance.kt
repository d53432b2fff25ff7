package app.pager

/**
 * Nothing loaded.
 */
data object EmptyBalance : BalanceState()
