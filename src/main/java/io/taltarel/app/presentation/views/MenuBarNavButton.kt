/*
 * Shows an icon button whose content is readingScreenArrowBack and whose click runs the stored
 * callback.
 */
package io.taltarel.app.presentation.views

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import io.taltarel.app.presentation.readingScreenArrowBack

class MenuBarNavButton(
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick, content = readingScreenArrowBack)
    }
}
