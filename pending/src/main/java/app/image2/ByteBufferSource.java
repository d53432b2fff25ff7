/*
 * Lets an okio Buffer read a ByteBuffer in chunks: each read opens a window of at most byteCount
 * bytes past the position, and the sink drains that window.
 */
package app.image2;

import java.nio.ByteBuffer;

import streams.ByteSource;
import streams.ReadTimeout;
import okio.Buffer;

public final class ByteBufferSource
implements ByteSource {
    public final ByteBuffer buffer;
    public final int capacity;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // slice gives this source its own position and limit, starting at the caller's position,
        // so reading never moves the caller's buffer.
        this.buffer = byteBuffer.slice();
        this.capacity = this.buffer.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        long newLimit;
        int position = this.buffer.position();
        int end = this.capacity;
        if (position == end) {
            return -1L;
        }
        // expose at most byteCount bytes past the current position
        int requestedLimit = (int)((long)this.buffer.position() + byteCount);
        ByteBuffer byteBuffer = this.buffer;
        // Example: capacity 100, position 90, byteCount 32. The sum 122 exceeds 100, so the limit
        // becomes 100 and 10 bytes are written.
        if (requestedLimit <= end) {
            newLimit = requestedLimit;
            byteBuffer.limit((int)newLimit);
            return sink.write(this.buffer);
        }
        newLimit = end;
        byteBuffer.limit((int)newLimit);
        return sink.write(this.buffer);
    }

    @Override
    public final ReadTimeout timeout() {
        return ReadTimeout.NONE;
    }
}
