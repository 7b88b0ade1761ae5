/*
 * Holds one named stat from JSON; value may be of any type or null, and decimals defaults to zero.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class EntryStat(
        @SerializedName("name") val name: String = "",
        @SerializedName("value") val value: Any?,
        @SerializedName("decimals") val decimals: Int = 0
)
