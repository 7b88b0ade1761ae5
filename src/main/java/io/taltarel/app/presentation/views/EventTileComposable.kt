/*
 * Renders an EventTile for one match event, passing along its index and the match info. Both
 * classId branches make the same call, so the rendered output is the same for any classId.
 */
package io.taltarel.app.presentation.views

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import io.taltarel.app.data.models.MatchEventIn
import io.taltarel.app.data.models.MatchInfoIn

/**
 * Inherited by callers, who must run on Android 8.0 (API 26) or later or check the version before
 * constructing this.
 */
@RequiresApi(Build.VERSION_CODES.O)
internal class EventTileComposable(
    private val event: MatchEventIn,
    private val index: Int,
    private val matchInfo: MatchInfoIn,
    private val classId: Int
) {
    @Composable
    operator fun invoke() {
        when(classId){
            0 ->{
                EventTile(
                    event = event,
                    index = index,
                    matchInfo = matchInfo
                )
            }
            else -> {
                EventTile(
                    event = event,
                    index = index,
                    matchInfo = matchInfo
                )
            }
        }
    }
}
