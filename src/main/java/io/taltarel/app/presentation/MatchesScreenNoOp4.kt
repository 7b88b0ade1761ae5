package io.taltarel.app.presentation

/**
 * Callback taking no arguments; invoking it has no effect and returns Unit.
 */
object MatchesScreenNoOp4 : () -> Unit {
    operator override fun invoke() = Unit
}
