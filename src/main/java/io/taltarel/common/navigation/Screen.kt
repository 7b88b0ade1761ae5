/*
 * Base for destinations; builds a query route template from its name, or the class name if blank,
 * plus the argument declarations.
 */
package io.taltarel.common.navigation

import androidx.navigation.NamedNavArgument

private const val HOST = "io.taltarel.mlb"

abstract class Screen(
    val host: String = HOST,
    val name: String = "",
    arguments: List<Argument>? = null
) {
    val route: String
        get() {
            // E.g. class Match with args a and b gives Match?a={a}&b={b}; with no args, Match?.
            return "${name.ifBlank { this::class.java.simpleName }}" + "?${
                navArguments.joinToString("&") { arg ->
                    "${arg.name}={${arg.name}}"
                }
            }"
        }

    val navArguments: ArrayList<NamedNavArgument> = ArrayList()

    init {
        arguments?.let { navArguments.addAll(it.map { it.navArg }) }
    }
}
