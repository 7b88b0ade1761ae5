/*
 * Holds one match as read from JSON by Gson, with each property bound to the key named in its
 * SerializedName annotation; MatchesIn and MatchesPageIn carry lists of it.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and a key
 * missing from the JSON leaves 0 or an empty string. Because round is typed Any, Gson keeps
 * whichever JSON type arrives: a string, or a number as a Double.
 */
data class MatchIn (

  @SerializedName("id"              ) val id              : Int     = 0,
  @SerializedName("leagueCode"      ) val leagueCode      : String  = "",
  @SerializedName("round"           ) val round           : Any     = "",
  @SerializedName("status"          ) val status          : String  = "",
  @SerializedName("statusShort"     ) val statusShort     : String  = "",
  @SerializedName("timeStamp"       ) val timeStamp       : Long     = 0,
  @SerializedName("homeId"          ) val homeId          : Int =  0,
  @SerializedName("homeTeam"        ) val homeTeam        : String  = "",
  @SerializedName("homeLogo"        ) val homeLogo        : String  = "",
  @SerializedName("homeGoals"       ) val homeGoals       : Int = 0,
  @SerializedName("awayId"          ) val awayId          : Int = 0,
  @SerializedName("awayTeam"        ) val awayTeam        : String  = "",
  @SerializedName("awayLogo"        ) val awayLogo        : String  = "",
  @SerializedName("awayGoals"       ) val awayGoals       : Int = 0,
  @SerializedName("homeDisplayScore") val homeDisplayScore: Int =  0,
  @SerializedName("awayDisplayScore") val awayDisplayScore: Int =  0,
  @SerializedName("homePenalties"   ) val homePenalties   : Int = 0,
  @SerializedName("awayPenalties"   ) val awayPenalties   : Int = 0

)
