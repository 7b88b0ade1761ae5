/*
 * Empty callback used as HomeScreen's default dark-mode click handler.
 */
package io.taltarel.app.presentation

internal val HomeScreenTopNoOpAction: () -> Unit = {}
