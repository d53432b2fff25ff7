package app.pager

/**
 * Load state of a pager's data: EmptyBalance, UiStateIdle, SuccessResult or ErrorResult.
 */
sealed class BalanceState
