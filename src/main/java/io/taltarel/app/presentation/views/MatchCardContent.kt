/*
 * Holds one MatchIn with its selection state and click handler, and replays them into MatchCard
 * each time it is invoked as a composable lambda.
 */
package io.taltarel.app.presentation.views

import androidx.compose.runtime.Composable
import io.taltarel.app.data.models.MatchIn

class MatchCardContent(
    private val match: MatchIn,
    private val isSelected: Boolean,
    private val onClick: Function1<MatchIn, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MatchCard(match, isSelected, onClick)
    }
}
