// Test-side: starts the app from its manifest against the stand-in server, as the README's start
// command and the start test do. Use from a test run by AppRunner with
// @LazyApplication(LazyApplication.LazyLoad.ON), so the app's process starts after the settings are
// stored.
package standin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.time.Duration

object AppLaunch {
    private const val PACKAGE = "com.example.ai"

    /**
     * Starts the server and stores the app's debug settings BASE_URL and BASE_WS_URL (Blankj
     * SPUtils' default file) in the app's data directory, as a developer would have set them before
     * launching: the app reads them when its process starts.
     */
    fun pointAppAt(server: StandInServer) {
        val baseUrl = server.start()
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("$PACKAGE-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        Files.writeString(
            prefs.resolve("spUtils.xml"),
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                "    <string name=\"BASE_URL\">$baseUrl</string>\n" +
                "    <string name=\"BASE_WS_URL\">${server.wsUrl}</string>\n</map>\n"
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

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}
