/*
 * Wraps the JSON "leagues" array as a list of LeagueIn entries.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class LeaguesIn(
    @SerializedName("leagues") val leagues: List<LeagueIn>,
)
