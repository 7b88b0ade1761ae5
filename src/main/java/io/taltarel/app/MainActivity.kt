/*
 * Runs the activity that hosts the Compose UI: onCreate installs the splash screen, starts the
 * injected Mediator with this activity's snackbar state, initializes mobile ads and sets the
 * content. On Android 13 and later, NotificationsFlow reads a stored first-launch flag and offers
 * the notification permission once, passing the user's choice to the permission launcher or to
 * finishAffinity. ShareButton sends share text through the system chooser, then notifies the
 * Mediator.
 */
package io.taltarel.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.AndroidEntryPoint
import io.taltarel.app.domain.AppPreferences
import io.taltarel.app.presentation.LeaguesViewModel
import io.taltarel.common.data.Mediator
import io.taltarel.app.presentation.NotificationsDialog
import io.taltarel.common.util.getValue
import io.taltarel.common.util.storeValue
import io.taltarel.mlb.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var mediator: Mediator

    /**
     * Passed to mediator.setUp in onCreate together with the activity.
     */
    var snackbarHostState = SnackbarHostState()

    @Inject
    lateinit var prefs: AppPreferences

    val leaguesViewModel: LeaguesViewModel by viewModels()

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. The callback is empty, so a grant or denial is not acted on here.
     */
    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        }

    @Composable
    fun NotificationsFlow() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so earlier versions
        // compose no dialog at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }

        // Remembered so the dialog's visibility survives recomposition. The effect below sets it
        // to true.
        val isFirstLaunchAndPermissionNotGranted = remember {
            mutableStateOf(false)
        }

        // The initial value false keeps the effect from acting before the store emits. When the
        // store later emits true, the key changes and the effect restarts.
        val isFirstLaunch = prefs.dataStore.getValue(prefs.firstLaunchKey, true)
            .collectAsStateWithLifecycle(initialValue = false)
        // Offer the notification permission once, a few seconds after the first launch
        LaunchedEffect(key1 = isFirstLaunch.value) {
            // Each run waits, including runs started with false, which then do nothing.
            delay(3000)
            // If the permission is already granted, the flag stays true, so this check repeats on
            // later launches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                isFirstLaunch.value &&
                ContextCompat.checkSelfPermission(
                    this@MainActivity, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The dialog is shown before the flag is cleared: clearing it restarts the effect
                // with false, which may cancel this run before storeValue returns. The flag is
                // cleared either way, so the offer is made only once even if the user dismisses it.
                isFirstLaunchAndPermissionNotGranted.value = true
                prefs.dataStore.storeValue(prefs.firstLaunchKey, false)
            }
        }

        // Receives the visibility state, finishAffinity, and a trailing lambda that launches the
        // system permission request.
        NotificationsDialog(
            isFirstLaunchAndPermissionNotGranted,
            ::finishAffinity,
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // Tied to lifecycleScope, so setUp is cancelled if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            mediator.setUp(this@MainActivity, snackbarHostState)
        }

        MobileAds.initialize(this)
        setContent {
            // Called during composition, so it runs again whenever this root lambda recomposes.
            leaguesViewModel.fetchScheduleDatesIfAbsent()
            // The theme in the stored dark mode over the scaffold, nav host and banner
            SharedComposable(0, this@MainActivity)()
        }
    }

    /** The floating share button: shares the app, then tells the Mediator. */
    @Composable
    fun ShareButton() {
        // The Mediator is told as soon as the chooser is started, whether or not the user finishes
        // sharing.
        FloatingActionButton(
            onClick = {
                onShareAppClick()
                lifecycleScope.launch { mediator.appHasShared() }
            },
            modifier = Modifier.navigationBarsPadding(),
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary
        ) {
            Icon(
                Icons.Filled.Share,
                stringResource(R.string.share)
            )
            Text(
                text = stringResource(R.string.share),
                modifier = Modifier.padding(start = 4.dp),
                style = MaterialTheme.typography.titleMedium
            )
        }
    }

    private fun onShareAppClick() {
        // The store address is built from packageName, so each package id gets its own listing in
        // the shared text.
        val text = getString(R.string.share_text, "https://play.google.com/store/apps/details?id=$packageName")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // createChooser shows the app picker every time instead of reusing a default handler.
        startActivity(Intent.createChooser(send, getString(R.string.share)))
    }
}
