/*
 * Turns incoming push messages about matches into local notifications that open the match screen
 * through a deep link. onMessageReceived hands each message to processMessage inside
 * runWithTimeout with 1000. processMessage maps the data to FbMatchDataIn, filters it against
 * stored league and team switches, builds a title and score line, and posts a notification keyed
 * by fixture ID.
 */
package io.taltarel.app.domain

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.taltarel.app.Home
import io.taltarel.app.data.models.FbMatchDataIn
import io.taltarel.app.isDeepLinkArg
import io.taltarel.app.leagueCodeArg
import io.taltarel.app.matchIdArg
import io.taltarel.common.util.getStringSet
import io.taltarel.common.util.getValue
import io.taltarel.common.util.runWithTimeout
import io.taltarel.mlb.R
import javax.inject.Inject
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class FbMessaging : Hilt_FbMessaging() {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var prefs: AppPreferences

    private suspend fun processMessage(message: RemoteMessage) {
        // The data map is serialized to JSON and parsed back so Gson fills the FbMatchDataIn
        // fields by key name.
        val match = gson.fromJson(gson.toJson(message.data), FbMatchDataIn::class.java)
        Log.d("FbMessaging", "onMessageReceived: $match")

        // Each preference flow is read only for its first value, giving a one-off snapshot.
        val currentLeagues = prefs.dataStore.getStringSet(prefs.currentLeaguesKey).first()
        if (!currentLeagues.contains(match.league)) return
        // The league's own switch uses the bare league code as its key and counts as on when
        // unset.
        if (!prefs.dataStore.getValue(match.league, true).first()) return

        // Both team settings are read before deciding whether either side is enabled
        val homeEnabled = prefs.dataStore.getValue("${match.league}_${match.homeId.toInt()}", true).first()
        val awayEnabled = prefs.dataStore.getValue("${match.league}_${match.awayId.toInt()}", true).first()
        // The message is kept if either team is enabled, so home off and away on still notifies.
        if (!homeEnabled && !awayEnabled) return


        // Only "status" messages and the three listed event classes produce a title. Any other
        // type or class ends processing without a notification.
        val title = when (match.type) {
            "status" -> MatchUtil.mapStatusToText(this, match.status) ?: match.status
            "event" -> when (match.incidentClass) {
                "touchdown" -> getString(R.string.touchdown)
                "extraPoint" -> getString(R.string.extra_point)
                "fieldGoal" -> getString(R.string.field_goal)
                else -> return
            }
            else -> return
        }
        val description = "${match.homeName} ${match.homeScore} : ${match.awayScore} ${match.awayName}"
        // A non-numeric fixture ID drops the message, since the ID is both the deep-link argument
        // and the notification ID.
        val fixtureId = match.fixtureId.toIntOrNull() ?: return

        val queryParams = arrayOf(
            leagueCodeArg(match.league),
            matchIdArg(fixtureId),
            isDeepLinkArg(true),
        ).joinToString("&") { "${it.first}=${it.second}" }
        val deepLinkIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("taltarel://${Home.host}/${Home.name}?$queryParams")
        )


        // Below Android 13 no runtime permission is needed. On 13 and later, the notification is
        // skipped without asking if POST_NOTIFICATIONS is not granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            deepLinkIntent.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Intents with different data URIs are not equal, so each fixture gets its own
            // PendingIntent even with request code 0.
            val deepLinkPendingIntent = PendingIntent.getActivity(
                this,
                0,
                deepLinkIntent,
                PendingIntent.FLAG_IMMUTABLE
            )


            val builder = NotificationCompat.Builder(this, "PUSH_NOTIFICATIONS")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(description)
                .setContentIntent(deepLinkPendingIntent)
                .setAutoCancel(true)

            with(NotificationManagerCompat.from(this)) {
                // Reusing the fixture ID means a later message for the same match replaces its
                // earlier notification instead of stacking.
                notify(fixtureId, builder.build())
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        runWithTimeout(1000) {
            processMessage(message)
        }
    }

    override fun onNewToken(token: String) {
        // The new token is only logged and is not stored or sent anywhere.
        Log.d("FbMessaging", "onNewToken")
    }
}
