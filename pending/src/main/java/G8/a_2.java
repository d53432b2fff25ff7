/*
 * Writes a span context into an HTTP header carrier as one trace-context header: the 32-char hex
 * trace id, the span id as an unsigned decimal, and o=1 or o=0 for the sampled flag. The header
 * name is also exposed in the list a, and the caller's setter does the write.
 */
package G8;

import I8.t;

import K8.b_2;

import com.google.api.client.http.HttpHeaders;
import com.google.common.base.Preconditions;
import com.google.common.primitives.UnsignedLongs;

import io.opencensus.trace.SpanContext;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class a_2 extends b_2 {
    public static final List a = Collections.singletonList("X-Cloud-Trace-Context");

    static {
        new t(t.a);
    }

    @Override
    public final void a(SpanContext spanContext, HttpHeaders carrier, K8.a_2 setter) {
        Preconditions.checkNotNull(spanContext, "spanContext");
        Preconditions.checkNotNull(setter, "setter");
        Preconditions.checkNotNull(carrier, "carrier");
        spanContext.getClass();
        // The trace id's 16 bytes as 32 lower-case hex chars.
        char[] traceIdChars = new char[32];
        spanContext.getTraceId().copyLowerBase16To(traceIdChars, 0);
        String traceId = new String(traceIdChars);
        // getLong(0) reads the 8 span-id bytes as one big-endian long, and UnsignedLongs prints it
        // without a sign, so bytes 80 00 00 00 00 00 00 00 give 9223372036854775808.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        byte[] spanIdBytes = new byte[8];
        spanContext.getSpanId().copyBytesTo(spanIdBytes, 0);
        buffer.put(spanIdBytes);
        // Header value: <trace id>/<span id as unsigned decimal>;o=<options>
        setter.put(carrier, "X-Cloud-Trace-Context", traceId + "/" + UnsignedLongs.toString(buffer.getLong(0)) + ";o=" + (spanContext.getTraceOptions().isSampled() ? "1" : "0"));
    }
}
