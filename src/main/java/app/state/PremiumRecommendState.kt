package app.state

/**
 * The state of the premium page's recommend load (vipPgConfig): LoadingContentState,
 * EmptyContentState, ErrorState3 or SuccessState with the PremiumRecommendModel.
 */
typealias PremiumRecommendState = app.chat.UiActionBase
