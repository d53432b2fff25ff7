// Test-side: starts the app from its manifest against the stand-in server, as the README's start
// command and the start test do. Use from a test run by AppRunner with
// @LazyApplication(LazyApplication.LazyLoad.ON), so the app's process starts after the settings are
// stored.
package standin

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Files
import java.time.Duration

object AppLaunch {
    private const val PACKAGE = "com.example.ai"

    /**
     * Starts the server, its TTS service and the speech recognizer, and stores the app's debug settings
     * BASE_URL, BASE_WS_URL and MINIMAX_URL (Blankj SPUtils' default file) in the app's data directory,
     * as a developer would have set them before launching: the app reads them when its process starts.
     */
    fun pointAppAt(server: StandInServer) {
        val baseUrl = server.start()
        val ttsUrl = server.tts.start()
        StandInRecognizer.start()
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("$PACKAGE-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        Files.writeString(
            prefs.resolve("spUtils.xml"),
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                "    <string name=\"BASE_URL\">$baseUrl</string>\n" +
                "    <string name=\"BASE_WS_URL\">${server.wsUrl}</string>\n" +
                "    <string name=\"MINIMAX_URL\">$ttsUrl</string>\n</map>\n"
        )
    }

    /** Starts the activity that the manifest names MAIN/LAUNCHER, as the home screen launcher does. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest names no MAIN/LAUNCHER activity")
        return start(intent)
    }

    /**
     * Runs the main looper and lets time pass until the app starts an activity of [className] (and
     * [until] holds), then creates that activity from the started intent.
     */
    fun follow(className: String, timeout: Duration = Duration.ofSeconds(60), until: () -> Boolean = { true }): Activity {
        val app = RuntimeEnvironment.getApplication()
        val deadline = System.nanoTime() + timeout.toNanos()
        var found: Intent? = null
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == className) found = next
            }
            if (found != null && until()) return start(found)
            Thread.sleep(20)
        }
        error("No $className was started within $timeout")
    }

    /** Lets the main looper and the background work run for [time]. */
    fun idle(time: Duration) {
        val steps = time.toMillis() / 100
        repeat(steps.toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The texts and content descriptions of the screen: Compose semantics and plain text views. */
    fun screenText(activity: Activity): List<String> = nodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
    } + views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /**
     * Clicks the first clickable node that shows [text] or holds it among its children, as a tap does
     * (a disabled control takes no tap, nor one that is not drawn inside the window with a size); with
     * [after], the first such node that comes after the node showing [after] (e.g. a row's button).
     */
    fun click(activity: Activity, text: String, after: String? = null) {
        fun shows(node: SemanticsNode, text: String): Boolean =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text } ||
                node.children.any { shows(it, text) }
        val all = nodes(activity)
        val from = if (after == null) 0 else all.indexOfFirst { shows(it, after) && it.children.none { c -> shows(c, after) } }
        val node = all.drop(maxOf(from, 0)).firstOrNull { from >= 0 && it.config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Disabled !in it.config && drawn(activity, it) && shows(it, text) }
            ?: error("Nothing clickable shows \"$text\" on ${activity.javaClass.simpleName}: ${screenText(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle(Duration.ofMillis(500))
    }

    /** Swipes the first node that shows [text] sideways by [dx] pixels (negative: to the left), as a finger does. */
    fun swipe(activity: Activity, text: String, dx: Float) =
        swipeAt(activity, nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInWindow.center, dx)

    /** Swipes sideways by [dx] pixels from [at] (window pixels), as a finger does. */
    fun swipeAt(activity: Activity, at: Offset, dx: Float) {
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) {
            activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, at.y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(android.view.MotionEvent.ACTION_DOWN, at.x)
        (1..10).forEach { send(android.view.MotionEvent.ACTION_MOVE, at.x + dx * it / 10) }
        send(android.view.MotionEvent.ACTION_UP, at.x + dx)
        idle(Duration.ofMillis(500))
    }

    /** Taps at [at] (window pixels), as a finger does: for a control that shows no text or description. */
    fun tapAt(activity: Activity, at: Offset) {
        val down = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
            activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, at.x, at.y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        idle(Duration.ofMillis(500))
    }

    /** Types [text] into the first text field on the screen, then, if [submit], presses the keyboard's action key. */
    fun type(activity: Activity, text: String, submit: Boolean = false) {
        val node = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: error("No text field on ${activity.javaClass.simpleName}: ${screenText(activity)}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        if (submit) node.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle(Duration.ofMillis(500))
    }

    /** Scrolls the first lazy list on the screen that holds the item with [key] to that item, as a swipe does. */
    fun scrollTo(activity: Activity, key: Any) {
        val node = nodes(activity).first { (it.config.getOrNull(SemanticsProperties.IndexForKey)?.invoke(key) ?: -1) >= 0 }
        node.config[SemanticsActions.ScrollToIndex].action!!.invoke(node.config[SemanticsProperties.IndexForKey](key))
        idle(Duration.ofMillis(500))
    }

    /** Whether [node] is drawn with a size and a part of it lies inside its window, where a finger can reach it. */
    private fun drawn(activity: Activity, node: SemanticsNode): Boolean {
        val bounds = node.boundsInWindow
        val window = activity.window.decorView
        return bounds.width > 0f && bounds.height > 0f && bounds.right > 0f && bounds.bottom > 0f &&
            bounds.left < window.width && bounds.top < window.height
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Where the first node that shows [text] lies in its window; with [control], the control (a tap target) that shows it. */
    fun boundsOf(activity: Activity, text: String, control: Boolean = false): Rect {
        fun shows(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || control && n.children.any(::shows)
        return nodes(activity).first { shows(it) && (!control || SemanticsActions.OnClick in it.config) }.boundsInWindow
    }

    /** The colour that the first node showing [text] lays it out in. */
    fun colourOf(activity: Activity, text: String): Color = mutableListOf<TextLayoutResult>().also { results ->
        nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.GetTextLayoutResult].action!!(results)
    }.single().layoutInput.style.color

    /** The Compose semantics nodes of [activity]'s window and of the dialogs it shows, laid out. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // The activity's window, then the dialogs it shows (a Compose dialog has its own window).
        val dialogs = ShadowDialog.getShownDialogs().filter { d ->
            d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }
        return (listOf(activity.window.decorView) + dialogs.mapNotNull { it.window?.decorView }).flatMap(::views)
            // Compose measures and places changed content when the view draws; without drawing (Robolectric's
            // legacy graphics) this does it first, as Compose's test rule does.
            .filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}
