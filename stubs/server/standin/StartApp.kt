// The README's start command (mvn ... -Dtest=StartApp): starts the stand-in server, starts the app
// from its manifest under Robolectric against it, follows the launcher activity to the first screen
// after the splash, writes a PNG of that screen and prints its text, then stops.
package standin

import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.time.Duration

@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = StandInServer()
        try {
            AppLaunch.pointAppAt(server)
            val launcher = AppLaunch.launch()
            println("Started ${launcher.javaClass.name}")
            val screen = AppLaunch.follow("com.example.ai.activity.MainActivity")
            // Lets the first screen load its data from the server.
            AppLaunch.idle(Duration.ofSeconds(3))
            val png = File(System.getProperty("start.png", "target/start-screen.png")).absoluteFile
            png.parentFile.mkdirs()
            png.outputStream().use { screen.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("First screen: ${screen.javaClass.name}")
            println("Screenshot: $png")
            println("Text on the screen:")
            AppLaunch.screenText(screen).forEach { println("  $it") }
        } finally {
            server.shutdown()
        }
    }
}
