/*
 * Holds one lineup player read from JSON by Gson; every field defaults to zero or empty text, so
 * no constructor argument is required.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class LineupPlayerIn(

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("photo")
    val photo: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("number")
    val number: String = "",

    @SerializedName("position")
    val position: String = ""
)
