/*
 * Keeps two paged lists of one league's matches, upcoming and past, each filled through its own
 * ListLoader, and starts both in init. Each loader's block fetches a page at the given skip
 * offset, merges it with appendMatches into its observable date-grouped list, and returns the raw
 * page to the loader. The two lists share no state.
 */
package io.taltarel.app.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.taltarel.app.data.Repository
import io.taltarel.app.data.models.MatchIn
import io.taltarel.app.domain.MatchUtil.appendMatches
import io.taltarel.app.data.models.DateMatches
import io.taltarel.app.leagueCodeArg
import io.taltarel.common.util.ListLoader

class MatchesViewModel(
    private val repository: Repository,
    stateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read from the saved-state argument; if it is absent or not a String, the cast throws while
     * the view model is built.
     */
    private val leagueCode: String = leagueCodeArg.get(stateHandle) as String

    // State, so the screen shows each page once it is appended.
    var nextDateMatches by mutableStateOf<List<DateMatches>?>(null)
        private set
    val nextMatchesLoader =
        ListLoader(viewModelScope) { skip: Int ->
            val result = repository.nextMatches(skip, leagueCode).matches
            // A skip of 0 starts again from an empty list, so a refresh replaces the earlier pages
            // instead of adding to them.
            val prevDateMatches = if (skip == 0 || nextDateMatches == null) {
                emptyList()
            } else {
                nextDateMatches!!
            }
            nextDateMatches = appendMatches(prevDateMatches, result)

            result
        }

    // State, so the screen shows each page once it is appended.
    var lastDateMatches by mutableStateOf<List<DateMatches>?>(null)
        private set
    val lastMatchesLoader =
        ListLoader(viewModelScope) { skip: Int ->
            val result: List<MatchIn> = repository.lastMatches(skip, leagueCode).matches
            val prevDateMatches = if (skip == 0 || lastDateMatches == null) {
                emptyList()
            } else {
                lastDateMatches!!
            }
            lastDateMatches = appendMatches(prevDateMatches, result)
            result
        }

    init {
        nextMatchesLoader.refresh()
        lastMatchesLoader.refresh()
    }

}
