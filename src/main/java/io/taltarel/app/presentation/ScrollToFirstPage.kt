/*
 * Moves a pager to page 0 without animating, from a coroutine.
 */
package io.taltarel.app.presentation

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToFirstPage(pagerState: PagerState) {
    pagerState.scrollToPage(0)
}
