package io.taltarel.app.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.taltarel.app.data.Repository
import io.taltarel.app.domain.AppPreferences
import io.taltarel.app.domain.MatchUtil.appendMatches
import io.taltarel.app.data.models.DateMatches
import io.taltarel.common.util.ListLoader
import io.taltarel.common.util.storeStringSet
import kotlin.math.min

class LeaguesViewModel(
    private val repository: Repository,
    private val prefs: AppPreferences
) : ViewModel() {

    val leaguesLoader = ListLoader(viewModelScope) {
        repository.leagues().leagues.let { leagues ->
            val codes = leagues.map { league -> league.code }

            // Stores the current league codes as a set, so duplicate codes are kept only once.
            prefs.dataStore.storeStringSet(prefs.currentLeaguesKey, codes.toSet())
            leagues.mapIndexed { i, league ->
                val loader: ListLoader<DateMatches> = ListLoader(viewModelScope) {
                    // Each league loads its own upcoming matches, keeping at most the first two;
                    // min handles leagues with fewer.
                    repository.nextMatches(0, league.code).matches.let { all ->
                        appendMatches(emptyList(), all)
                    }.let { list ->
                        list.subList(0, min(2, list.size))
                    }
                }

                // Only the first league loads at once and starts expanded; the others wait until
                // expanded.
                if (i == 0) {
                    loader.load()
                }

                LeagueBox(
                    league,
                    loader,
                    mutableStateOf(i == 0),
                    LeagueExpandToggle(loader),
                )
            }
        }
    }

    /**
     * The league list starts loading as soon as the view model is created. It may be created inside
     * a composition: the load's state is read unobserved, so its end does not recompose that one.
     */
    init {
        Snapshot.withoutReadObservation { leaguesLoader.refresh() }
    }

    /**
     * Loads the leagues again while none are loaded or loading, e.g. after a failed first load.
     * Its reads are not observed either, so the end of a load does not recompose its caller into
     * asking again.
     */
    fun fetchScheduleDatesIfAbsent() = Snapshot.withoutReadObservation {
        if (leaguesLoader.items == null && !leaguesLoader.refreshing) leaguesLoader.refresh()
    }
}
