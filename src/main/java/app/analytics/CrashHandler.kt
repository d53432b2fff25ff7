/*
 * Uncaught-exception handler that prints the crash, tries to restart MainActivity in a fresh task,
 * and then kills the process whether or not the restart worked.
 */
package app.analytics

import android.content.Intent
import android.os.Process
import kotlin.system.exitProcess
import androidx.core.content.ContextCompat
import com.example.ai.MainApp
import com.example.ai.activity.MainActivity

class CrashHandler(private val app: MainApp) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        e.printStackTrace()

        try {
            // An application context needs NEW_TASK to start an activity, and CLEAR_TASK drops the
            // existing back stack.
            val intent = Intent(app, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            ContextCompat.startActivity(app, intent, null)
        } catch (relaunchError: Throwable) {
            relaunchError.printStackTrace()
        } finally {
            // Runs even when the relaunch throws, so the crashed process never continues.
            Process.killProcess(Process.myPid())
            exitProcess(10)
        }
    }
}
