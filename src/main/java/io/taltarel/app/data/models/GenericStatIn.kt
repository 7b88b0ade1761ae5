/*
 * One named statistic, with its home and away values kept as strings.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class GenericStatIn(
    @SerializedName("name") val name: String = "",
    @SerializedName("home") val home: String = "",
    @SerializedName("away") val away: String = ""
)
