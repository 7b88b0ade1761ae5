/*
 * Holds one ranked standings entry, with its logo, id, name and stats, read from JSON.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only stats has no default, so Kotlin callers must always pass it, though it may be null.
 */
data class StandingsEntryIn (

  @SerializedName("rank" ) val rank  : Int               = 0,
  @SerializedName("logo" ) val logo  : String            = "",
  @SerializedName("id"   ) val id    : Int               = 0,
  @SerializedName("name" ) val name  : String            = "",
  @SerializedName("stats") val stats : List<EntryStat>?,

)
