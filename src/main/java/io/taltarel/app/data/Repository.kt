/*
 * Loads baseball data through a shared Mediator and turns each response into a typed model. Every
 * method does the same two steps: it calls mediator.load with one of the refresh intervals below,
 * an endpoint that HostProvider looks up by key, and a query map whose "sport" is always
 * "baseball". It then parses the returned data with mediator.gson inside
 * withContext(Dispatchers.Default). The methods share no mutable state, so they can be called in
 * any order.
 */
package io.taltarel.app.data

import io.taltarel.app.data.models.LeaguesIn
import io.taltarel.app.data.models.LineupsIn
import io.taltarel.app.data.models.MatchEventsIn
import io.taltarel.app.data.models.MatchInfoIn
import io.taltarel.app.data.models.MatchesPageIn
import io.taltarel.app.data.models.NewsIn
import io.taltarel.app.data.models.StandingsIn
import io.taltarel.app.data.models.TeamsIn
import io.taltarel.common.data.Mediator
import io.taltarel.common.util.refreshInterval
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each interval is passed as the first argument of mediator.load; lastMatches, nextMatches,
 * matchEvents and matchInfo all share matchesRefresh.
 */
val leaguesRefresh = refreshInterval(hours = 2)
val matchesRefresh = refreshInterval(minutes = 30)
val lineupsRefresh = refreshInterval(hours = 2)
/**
 * Used by both standings and teams.
 */
val standingsRefresh = refreshInterval(hours = 15)
val newsRefresh = refreshInterval(days = 1)

/**
 * The locale is read through locale.get() on every call that sends it, so a changed locale applies
 * from the next call on.
 */
class Repository(
    val mediator: Mediator,
    val host: HostProvider,
    val locale: LocaleProvider
) {

    // Each call loads the raw data in the caller's context and parses it on the default dispatcher.
    suspend fun lastMatches(page: Int, league: String) =
        mediator.load(
            matchesRefresh,
            host.get("lastMatches"),
            mapOf(
                "sport" to "baseball",
                "league" to league,
                "page" to page.toString()
            )
        ).let { data ->
            withContext(Dispatchers.Default) {
                // Page numbers are sent as strings in the query map, for example page 3 becomes
                // "3".
                mediator.gson.fromJson(data, MatchesPageIn::class.java)
            }
        }

    // The league parameter is fixed to "mlb" here, and the request also carries the current
    // locale.
    suspend fun leagues() =
        mediator.load(
            leaguesRefresh,
            host.get("leagues"),
            mapOf(
                "sport" to "baseball",
                "league" to "mlb",
                "locale" to locale.get()
            )
        ).let { data ->
            withContext(Dispatchers.Default) {
                mediator.gson.fromJson(data, LeaguesIn::class.java)
            }
        }

    // Requests lineups for one fixture, identified by fixtureId together with the caller's league.
    suspend fun lineups(fixtureId: Int, league: String) =
        mediator.load(
            lineupsRefresh,
            host.get("fixtureLineups"),
            mapOf(
                "sport" to "baseball",
                "league" to league,
                "fixtureId" to fixtureId.toString()
            )
        ).let { data ->
            withContext(Dispatchers.Default) {
                mediator.gson.fromJson(data, LineupsIn::class.java)
            }
        }

    // Events come from the "fixtureEvents" endpoint and use the same interval as the match lists.
    suspend fun matchEvents(fixtureId: Int, league: String) =
        mediator.load(
            matchesRefresh,
            host.get("fixtureEvents"),
            mapOf(
                "sport" to "baseball",
                "league" to league,
                "fixtureId" to fixtureId.toString()
            )
        ).let { data ->
            withContext(Dispatchers.Default) {
                mediator.gson.fromJson(data, MatchEventsIn::class.java)
            }
        }

    // Of the fixture calls, only this one adds "locale" to its query.
    suspend fun matchInfo(fixtureId: Int, league: String) =
        mediator.load(
            matchesRefresh,
            host.get("fixtureInfo"),
            mapOf(
                "sport" to "baseball",
                "league" to league,
                "fixtureId" to fixtureId.toString(),
                "locale" to locale.get()
            )
        ).let { data ->
            withContext(Dispatchers.Default) {
                mediator.gson.fromJson(data, MatchInfoIn::class.java)
            }
        }

    // Like leagues, news always asks for "mlb" and sends the locale, and it uses the longest
    // interval.
    suspend fun news() =
        mediator.load(
            newsRefresh,
            host.get("news"),
            mapOf(
                "sport" to "baseball",
                "league" to "mlb",
                "locale" to locale.get()
            )
        ).let { data ->
            withContext(Dispatchers.Default) {
                mediator.gson.fromJson(data, NewsIn::class.java)
            }
        }

    // Builds the same query shape and parses into the same MatchesPageIn as lastMatches; only the
    // endpoint key differs.
    suspend fun nextMatches(page: Int, league: String) =
        mediator.load(
            matchesRefresh,
            host.get("nextMatches"),
            mapOf(
                "sport" to "baseball",
                "league" to league,
                "page" to page.toString()
            )
        ).let { data ->
            withContext(Dispatchers.Default) {
                mediator.gson.fromJson(data, MatchesPageIn::class.java)
            }
        }

    // Sends only sport and league, with no locale and no paging.
    suspend fun standings(league: String) =
        mediator.load(
            standingsRefresh,
            host.get("standings"),
            mapOf(
                "sport" to "baseball",
                "league" to league
            )
        ).let { data ->
            withContext(Dispatchers.Default) {
                mediator.gson.fromJson(data, StandingsIn::class.java)
            }
        }

    // Uses standingsRefresh rather than an interval of its own, so teams and standings are passed
    // the same interval.
    suspend fun teams(league: String) =
        mediator.load(
            standingsRefresh,
            host.get("teams"),
            mapOf(
                "sport" to "baseball",
                "league" to league
            )
        ).let { data ->
            withContext(Dispatchers.Default) {
                mediator.gson.fromJson(data, TeamsIn::class.java)
            }
        }
}
