package io.taltarel.app.presentation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import io.taltarel.app.domain.MatchUtil.testDateMatches
import io.taltarel.app.presentation.views.*

val matchesScreenEmpty = @Composable {

}

val matchesScreenMatchLabel = @Composable {
    Text("Match")
}

val matchesScreenCenterBox = @Composable {
    CenterBox(content = matchesScreenMatchLabel)
}

val matchesScreenPreview = @Composable {
    // Both loading flags are false and lastMatches is empty. The centered label is passed as
    // matchView.
    MatchesScreen(
        nextMatches = listOf(testDateMatches),
        isLoadingNext = false,
        lastMatches = emptyList(),
        isLoadingLast = false,
        matchView = matchesScreenCenterBox
    )
}
