/*
 * Keeps a snackbar title and click callback and shows them through SportsSnackbar when invoked as
 * a composable lambda.
 */
package io.taltarel.app.presentation.views

import androidx.compose.runtime.Composable

class SportsSnackbarContent(
    private val title: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SportsSnackbar(title, onClick)
    }
}
