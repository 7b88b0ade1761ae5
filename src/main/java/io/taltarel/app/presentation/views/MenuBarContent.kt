/*
 * Stores a title and click callback and renders MenuBar with them whenever the object is invoked
 * as a composable.
 */
package io.taltarel.app.presentation.views

import androidx.compose.runtime.Composable

class MenuBarContent(
    private val title: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MenuBar(title, onClick)
    }
}
