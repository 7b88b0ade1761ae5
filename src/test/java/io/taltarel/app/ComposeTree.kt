@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package io.taltarel.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog


/** Reads and clicks an activity's Compose content through its semantics, as a person would see it. */
class ComposeTree(private val activity: Activity) {
    /** The activity's window and the dialogs shown over it. */
    private fun windows(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun roots(): List<ViewRootForTest> = windows().flatMap(::views).filterIsInstance<ViewRootForTest>()

    /** Texts of plain Android views, such as Markwon's TextView. */
    fun viewTexts(): List<String> = windows().flatMap(::views).filterIsInstance<TextView>().map { it.text.toString() }

    fun nodes(): List<SemanticsNode> = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun SemanticsNode.label(): String =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "") +
            (config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: "")

    fun texts(): List<String> = nodes().map { it.label() }.filter { it.isNotEmpty() }

    /** Lets the main thread, the network and the database work until condition holds. */
    fun waitFor(what: String, seconds: Long = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what; the screen shows: ${texts()}")
    }

    fun waitForText(text: String, seconds: Long = 20) = waitFor("\"$text\"", seconds) { texts().any { it.contains(text) } }

    /** Clicks the clickable node that holds the text (or is nearest above it). */
    fun click(text: String) {
        val node = nodes().firstOrNull { it.label().contains(text) } ?: fail("No \"$text\" in ${texts()}") as Nothing
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        val action = target?.config?.getOrNull(SemanticsActions.OnClick) ?: fail("\"$text\" is not clickable") as Nothing
        action.action?.invoke()
        idle()
    }

    /** Clicks the button without text at the end of the row that holds the text (an expand button, say). */
    fun clickRowButton(text: String, toggle: Boolean = false) {
        val anchor = nodes().firstOrNull { it.label() == text } ?: fail("No \"$text\" in ${texts()}") as Nothing
        val y = anchor.boundsInRoot.center.y
        val button = nodes().filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.label().isEmpty() &&
                (it.config.getOrNull(SemanticsProperties.ToggleableState) != null) == toggle &&
                it.boundsInRoot.top <= y && it.boundsInRoot.bottom >= y && it.boundsInRoot.left > anchor.boundsInRoot.right
        }.maxByOrNull { it.boundsInRoot.left } ?: fail("No button beside \"$text\"") as Nothing
        button.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /** Runs what is due on the main thread, then lays out the Compose content, as a frame would. */
    fun idle() {
        // State written outside a composition reaches the Recomposer at the next apply notice.
        Snapshot.sendApplyNotifications()
        // Bounded in time: a running animation asks for frames for as long as it runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        roots().forEach { it.measureAndLayoutForTest() }
    }
}
