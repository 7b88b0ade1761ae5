/*
 * Holds one team's lineup as read from JSON: a formation string, goalkeeper and outfield player
 * display strings, and starting and substitute player lists.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default and both lists start empty, so an instance can be built with no
 * arguments.
 */
data class LineupTeamIn(

    @SerializedName("formation")
    val formation: String = "",

    @SerializedName("goalKeeperPrimary")
    val goalKeeperPrimary: String = "",

    @SerializedName("goalKeeperOutline")
    val goalKeeperOutline: String = "",

    @SerializedName("goalKeeperNumber")
    val goalKeeperNumber: String = "",

    @SerializedName("playerPrimary")
    val playerPrimary: String = "",

    @SerializedName("playerOutline")
    val playerOutline: String = "",

    @SerializedName("playerNumber")
    val playerNumber: String = "",

    @SerializedName("starting")
    val starting: List<LineupPlayerIn> = emptyList(),

    @SerializedName("substitutes")
    val substitutes: List<LineupPlayerIn> = emptyList()
)
