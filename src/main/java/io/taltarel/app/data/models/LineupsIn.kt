/*
 * Pairs the home and away lineups; each side defaults to an empty LineupTeamIn.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class LineupsIn(

    @SerializedName("home")
    val home: LineupTeamIn = LineupTeamIn(),

    @SerializedName("away")
    val away: LineupTeamIn = LineupTeamIn()
)
