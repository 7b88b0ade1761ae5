/*
 * Picks which match widget to draw from classId, always giving it the same match info. Codes 0 and
 * 3 draw VenueTile, and 1 and 2 draw MatchStatus.
 */
package io.taltarel.app.presentation.views

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import io.taltarel.app.data.models.MatchInfoIn

@RequiresApi(Build.VERSION_CODES.O)
internal class VenueTileComposable(
    private val matchInfo: MatchInfoIn,
    private val classId: Int
) {
    @Composable
    operator fun invoke() {
        when(classId){
            0 -> {
                VenueTile(matchInfo = matchInfo)
            }
            1 -> {
                MatchStatus(matchInfo = matchInfo)
            }
            2 -> {
                MatchStatus(matchInfo = matchInfo)
            }
            3 -> {
                VenueTile(matchInfo = matchInfo)
            }
            else -> {
                // Any other code falls through to ScoreTable, including negatives and values from
                // 4 up, so a code of 7 draws the score table.
                ScoreTable(matchInfo = matchInfo)
            }
        }
    }

}
