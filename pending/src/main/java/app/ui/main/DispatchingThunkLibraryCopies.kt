// Cases 13 (Coil ComponentRegistry.Builder fetcher factory pair) and 16 (Coil ImageDecoderDecoder.decode) of
// app/ui/main/DispatchingThunk.kt, cut out of the first commit's file and kept here unchanged. The real Coil
// library is used; this file stays out of the build.
package app.ui.main

import K.e_2
import android.graphics.ImageDecoder
import h4.v_2
import java.nio.ByteBuffer
import kotlin.jvm.internal.z_2

            13 -> {
                // Case 13 returns a one-entry map with t as the key and arg as the value. A
                // ClassCastException results if either has another type.
                mapOf(Pair(t as j4.f_2, arg as N9.d_2))
            }

            16 -> {
                val resultRef = arg as z_2
                val request = t as k4.e_2
                // use closes the image source whether decoding returns or throws, so the source is
                // never left open after this case.
                A0.c_2.D(request.a, request.c).use { imageSource ->
                    // fall back to reading the whole source into a direct buffer
                    val source = k6.l.S(imageSource, request.b, true)
                        ?: ImageDecoder.createSource(
                            imageSource.O().use { bufferedSource ->
                                bufferedSource.b(Long.MAX_VALUE)
                                // The buffer is sized from the buffered byte count after
                                // requesting Long.MAX_VALUE bytes. The toInt() truncates counts
                                // beyond Int.MAX_VALUE.
                                val buffer = ByteBuffer.allocateDirect(bufferedSource.a().b.toInt())
                                // Reading repeats until l0() reports the buffer exhausted, because
                                // a single read call may copy fewer bytes than remain.
                                while (!bufferedSource.a().l0()) {
                                    bufferedSource.a().read(buffer)
                                }
                                // flip() sets the limit to the bytes read and the position to 0,
                                // so the decoder reads from the start.
                                buffer.flip()
                                buffer
                            }
                        )
                    // The decoder receives a v_2 listener built from the request and resultRef.
                    // The drawable it returns is the result of this case and is produced before
                    // use closes the source.
                    ImageDecoder.decodeDrawable(source, v_2(request, resultRef, 1))
                }
            }
