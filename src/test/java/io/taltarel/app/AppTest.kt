package io.taltarel.app

import dataserver.DataServer
import java.nio.file.Path
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric

/** Starts the data server's stand-in for each test and launches MainActivity as the host does. */
abstract class AppTest {
    protected lateinit var server: DataServer

    @Before
    fun startServer() {
        // The settings DataStore's delegate holds one store a process, on the first test's files:
        // each test gets a new one, on its own application's files.
        val delegate = Class.forName("io.taltarel.app.SportsApplicationKt").getDeclaredField("dataStore\$delegate")
            .apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        server = DataServer.fromFile(Path.of("stubs/dataserver/data.json")).start(DataServer.DEFAULT_PORT)
    }

    @After
    fun stopServer() = server.stop()

    protected fun launch(): Pair<MainActivity, ComposeTree> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to ComposeTree(activity)
    }

    /** Home with its leagues loaded. */
    protected fun launchHome(): Pair<MainActivity, ComposeTree> = launch().also { (_, screen) ->
        screen.waitFor("the leagues") { screen.texts().containsAll(listOf("MLB", "NPB")) }
    }
}
