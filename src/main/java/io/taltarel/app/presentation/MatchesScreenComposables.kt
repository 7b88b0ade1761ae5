package io.taltarel.app.presentation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import io.taltarel.app.domain.testDateMatches

val matchesScreenEmpty = @Composable {

}

val matchesScreenMatchLabel = @Composable {
    Text("Match")
}

val matchesScreenCenterBox = @Composable {
    CenterBox(content = matchesScreenMatchLabel)
}

val matchesScreenPreview = @Composable {
    // Both loading flags are false and focusedMatches is empty. The centered label is passed as
    // emptyComposable.
    MatchesScreen(
        datedMatches = listOf(testDateMatches),
        isLoading = false,
        focusedMatches = emptyList(),
        isFocusedMatchesLoading = false,
        daysPrecache = 5,
        emptyComposable = matchesScreenCenterBox
    )
}
