/*
 * Wraps the JSON "teams" array as a list of TeamIn, which is empty by default.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class TeamsIn(
    @SerializedName("teams") val teams: List<TeamIn> = emptyList()
)
