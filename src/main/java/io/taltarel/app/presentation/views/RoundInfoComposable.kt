/*
 * On invoke, passes the stored round, which may be null, straight to RoundInfo.
 */
package io.taltarel.app.presentation.views

import androidx.compose.runtime.Composable

internal class RoundInfoComposable(private val round: Any?, private val classId: Int) {
    @Composable
    operator fun invoke() {
        RoundInfo(round)
    }
}
