package io.taltarel.app.data

import io.taltarel.common.util.refreshInterval

val leaguesRefresh = refreshInterval(hours = 2)
/**
 * Matches refresh every 30 minutes, more often than leagues and lineups (2 h), standings (15 h) or
 * news (1 day).
 */
val matchesRefresh = refreshInterval(minutes = 30)
val lineupsRefresh = refreshInterval(hours = 2)
val standingsRefresh = refreshInterval(hours = 15)
val newsRefresh = refreshInterval(days = 1)
