package io.taltarel.app.presentation

import io.taltarel.common.util.ListLoader

class LeagueExpandToggle(
    private val loader: ListLoader<*>,
    private val classId: Int,
) : (Boolean) -> Unit {

    /**
     * Expanding refreshes the loader and collapsing leaves loaded data in place, whatever classId
     * is.
     */
    override fun invoke(expanded: Boolean) {
        when (classId) {
            0 -> if (expanded) loader.refresh() else {
            }
            else -> if (expanded) loader.refresh() else {
            }
        }
    }
}
