/*
 * Wraps the list of matches found under the JSON key matches.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class MatchesPageIn(
    @SerializedName("matches") val matches: List<MatchIn>,
)
