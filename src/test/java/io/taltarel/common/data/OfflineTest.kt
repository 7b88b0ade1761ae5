/*
 * Runs the real Repository over a Mediator that has a Room database and a plain OkHttpClient,
 * against a DataServer on the default port, and follows the leagues answer through the cache.
 * setUp starts the server before it builds the objects, and tearDown stops the server and closes
 * the database after each test. The test tells a network answer from a cached one by the server's
 * hit count for leagues. It then ages the stored row by rewriting its time, stops the server, and
 * collects errorFlow while the stale row answers.
 */
package io.taltarel.common.data

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import dataserver.DataServer
import io.taltarel.app.data.HostProvider
import io.taltarel.app.data.LocaleProvider
import io.taltarel.app.data.Repository
import io.taltarel.common.util.UiString
import io.taltarel.common.util.now
import io.taltarel.mlb.R
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Mediator caches each answer by URL and falls back to the cache when the server fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineTest {
    private lateinit var server: DataServer
    private lateinit var db: Database
    private lateinit var mediator: Mediator
    private lateinit var repository: Repository

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // This must come before FirebaseRemoteConfig.getInstance below, which needs a default
        // FirebaseApp and throws without one.
        FirebaseApp.initializeApp(context)
        // The path is resolved against the working directory, so the test has to run from the
        // folder that holds stubs/.
        server = DataServer.fromFile(Path.of("stubs/dataserver/data.json")).start(DataServer.DEFAULT_PORT)
        db = Room.databaseBuilder(context, Database::class.java, "main-db").build()
        mediator = Mediator(db, OkHttpClient(), Gson())
        repository = Repository(mediator, HostProvider(FirebaseRemoteConfig.getInstance(), context), LocaleProvider(context))
    }

    @After
    fun tearDown() {
        server.stop()
        db.close()
    }

    @Test
    fun cachesAnswersAndServesThemWhenTheServerIsGone() = runBlocking {
        assertEquals(listOf("mlb", "npb", "kbo"), repository.leagues().leagues.map { it.code })
        assertEquals(1, server.hits["leagues"])

        // Within the refresh interval the cache answers and the server is not asked.
        repository.leagues()
        assertEquals(1, server.hits["leagues"])

        // Age the entry past the interval, then take the server away.
        val url = "http://127.0.0.1:8089/leagues?sport=baseball&league=mlb&locale=" + LocaleProvider(RuntimeEnvironment.getApplication()).get()
        // Room refuses queries on the main thread by default, and runBlocking here runs on the
        // test's main thread.
        withContext(Dispatchers.IO) {
            val cached = db.requestDao().getByUrl(url)
            // This keeps the cached data but stamps it 3 * 3600 = 10800 seconds earlier than
            // now(), which the test takes to be past the refresh interval, so the next call goes
            // to the server.
            db.requestDao().insertRequest(CachedRequest(url, cached.data, now() - 3 * 3600))
        }
        server.stop()

        val errors = mutableListOf<UiString>()
        // With Unconfined, launch runs the collector at once up to its first suspension, so it is
        // subscribed before leagues() can emit.
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch { mediator.errorFlow.collect { errors += it } }
        assertEquals(3, repository.leagues().leagues.size)
        // This drains the main looper so that any work queued there runs before the collector is
        // cancelled and the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()
        assertEquals(listOf<UiString>(UiString.Res(R.string.check_internet)), errors)

        // Nothing cached and no server: the call fails.
        val failure = runCatching { repository.standings("mlb") }.exceptionOrNull()
        assertTrue(failure?.message.orEmpty().startsWith("Failed cache recovery"))
    }
}
