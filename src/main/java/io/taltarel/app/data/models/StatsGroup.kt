/*
 * Pairs a stat group's name with its list of GenericStatIn items, both mapped from JSON by Gson.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class StatsGroup(
    @SerializedName("name") val name: String = "",
    @SerializedName("stats") val stats: List<GenericStatIn> = emptyList()
)
