/*
 * Groups one date's matches with a display title, a live flag and a day offset.
 */
package io.taltarel.app.data.models

import io.taltarel.common.util.UiString

data class DateMatches(
        val live: Boolean,
        val daysDelta: Int,
        val title: UiString,
        var matches: List<MatchIn>
)
