/*
 * Wraps the events list from JSON, defaulting to an empty list.
 */
package io.taltarel.app.data.models

import com.google.gson.annotations.SerializedName

data class MatchEventsIn(

    @SerializedName("events")
    val events: List<MatchEventIn> = emptyList()
)
