/*
 * Fetches the standings for one league, taking its code from the navigation arguments, and starts
 * the request when the view model is created.
 */
package io.taltarel.app.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.taltarel.app.data.Repository
import io.taltarel.app.leagueCodeArg
import io.taltarel.common.util.Loader

class StandingsViewModel(
    private val repository: Repository,
    stateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Throws if the argument is missing or is not a String.
     */
    private val league = leagueCodeArg.get(stateHandle) as String

    val standingsLoader = Loader(viewModelScope) {
        repository.standings(league)
    }

    init {
        standingsLoader.load()
    }
}
