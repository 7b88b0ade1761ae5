package io.taltarel.app.presentation.views

import io.taltarel.app.data.models.MatchIn

/**
 * Its type matches the onClick parameter of MatchCardContent, for cards whose clicks should do
 * nothing.
 */
object MatchCardNoop : Function1<MatchIn, Unit> {
    override fun invoke(it: MatchIn) {
    }
}
