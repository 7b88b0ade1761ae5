/*
 * Splits matches into a last list and a next list, both empty by default.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class MatchesIn(
    @SerializedName("last") val last: List<MatchIn> = emptyList(),
    @SerializedName("next") val next: List<MatchIn> = emptyList()
    )
