/*
 * Supplies fixed composable lambdas for an expandable box: one that draws nothing and two that
 * show the literal texts "Box" and "Expanded". They are shared instances with no state.
 */
package io.taltarel.app.presentation.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ktlint", "detekt", "TestFunctionName")
internal class ExpandableBoxSingletons {
  companion object {
    @JvmField
    internal val empty: @Composable () -> Unit = {
    }

    @JvmField
    internal val boxLabel: @Composable () -> Unit = {
      Text(
          text = "Box",
      )
    }

    @JvmField
    internal val expandedLabel: @Composable () -> Unit = {
      Text(
          text = "Expanded",
      )
    }
  }
}
