package app.analytics

import android.content.Intent
import androidx.core.content.ContextCompat
import com.example.ai.MainApp
import com.example.ai.activity.MainActivity

class CrashHandler(private val app: MainApp) : Thread.UncaughtExceptionHandler {

    /**
     * The stack trace is printed and the main screen relaunched; the default handler is not
     * chained, so the crashing thread is not passed on.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        e.printStackTrace()

        ContextCompat.startActivity(app, Intent(app, MainActivity::class.java), null)
    }
}
