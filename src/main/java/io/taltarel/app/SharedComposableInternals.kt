/*
 * Dispatches one two-argument function class on classId, casting owner to the object each branch
 * works on: Compose transition and alignment checks, pull-refresh position updates, modifier
 * folding, layer drawing, snapshot change routing, and a coroutine-context fold for flow
 * collection. Set-typed branches pass through invoke(Set), and size-and-direction branches pass
 * through invoke(IntSize, LayoutDirection). The classId must therefore match the runtime type of
 * owner, or the casts throw ClassCastException. Branches with no useful result return Unit or
 * null.
 */
package io.taltarel.app

import android.content.res.Configuration
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.`Pending$keyMap$2`
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.materializeImpl
import androidx.compose.ui.node.`BackwardsCompatNodeKt$onDrawCacheReadsChanged$1`
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import io.taltarel.app.data.models.LineupPlayerIn
import io.taltarel.app.data.models.MatchEventIn
import io.taltarel.app.data.models.StandingsEntryIn
import io.taltarel.app.data.models.StandingsGroupIn
import io.taltarel.app.data.models.StatsGroup
import io.taltarel.app.domain.DarkMode
import io.taltarel.app.presentation.LeagueNotifications
import io.taltarel.app.presentation.StandingsGroupTable
import io.taltarel.app.presentation.StatsRow
import io.taltarel.app.ui.theme.SportsTheme
import io.taltarel.common.util.getColors
import io.taltarel.common.util.getStyles
import io.taltarel.common.widgets.BottomBarTab
import io.taltarel.common.widgets.LazyListContent
import io.taltarel.mlb.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import okhttp3.`CertificatePinner$check$1`

// Compose and coroutines internals that shared the app's lambda class (classIds 1 to 11,
// the Set branches, the coroutine-context branch). Kept out of the build with the other
// third-party copies; the app's own lambdas (classIds 0 and 12 to 22) are in SharedComposable.kt.
class SharedComposable(val classId: Int, val owner: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Any classId not listed here, including 0 and values above 11, falls to the else branch. That
     * branch treats p1 as an Int count and p2 as a coroutine context element.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        1 -> {
            val state = p1 as EnterExitState
            val targetState = p2 as EnterExitState
            // True only when the current and target states are both PostExit and the exit
            // transition's data does not hold. For example, PostExit to PostExit with hold false
            // gives true, and any other pair of states gives false.
            state == EnterExitState.PostExit && targetState == EnterExitState.PostExit && !(owner as ExitTransitionImpl).data.hold
        }
        // Each of these ids returns the IntOffset that the alignment in owner gives for size p1
        // and layout direction p2.
        2,3,4 -> invoke(p1 as IntSize, p2 as LayoutDirection)
        5 -> { p1 as SaveableHolder; (p2 as Number).toLong(); null }
        6 -> {
            // Only the first float is stored in _position; the second argument is converted and
            // then discarded, and the branch yields Unit.
            val position = (p1 as Number).toFloat()
            (p2 as Number).toFloat()
            (owner as PullRefreshState)._position = position
            Unit
        }
        // The snapshot argument is only type-checked; routing inside invoke(Set) depends solely on
        // classId.
        7,8,9 -> {
            val set = p1 as Set<*>
            p2 as Snapshot?
            invoke(set)
            Unit
        }
        10 -> {
            val modifier = p1 as Modifier
            var element: Modifier = p2 as Modifier.Element
            // A ComposedModifier is materialized first. Its factory runs on an empty Modifier with
            // the owner's composer and 0, and the result is materialized again, so the accumulated
            // modifier only has plain elements appended.
            if (element is ComposedModifier) {
                @Suppress("UNCHECKED_CAST")
                val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                val composer = owner as Composer
                element = materializeImpl(composer, factory(Modifier, composer, 0))
            }
            modifier.then(element)
        }
        11 -> {
            val canvas = p1 as Canvas
            val layer = p2 as GraphicsLayer?
            val coordinator = owner as NodeCoordinator
            // When the layout node is not placed, nothing is drawn and lastLayerDrawingWasSkipped
            // is set to true.
            if (coordinator.layoutNode.isPlaced) {
                // Drawing runs inside observeReads with the coordinator as scope, so any state
                // read while drawing is tracked by the owner's snapshot observer against that
                // callback.
                val snapshotObserver = coordinator.layoutNode.requireOwner().snapshotObserver
                snapshotObserver.observeReads(
                    coordinator,
                    `BackwardsCompatNodeKt$onDrawCacheReadsChanged$1`.`INSTANCE$9`,
                    `CertificatePinner$check$1`(coordinator, canvas, layer, 5)
                )
                coordinator.lastLayerDrawingWasSkipped = false
            }
            else {
                coordinator.lastLayerDrawingWasSkipped = true
            }
            Unit
        }
        else -> {
            // result is the running count carried over from earlier elements. Each matching
            // element adds one, and a mismatching non-Job element returns Int.MIN_VALUE. For
            // example, with result 2 and a matching dispatcher element, the call returns 3.
            val result = (p1 as Number).toInt()
            val element = p2 as CoroutineContext.Element
            val key = element.key
            // previousChild is the element stored under the same key in collectContext, or null
            // when that context has none.
            val previousChild = (owner as SafeCollector<*>).collectContext[key]
            when (key) {
                Job -> {
                    val reference = previousChild as Job?
                    var baseContinuationImpl: Job? = element as Job?
                    // Walk up past scope coroutines to find the job the emission really came from
                    while (true) {
                        if (baseContinuationImpl == null) break
                        // The walk stops at null, at the expected job, or at the first job that is
                        // not a ScopeCoroutine. For example, a ScopeCoroutine whose parent is the
                        // reference stops at the reference on the second step.
                        if (baseContinuationImpl === reference || baseContinuationImpl !is ScopeCoroutine<*>) break
                        baseContinuationImpl = baseContinuationImpl.parent
                    }
                    if (baseContinuationImpl !== reference) {
                        // error throws IllegalStateException, so a job chain that ends anywhere
                        // other than the reference aborts instead of returning a count.
                        error(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $baseContinuationImpl, expected child of $reference.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    } else {
                        // A matched job counts only when collectContext had a job of its own. If
                        // both sides end at null, the count stays unchanged.
                        if (reference !== null) result + 1 else result
                    }
                }
                else -> {
                    // The comparison is by identity, so an equal but distinct element still counts
                    // as a mismatch.
                    if (element !== previousChild) Int.MIN_VALUE else result + 1
                }
            }
        }
    }

    /**
     * Each branch receives the set of objects a snapshot changed. The ScatterSetWrapper paths read
     * the backing arrays directly, while the other paths iterate the set.
     */
    fun invoke(p1: Set<*>) {
        when (classId) {
            7 -> {
                with(owner as Recomposer) {
                    // Invalidations are recorded only while the recomposer state is Idle or later
                    // in the enum. Below that, the block yields null and nothing is resumed.
                    synchronized(stateLock) {
                        if (_state.value >= Recomposer.State.Idle) {
                            if (p1 is ScatterSetWrapper<*>) {
                                val elements = p1.set.elements
                                val metadata = p1.set.metadata
                                // Groups 0 to j are scanned, eight slots per metadata long. For i
                                // below j, (i - j).inv() is non-negative, so m is 8. At i == j it
                                // is -1, ushr 31 gives 1 and m is 7, and the m != 8 check then
                                // ends the scan.
                                val j = metadata.size - 2
                                if (j >= 0) {
                                    var i = 0
                                    // Scan the scatter set's metadata groups for occupied slots
                                    while (true) {
                                        var g = metadata[i]
                                        // Groups that fail this test are skipped whole, without
                                        // visiting their slots.
                                        if (((g.inv() shl 7) and g and -9187201950435737472L) != -9187201950435737472L) {
                                            val m = 8 - ((i - j).inv().ushr(31))
                                            for (s in 0 until m) {
                                                // A slot is read only when its low metadata byte is
                                                // below 128. After each slot, g shifts right eight
                                                // bits to the next byte. The element index is i*8 +
                                                // s, so group 2, slot 3 reads elements[19].
                                                if ((g and 0xFFL) < 128L) {
                                                    val o = elements[(i shl 3) + s]
                                                    // Objects that are not StateObjectImpl are always
                                                    // kept; a StateObjectImpl is kept only when
                                                    // isReadIn(1) returns true.
                                                    if (o !is StateObjectImpl || o.isReadIn(1)) {
                                                        snapshotInvalidations += o
                                                    }
                                                }
                                                g = g.shr(8)
                                            }
                                            if (m != 8) break
                                        }
                                        if (i == j) break
                                        i++
                                    }
                                }
                            }
                            else {
                                for (value in p1) {
                                    if (value !is StateObjectImpl || value.isReadIn(1)) {
                                        snapshotInvalidations += value
                                    }
                                }
                            }
                            // deriveStateLocked runs under the lock and may return a continuation.
                            // That continuation is resumed after the synchronized block ends,
                            // outside stateLock.
                            deriveStateLocked()
                        } else {
                            null
                        }
                    }?.resumeWith(Result.success(Unit))
                }
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val channel = owner as Channel<Set<*>>
                // The whole set is sent at most once per call: the first element that passes
                // isReadIn(4) triggers trySend and returns. trySend does not suspend.
                if (p1 is ScatterSetWrapper<*>) {
                    val elements = p1.set.elements
                    val metadata = p1.set.metadata
                    val j = metadata.size - 2
                    if (j >= 0) {
                        var i = 0
                        while (true) {
                            var g = metadata[i]
                            if (((g.inv() shl 7) and g and -9187201950435737472L) != -9187201950435737472L) {
                                val m = 8 - ((i - j).inv().ushr(31))
                                for (s in 0 until m) {
                                    if ((g and 0xFFL) < 128L) {
                                        val o = elements[(i shl 3) + s]
                                        if (o !is StateObjectImpl || o.isReadIn(4)) {
                                            channel.trySend(p1)
                                            return
                                        }
                                    }
                                    g = g.shr(8)
                                }
                                if (m != 8) break
                            }
                            if (i == j) break
                            i++
                        }
                    }
                }
                else {
                    for (value in p1) {
                        if (value !is StateObjectImpl || value.isReadIn(4)) {
                            channel.trySend(p1)
                            return
                        }
                    }
                }
            }
            else -> {
                with(owner as SnapshotStateObserver) {
                    while (true) {
                        // pendingChanges accumulates sets without locking. Null becomes the set
                        // itself, a single set becomes a two-item list, and a list gets the set
                        // appended, so a list of two sets becomes three. Any other value is a
                        // runtime error.
                        val prev = pendingChanges.get()
                        val new = when (prev) {
                            null -> p1
                            is Set<*> -> listOf(prev, p1)
                            is List<*> -> prev + listOf(p1)
                            else -> composeRuntimeError("Unexpected notification")
                        }
                        // The compare-and-set retries while the reference still holds prev. Once
                        // another thread swaps it, the outer loop rebuilds new from the fresh
                        // value.
                        do {
                            if (pendingChanges.compareAndSet(prev, new)) {
                                // After a successful swap drainChanges runs, and a callback is
                                // posted through onChangedExecutor only when drainChanges returns
                                // true.
                                if (drainChanges()) onChangedExecutor(`Pending$keyMap$2`(14, this))
                                return
                            }
                        } while (pendingChanges.get() === prev)
                    }
                }
            }
        }
    }


    /**
     * Offsets place zero-size content inside size. Branch 2 aligns vertically with x at 0, branch
     * 3 aligns on both axes using layoutDirection, and other ids align horizontally with y at 0.
     * For example, Alignment.CenterVertically with height 100 gives IntOffset(0, 50) in branch 2.
     */
    fun invoke(size: IntSize, layoutDirection: LayoutDirection): IntOffset = when (classId) {
        2 -> IntOffset(0, (owner as Alignment.Vertical).align(0, size.height))
        3 -> (owner as Alignment).align(IntSize.Zero, size, layoutDirection)
        else -> IntOffset((owner as Alignment.Horizontal).align(0, size.width, layoutDirection), 0)
    }
}
