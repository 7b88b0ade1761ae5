/*
 * Holds one team read from JSON: its numeric id, its name and its logo string, with empty
 * defaults.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class TeamIn(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("logo") val logo: String = ""
)
