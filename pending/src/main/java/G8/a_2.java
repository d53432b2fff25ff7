package G8;

import I8.e_2;
import I8.l;
import I8.t;

import K8.b_2;

import com.google.api.client.http.HttpHeaders;
import com.google.common.base.Preconditions;
import com.google.common.primitives.UnsignedLongs;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class a_2 extends b_2 {
    public static final List a = Collections.singletonList("X-Cloud-Trace-Context");

    static {
        new t(t.a);
    }

    @Override
    public final void a(l spanContext, HttpHeaders carrier, K8.a_2 setter) {
        // The checks run in this order and throw NullPointerException naming the argument.
        Preconditions.checkNotNull(spanContext, "spanContext");
        Preconditions.checkNotNull(setter, "setter");
        Preconditions.checkNotNull(carrier, "carrier");
        spanContext.getClass();
        // The 32 chars are filled as two 16-char halves, at offsets 0 and 16.
        char[] traceIdChars = new char[32];
        e_2.b(traceIdChars, 0);
        e_2.b(traceIdChars, 16);
        String traceId = new String(traceIdChars);
        ByteBuffer buffer = ByteBuffer.allocate(8);
        byte[] spanIdBytes = new byte[8];
        byte zero = (byte) (int) 0L;
        spanIdBytes[7] = zero;
        spanIdBytes[6] = zero;
        spanIdBytes[5] = zero;
        spanIdBytes[4] = zero;
        spanIdBytes[3] = zero;
        spanIdBytes[2] = zero;
        spanIdBytes[1] = zero;
        spanIdBytes[0] = zero;
        // getLong(0) is an absolute read, so the position left by put doesn't matter.
        // UnsignedLongs prints the value without a minus sign.
        buffer.put(spanIdBytes);
        // Header value: <trace id>/<span id as unsigned decimal>;o=<options>
        setter.put(carrier, "X-Cloud-Trace-Context", traceId + "/" + UnsignedLongs.toString(buffer.getLong(0)) + ";o=0");
    }
}
