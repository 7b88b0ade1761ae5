package io.taltarel.app.presentation.views

import io.taltarel.app.data.models.MatchIn

// Default click handler for DateMatchesCard; ignores the clicked match.
object DateMatchesCardNoOp : (MatchIn) -> Unit {
	/**
	 * Being an object, one shared instance serves every default use.
	 */
	override fun invoke(match: MatchIn) {}
}
