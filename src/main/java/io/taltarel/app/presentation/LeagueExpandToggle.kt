package io.taltarel.app.presentation

import io.taltarel.common.util.ListLoader

class LeagueExpandToggle(
    private val loader: ListLoader<*>,
) : (Boolean) -> Unit {

    /**
     * Expanding refreshes the loader and collapsing leaves loaded data in place.
     */
    override fun invoke(expanded: Boolean) {
        if (expanded) loader.refresh()
    }
}
