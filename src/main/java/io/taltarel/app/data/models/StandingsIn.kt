/*
 * Wraps the top-level "groups" array of standings JSON as a list of StandingsGroupIn, empty by
 * default.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class StandingsIn(
    @SerializedName("groups") val groups: List<StandingsGroupIn> = emptyList()
)
