/*
 * Holds one match record as Gson reads it from JSON, each property bound to its JSON key through
 * @SerializedName. The class has no logic of its own; as a data class it only carries the values
 * and supplies equality, copy and toString.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson uses it: a key missing from the JSON leaves 0, an empty string, an empty list or a fresh
 * StatisticsIn in place. Because round is typed Any?, Gson fills it with whatever JSON shape
 * arrives, for example a Double for 3 or a String for "Final". homeScores and awayScores stay null
 * when absent, unlike tvNames. The Kotlin name statisticsIn differs from its JSON key
 * "statistics".
 */
data class MatchInfoIn(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("status") val status: String = "",
    @SerializedName("statusShort") val statusShort: String = "",
    @SerializedName("homeName") val homeName: String = "",
    @SerializedName("homeId") val homeId: Int = 0,
    @SerializedName("homeLogo") val homeLogo: String = "",
    @SerializedName("homeGoals") val homeGoals: Int = 0,
    @SerializedName("homeCoach") val homeCoach: String = "",
    @SerializedName("awayName") val awayName: String = "",
    @SerializedName("awayId") val awayId: Int = 0,
    @SerializedName("awayLogo") val awayLogo: String = "",
    @SerializedName("awayGoals") val awayGoals: Int = 0,
    @SerializedName("awayCoach") val awayCoach: String = "",
    @SerializedName("timestamp") val timestamp: Int = 0,
    @SerializedName("elapsedTime") val elapsedTime: Int = 0,
    @SerializedName("currentPeriodStart") val currentPeriodStart: Int = 0,
    @SerializedName("round") val round: Any? = null,
    @SerializedName("venueName") val venueName: String = "",
    @SerializedName("venueCity") val venueCity: String = "",
    @SerializedName("tvNames") val tvNames: List<String> = emptyList(),
    @SerializedName("statistics") val statisticsIn: StatisticsIn = StatisticsIn(),
    @SerializedName("tournament") val tournament: String = "",
    @SerializedName("previousLegId") val previousLegId: Int = 0,
    @SerializedName("homeGlobalScore") val homeGlobalScore: Int = 0,
    @SerializedName("awayGlobalScore") val awayGlobalScore: Int = 0,
    @SerializedName("homeDisplayScore") val homeDisplayScore: Int = 0,
    @SerializedName("awayDisplayScore") val awayDisplayScore: Int = 0,
    @SerializedName("homePenalties") val homePenalties: Int = 0,
    @SerializedName("awayPenalties") val awayPenalties: Int = 0,
    @SerializedName("homeScoreP1") val homeScoreP1: Int = 0,
    @SerializedName("homeScoreP2") val homeScoreP2: Int = 0,
    @SerializedName("homeScoreP3") val homeScoreP3: Int = 0,
    @SerializedName("homeScoreP4") val homeScoreP4: Int = 0,
    @SerializedName("homeScoreOT") val homeScoreOT: Int = 0,
    @SerializedName("awayScoreP1") val awayScoreP1: Int = 0,
    @SerializedName("awayScoreP2") val awayScoreP2: Int = 0,
    @SerializedName("awayScoreP3") val awayScoreP3: Int = 0,
    @SerializedName("awayScoreP4") val awayScoreP4: Int = 0,
    @SerializedName("awayScoreOT") val awayScoreOT: Int = 0,
    @SerializedName("homeScores") val homeScores: List<Int>? = null,
    @SerializedName("awayScores") val awayScores: List<Int>? = null
)
