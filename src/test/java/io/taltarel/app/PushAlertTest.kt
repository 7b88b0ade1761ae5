/*
 * Hands a FirebaseMessagingService subclass a status message directly and checks the notification
 * it posts. It then checks that the same message posts nothing once the league's stored switch is
 * off. Finally it replays the notification's content intent into a new MainActivity, which must
 * bring up the match. The activity from launchHome mainly gives ComposeTree something to idle
 * while the service works, and the notification manager's shadow records what is posted.
 */
package io.taltarel.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import io.taltarel.app.domain.FbMessaging
import io.taltarel.common.util.storeValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push alerts, filtered by the stored switches, and their deep link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class PushAlertTest : AppTest() {
    @Test
    fun pushAlertPostsANotificationWhoseLinkOpensTheMatch() {
        val (activity, _) = launchHome()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(manager)
        val service = Robolectric.buildService(FbMessaging::class.java).create().get()

        service.onMessageReceived(statusMessage())
        val screen = ComposeTree(activity)
        screen.waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
        // single() requires the first message to post exactly one notification.
        val notification = notifications.allNotifications.single()
        assertEquals("PUSH_NOTIFICATIONS", notification.channelId)
        // The status arrives as "5th Inning" and is expected back as "5th inning", the same form
        // the match screen shows.
        assertEquals("5th inning", notification.extras.getString(Notification.EXTRA_TITLE))
        // The text is home name, home score, a colon, away score and away name, built from the
        // message's fields.
        assertEquals("New York Bridges 3 : 1 Los Angeles Suns", notification.extras.getString(Notification.EXTRA_TEXT))

        // With the league switched off, the same message posts nothing.
        manager.cancelAll()
        // The key is the message's league value, mlb, the same key under which the settings screen
        // stores its league switch.
        runBlocking { activity.prefs.dataStore.storeValue("mlb", false) }
        service.onMessageReceived(statusMessage())
        // A check that nothing is posted has nothing to wait for, so it idles a fixed 40 rounds,
        // which advances the main looper 2 seconds in all at 50 ms each.
        repeat(40) { screen.idle() }
        assertTrue(notifications.allNotifications.isEmpty())

        // The notification's link opens Home, which opens the match.
        val link = shadowOf(notification.contentIntent).savedIntent
        val opened = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val matchScreen = ComposeTree(opened)
        matchScreen.waitFor("the match") { matchScreen.texts().containsAll(listOf("5th inning", "Bridge Field")) }
    }

    /**
     * The league must equal the switch key used above, and fixtureId must name a match in the stub
     * data for the link's screen to load.
     */
    private fun statusMessage() = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
        mapOf(
            "fixtureId" to "1006", "homeId" to "2", "homeName" to "New York Bridges", "homeScore" to "3",
            "awayId" to "4", "awayName" to "Los Angeles Suns", "awayScore" to "1", "status" to "5th Inning",
            "league" to "mlb", "type" to "status", "incidentClass" to "",
        )
    ).build()
}
