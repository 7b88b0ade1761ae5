/*
 * Holds one match record as Gson reads it: fixture and team identifiers, names, scores, status,
 * league and sport, plus one incident's type, class, elapsed and extra time, and team. Scores and
 * times stay strings, so callers must parse them before doing any arithmetic.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor; keys missing
 * from the JSON keep "", or null for confirmed, which stays distinct from true and false.
 */
data class FbMatchDataIn(

    @SerializedName("fixtureId")
    val fixtureId: String = "",

    @SerializedName("homeId")
    val homeId: String = "",

    @SerializedName("homeName")
    val homeName: String = "",

    @SerializedName("homeScore")
    val homeScore: String = "",

    @SerializedName("awayId")
    val awayId: String = "",

    @SerializedName("awayName")
    val awayName: String = "",

    @SerializedName("awayScore")
    val awayScore: String = "",

    @SerializedName("status")
    val status: String = "",

    @SerializedName("league")
    val league: String = "",

    @SerializedName("sport")
    val sport: String = "",

    @SerializedName("type")
    val type: String = "",

    @SerializedName("detail")
    val detail: String = "",

    @SerializedName("incidentType")
    val incidentType: String = "",

    @SerializedName("incidentClass")
    val incidentClass: String = "",

    @SerializedName("elapsed")
    val elapsed: String = "",

    @SerializedName("extra")
    val extra: String = "",

    @SerializedName("eventTeam")
    val eventTeam: String = "",

    @SerializedName("eventTeamId")
    val eventTeamId: String = "",

    @SerializedName("confirmed")
    val confirmed: Boolean? = null
)
