/*
 * Holds one match incident read from JSON: minute and extra time, type and class, side, two player
 * strings and home and away scores.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so every value must be passed when constructing.
 */
data class MatchEventIn(

    @SerializedName("id")
    val id: String,

    @SerializedName("elapsedTime")
    val elapsedTime: Int,

    @SerializedName("extraTime")
    val extraTime: Int,

    @SerializedName("type")
    val incidentType: String,

    @SerializedName("class")
    val incidentClass: String,

    @SerializedName("isHome")
    val isHome: Boolean,

    @SerializedName("player1")
    val player1: String,

    @SerializedName("player2")
    val player2: String,

    @SerializedName("homeScore")
    val homeScore: Int,

    @SerializedName("awayScore")
    val awayScore: Int
)
