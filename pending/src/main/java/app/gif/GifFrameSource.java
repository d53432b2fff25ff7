/*
 * Wraps a Source and scans the buffered bytes for a four-byte header pattern, copying everything
 * up to and including each match into the sink. The shared buffer holds bytes pulled from the
 * delegate by ensureBytes, and read consumes it in steps that each end at the next match. After a
 * match, when byte 4 of the remaining buffer is 0, the two-byte little-endian delay at positions 1
 * and 2 is read and, if below 2, replaced.
 */
package app.gif;

import kotlin.ranges.RangesKt;

import theme.ColorScheme;

import stdlib.ColorValue;

import okio.Buffer;
import okio.ByteString;
import okio.ForwardingSource;
import okio.Source;

// Rewrites GIF graphic control extensions whose frame delay is below 2 so that the delay becomes 10
public final class GifFrameSource extends ForwardingSource {
    public static final ByteString graphicControlHeader;
    public final Buffer buffer = new Buffer();

    static {
        ByteString empty = ByteString.EMPTY;
        graphicControlHeader = ColorScheme.decodeHex("0021F904");
    }

    public GifFrameSource(Source delegate) {
        super(delegate);
    }

    // Reads from the delegate until the buffer holds at least byteCount bytes
    public final boolean ensureBytes(long byteCount) {
        Buffer buffer = this.buffer;
        long buffered = buffer.size;
        if (buffered >= byteCount) {
            return true;
        }
        long missing = byteCount - buffered;
        // Returns true only when the delegate delivered exactly the missing count in one read.
        return super.read(buffer, missing) == missing;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        ensureBytes(byteCount);
        if (buffer.size == 0) {
            // An empty buffer after refilling means end of stream, reported as -1 unless zero
            // bytes were requested.
            return byteCount != 0 ? -1L : 0L;
        }

        long totalRead = 0L;

        while (true) {
            ByteString pattern = graphicControlHeader;
            long index = -1;

            // Each position of the pattern's first byte is checked against the whole pattern, and
            // the loop ends with -1 when no match remains.
            while ((index = buffer.indexOf(pattern.data[0], index + 1, Long.MAX_VALUE)) != -1) {
                if (!ensureBytes(pattern.data.length)) continue;
                if (buffer.rangeEquals(index, pattern)) break;
            }

            if (index == -1) {
                long maxBytes = byteCount - totalRead;
                if (totalRead < byteCount) {
                    totalRead += RangesKt.coerceAtLeast(buffer.read(sink, maxBytes), 0L);
                }
                // Without a match the rest of the request is copied, and -1 is returned if nothing
                // at all was copied.
                return totalRead == 0L ? -1L : totalRead;
            }

            long prefixBytes = index + 4;
            totalRead += RangesKt.coerceAtLeast(buffer.read(sink, prefixBytes), 0L);

            if (!ensureBytes(5L) || buffer.getByte(4L) != 0) {
                continue;
            }

            ColorValue.Companion transparentFlags = ColorValue.Companion;
            // For example, delay bytes 01 00 give 1 | 0 = 1, which is below 2. The sink then gets
            // the packed byte followed by 10 and 0, and three bytes are skipped from the buffer.
            int delayLowByte = buffer.getByte(1L) & 255;
            int delayHighByte = (buffer.getByte(2L) & 255) << 8;
            int delayTime = delayHighByte | delayLowByte;

            if (delayTime < 2) {
                sink.writeByte(buffer.getByte(0L));
                sink.writeByte(10);
                sink.writeByte(0);
                buffer.skip(3);
            }
        }
    }
}
