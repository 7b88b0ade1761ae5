/*
 * Keeps two fixed composable lambdas for a logo-and-title layout. One is an 8 dp spacer that has a
 * RowScope receiver, so it can only be called inside a Row. The other calls MenuBar with the label
 * "NBA".
 */
package io.taltarel.app.presentation.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint", "detekt", "TestFunctionName")
internal class LogoAndTitleSingletons {
  companion object {
    @JvmField
    internal val spacer: @Composable RowScope.() -> Unit = {
      Spacer(modifier = Modifier.width(8.dp))
    }

    @JvmField
    internal val menuBar: @Composable () -> Unit = {
      MenuBar("NBA")
    }
  }
}
