/*
 * Holds one article mapped by Gson from the JSON keys title, image, description, url and date;
 * each defaults to an empty string.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class Article(
        @SerializedName("title") val title: String = "",
        @SerializedName("image") val image: String = "",
        @SerializedName("description") val description: String = "",
        @SerializedName("url") val url: String = "",
        @SerializedName("date") val date: String = ""
)
