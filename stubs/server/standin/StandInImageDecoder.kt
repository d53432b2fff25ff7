// Test-side stand-in for the device's image decoder (android.graphics.ImageDecoder) under Robolectric's
// legacy graphics: its shadow decodes streams and buffers but not a file from Android 12 on (nCreate
// with a file descriptor and length answers null), and Coil decodes every image it fetched from its disk
// cache file, so no image from the network had a size. This shadow reads such a file as a stream, as
// ImageDecoder itself does with a file it cannot seek; native graphics keeps its own decoder.
// Registered in robolectric.properties.
package standin

import android.graphics.ImageDecoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.shadows.ShadowNativeImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream

@Implements(value = ImageDecoder::class, minSdk = 28, isInAndroidSdk = false, shadowPicker = StandInImageDecoder.Picker::class)
class StandInImageDecoder : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation(minSdk = 31)
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder =
            ShadowImageDecoder.nCreate(FileInputStream(fd), ByteArray(16 * 1024), preferAnimation, source)
    }

    class Picker : GraphicsShadowPicker<Any>(StandInImageDecoder::class.java, ShadowNativeImageDecoder::class.java)
}
