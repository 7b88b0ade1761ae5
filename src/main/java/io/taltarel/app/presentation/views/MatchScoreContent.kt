/*
 * Captures home and away goal counts with a modifier and style, and draws them through MatchScore
 * when invoked as a composable lambda.
 */
package io.taltarel.app.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class MatchScoreContent(
    private val homeGoals: Int,
    private val awayGoals: Int,
    private val modifier: Modifier,
    private val style: TextStyle,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // homeGoals goes before awayGoals, matching the constructor order.
        MatchScore(homeGoals, awayGoals, modifier, style)
    }
}
