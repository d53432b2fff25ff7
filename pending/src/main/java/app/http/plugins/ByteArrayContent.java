/*
 * Exposes a byte array as an outgoing body whose length and content type are fixed when it is
 * built.
 */
package app.http.plugins;

public final class ByteArrayContent extends outgoing.ByteArrayBody {
    public final Object bytes;
    public final long length;
    public final http.ContentType contentType;

    public ByteArrayContent(http.ContentType contentType, Object bytes) {
        this.bytes = bytes;
        // A null content type falls back to ContentTypes.DEFAULT, so callers need not supply one.
        if (contentType == null) {
            http.ContentType defaultType = http.ContentTypes.DEFAULT;
            contentType = http.ContentTypes.DEFAULT;
        }
        this.contentType = contentType;
        // bytes must be a byte[], or this cast throws ClassCastException. The length is read once
        // here, so a 512-byte array reports 512L.
        this.length = (long) ((byte[]) bytes).length;
    }

    @Override
    public final Long getContentLength() {
        return this.length;
    }

    @Override
    public final http.ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] toBytes() {
        // Returns the stored array itself, not a copy, so later edits to it show through while the
        // reported length stays fixed.
        return (byte[]) this.bytes;
    }
}
