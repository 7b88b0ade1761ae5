package io.taltarel.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.HiltAndroidApp
import io.taltarel.common.util.printTime
import io.taltarel.mlb.R

@HiltAndroidApp
class SportsApplication : Hilt_SportsApplication() {
    init {
        printTime()
    }
    override fun onCreate() {
        super.onCreate()
        val name = getString(R.string.push_channel_name)
        val description = getString(R.string.push_channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // Posted notifications must use this channel id. Recreating an existing channel only
        // updates its name and description.
        val channel = NotificationChannel("PUSH_NOTIFICATIONS", name, importance).apply { this.description = description }
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        // Firebase's own provider starts it on a device; a host that creates no providers before
        // the application (Robolectric) gets it started here. A second call returns the same app.
        FirebaseApp.initializeApp(this)
        // Runs on every process start; server messages must target this exact topic name.
        FirebaseMessaging.getInstance().subscribeToTopic("baseball_notifications")
    }
}
