/*
 * Private suspend wrapper that forwards to the common util printTime.
 */
package io.taltarel.app.presentation

private suspend fun printTime() {
    io.taltarel.common.util.printTime()
}
