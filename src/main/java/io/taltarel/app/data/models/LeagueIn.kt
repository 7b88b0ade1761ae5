/*
 * A league's code, name and logo, all required by the constructor.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class LeagueIn(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("logo") val logo: String
)
