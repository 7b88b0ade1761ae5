/*
 * Ties an argument name to its nav argument declaration and default value, and builds or reads
 * values by that name.
 */
package io.taltarel.common.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

class Argument(val name: String, value: Any?) {
    val navArg: NamedNavArgument = navArgument(name) { defaultValue = value }

    operator fun invoke(value: Any?) = name to value

    fun get(savedStateHandle: SavedStateHandle): Any {
        // A missing or null entry yields an empty string.
        return savedStateHandle.get<Any>(name) ?: ""
    }
}
