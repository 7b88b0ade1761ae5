/*
 * Keeps the league code and match id in the saved state handle and offers three loaders that fetch
 * the info, events and lineups for that pair. Each loader's block reads both values only when it
 * runs, so setLeagueAndMatch writes the handle before it starts any load.
 */
package io.taltarel.app.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.taltarel.app.data.Repository
import io.taltarel.app.leagueCodeArg
import io.taltarel.app.matchIdArg
import io.taltarel.common.util.Loader

class MatchViewModel(
    private val repository: Repository,
    val stateHandle: SavedStateHandle
) : ViewModel() {

    val leagueCodeFlow = stateHandle.getStateFlow(leagueCodeArg.name, "")
    private val matchIdFlow = stateHandle.getStateFlow(matchIdArg.name, 0)

    val matchId: Int get() = matchIdFlow.value

    val info = Loader(viewModelScope) {
        repository.matchInfo(matchId, leagueCodeFlow.value)
    }
    val events = Loader(viewModelScope) {
        repository.matchEvents(matchId, leagueCodeFlow.value)
    }
    val lineups = Loader(viewModelScope) {
        repository.lineups(matchId, leagueCodeFlow.value)
    }

    fun setLeagueAndMatch(matchId: Int, leagueCode: String, load: Boolean) {
        // Only the id is compared, so passing the same id with another league code changes nothing
        // and keeps the loaded data.
        if (matchId == this.matchId) return

        // All three are cleared so none keeps the previous match's data, though only info is
        // reloaded below.
        info.value = null
        events.value = null
        lineups.value = null
        stateHandle.set(leagueCodeArg.name, leagueCode)
        stateHandle.set(matchIdArg.name, matchId)

        if (load) {
            info.load()
        }
    }
}
