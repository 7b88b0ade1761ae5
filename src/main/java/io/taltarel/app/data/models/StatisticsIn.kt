/*
 * Holds one match's statistics as Gson reads them from JSON, as a flat set of paired home and away
 * integer counts plus two lists for the generic stats and stats groups. Each property maps to the
 * JSON key in its SerializedName annotation, so a property can be renamed in Kotlin without
 * changing the key it reads; changing the annotation string changes which key is read. Instances
 * hold only values and have no behaviour beyond what a data class gives.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson uses before it sets fields. As a result, any key absent from the JSON leaves its
 * count at 0 or its list empty instead of failing. For example, a payload holding only homeFouls
 * 12 yields homeFouls 12 and awayFouls 0. The data class also gives value equality over all 42
 * properties and a copy method.
 */
data class StatisticsIn(
    @SerializedName("homePossession")
    val homePossession: Int = 0,
    @SerializedName("awayPossession")
    val awayPossession: Int = 0,
    @SerializedName("homeTotalShots")
    val homeTotalShots: Int = 0,
    @SerializedName("awayTotalShots")
    val awayTotalShots: Int = 0,
    @SerializedName("homeShotsOnGoal")
    val homeShotsOnGoal: Int = 0,
    @SerializedName("awayShotsOnGoal")
    val awayShotsOnGoal: Int = 0,
    @SerializedName("homeShotsOffGoal")
    val homeShotsOffGoal: Int = 0,
    @SerializedName("awayShotsOffGoal")
    val awayShotsOffGoal: Int = 0,
    @SerializedName("homeBlockedShots")
    val homeBlockedShots: Int = 0,
    @SerializedName("awayBlockedShots")
    val awayBlockedShots: Int = 0,
    @SerializedName("homeShotsInsidebox")
    val homeShotsInsidebox: Int = 0,
    @SerializedName("awayShotsInsidebox")
    val awayShotsInsidebox: Int = 0,
    @SerializedName("homeShotsOutsidbox")
    val homeShotsOutsidbox: Int = 0,
    @SerializedName("awayShotsOutsidebox")
    val awayShotsOutsidebox: Int = 0,
    @SerializedName("homeCornerKicks")
    val homeCornerKicks: Int = 0,
    @SerializedName("awayCornerKicks")
    val awayCornerKicks: Int = 0,
    @SerializedName("homeOffsides")
    val homeOffsides: Int = 0,
    @SerializedName("awayOffsides")
    val awayOffsides: Int = 0,
    @SerializedName("homeFouls")
    val homeFouls: Int = 0,
    @SerializedName("awayFouls")
    val awayFouls: Int = 0,
    @SerializedName("homeYellowCards")
    val homeYellowCards: Int = 0,
    @SerializedName("awayYellowCards")
    val awayYellowCards: Int = 0,
    @SerializedName("homeRedCards")
    val homeRedCards: Int = 0,
    @SerializedName("awayRedCards")
    val awayRedCards: Int = 0,
    @SerializedName("homeGoalkeeperSaves")
    val homeGoalkeeperSaves: Int = 0,
    @SerializedName("awayGoalkeeperSaves")
    val awayGoalkeeperSaves: Int = 0,
    @SerializedName("homePasses")
    val homePasses: Int = 0,
    @SerializedName("awayPasses")
    val awayPasses: Int = 0,
    @SerializedName("homeAccuratePasses")
    val homeAccuratePasses: Int = 0,
    @SerializedName("awayAccuratePasses")
    val awayAccuratePasses: Int = 0,
    @SerializedName("homeGoalKicks")
    val homeGoalKicks: Int = 0,
    @SerializedName("awayGoalKicks")
    val awayGoalKicks: Int = 0,
    @SerializedName("homeFreeKicks")
    val homeFreeKicks: Int = 0,
    @SerializedName("awayFreeKicks")
    val awayFreeKicks: Int = 0,
    @SerializedName("homeThrowIns")
    val homeThrowIns: Int = 0,
    @SerializedName("awayThrowIns")
    val awayThrowIns: Int = 0,
    @SerializedName("homeTackles")
    val homeTackles: Int = 0,
    @SerializedName("awayTackles")
    val awayTackles: Int = 0,
    @SerializedName("homeInterceptions")
    val homeInterceptions: Int = 0,
    @SerializedName("awayInterceptions")
    val awayInterceptions: Int = 0,
    @SerializedName("genericStats")
    val genericStats: List<GenericStatIn> = emptyList(),
    @SerializedName("statsGroups")
    val statsGroups: List<StatsGroup> = emptyList()
)
