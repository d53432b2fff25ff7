package app.runtime

/**
 * An unchecked cast for composable lambdas taken as a function type of more than two parameters:
 * a plain `as FunctionN` checks the arity, and ComposableLambdaImpl, which implements every arity,
 * reports the first (2).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.asComposable(): T = this as T
