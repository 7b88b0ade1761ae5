/*
 * Gson reads one standings group into this class: its group label, its list of standing entries
 * and its statsCount number, defaulting to empty or zero.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class StandingsGroupIn(
    @SerializedName("group") val group: String = "",
    @SerializedName("standings") val standings: List<StandingsEntryIn> = emptyList(),
    @SerializedName("statsCount") val statsCount: Int = 0
)
