package app.text

/** The pick of a reply idea is the first commit's LazyContentFunction kind 6 (reports OnIdeaInputSend, then sends the idea through onValueChange). */
typealias TextCallback = app.ui.composable.LazyContentFunction
