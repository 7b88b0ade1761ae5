/*
 * Wraps the articles under the JSON key news; this list may be null.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class NewsIn (
    @SerializedName("news") val news: List<Article>?,
)
