/*
 * Runs prefs.cycleDarkMode in the given scope so callers needn't suspend.
 */
package io.taltarel.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun MainActivity.cycleDarkMode(scope: CoroutineScope) {
    scope.launch {
        prefs.cycleDarkMode()
    }
}
