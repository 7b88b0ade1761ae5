/*
 * Holds ready-made composable lambdas for event tiles as fixed shared instances, so callers reuse
 * one object instead of building a new lambda each time. They are a 4 dp horizontal gap, a 12 dp
 * orange basketball icon whose content description comes from a string resource, and a column of
 * three EventIcon entries. None of them take parameters or keep state.
 */
package io.taltarel.app.presentation.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.SportsBasketball
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.taltarel.app.ui.theme.orange1
import io.taltarel.mlb.R

@Suppress("ktlint", "detekt", "TestFunctionName")
internal class EventTileSingletons {
  companion object {
    @JvmField
    internal val spacer: @Composable () -> Unit = {
      Spacer(modifier = Modifier.width(4.dp))
    }

    @JvmField
    internal val pointIcon: @Composable () -> Unit = {
      Icon(
          imageVector = Icons.Outlined.SportsBasketball,
          contentDescription = stringResource(R.string.point_description),
          modifier = Modifier.size(12.dp),
          tint = orange1,
      )
    }

    @JvmField
    internal val eventIcons: @Composable () -> Unit = {
      Column {
          // The Column stacks these three entries top to bottom in the order written, so
          // reordering the calls reorders them on screen.
          EventIcon("onePoint")
          EventIcon("twoPoints")
          EventIcon("threePoints")
      }
    }
  }
}
