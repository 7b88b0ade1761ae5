package io.taltarel.common.widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetcher
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import io.taltarel.app.presentation.NotificationsDialog
import kotlin.jvm.internal.Lambda

// classId selects which merged restart lambda this instance runs.
@Suppress("UNCHECKED_CAST")
class EmptySectionLambda2(
  private val thisEmptySection: Any?,
  private val emptyTitle: Any?,
  private val emptyMessage: Any?,
  private val changed: Int,
  private val classId: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  /**
   * The three Any? fields change meaning with classId. A pairing that does not match its branch
   * fails with ClassCastException only when the restart runs, not when the instance is built.
   */
  override fun invoke(composer: Composer, ignored: Int) {
    // Every branch except 3 sets bit 1 before calling updateChangedFlags, so the restarted call
    // runs instead of skipping. Values outside 0–6 run NotificationsDialog.
    when (classId) {
      0 -> (thisEmptySection as BoxScope).EmptySection(emptyTitle as String, emptyMessage as String, composer,
          updateChangedFlags(changed or 1))
      1 -> LazyLayoutPrefetcher(thisEmptySection as LazyLayoutPrefetchState,
          emptyTitle as LazyLayoutItemContentFactory, emptyMessage as SubcomposeLayoutState, composer,
          updateChangedFlags(changed or 1))
      2 -> (thisEmptySection as LazySaveableStateHolder).SaveableStateProvider(emptyTitle as Any,
          emptyMessage as (Composer, Int) -> Unit, composer, updateChangedFlags(changed or 1))
      // The forced-recompose bit is applied after updating the flags here.
      3 -> (thisEmptySection as ComposableLambdaImpl).invoke(emptyTitle, emptyMessage, composer,
          updateChangedFlags(changed) or 1)
      4 -> (thisEmptySection as SaveableStateHolderImpl).SaveableStateProvider(emptyTitle as Any,
          emptyMessage as (Composer, Int) -> Unit, composer, updateChangedFlags(changed or 1))
      5 -> ProvideCommonCompositionLocals(thisEmptySection as Owner, emptyTitle as UriHandler,
          emptyMessage as (Composer, Int) -> Unit, composer, updateChangedFlags(changed or 1))
      6 -> (thisEmptySection as NavBackStackEntry).LocalOwnersProvider(emptyTitle as SaveableStateHolder,
          emptyMessage as (Composer, Int) -> Unit, composer, updateChangedFlags(changed or 1))
      else -> NotificationsDialog(thisEmptySection as State<Boolean>, emptyTitle as () -> Unit,
          emptyMessage as () -> Unit, composer, updateChangedFlags(changed or 1))
    }
  }
}
