/*
 * Two attribute keys, one per transfer direction, created once at class load for finding progress
 * listeners in attributes.
 */
package app.http.plugins;

public abstract class ProgressListenerKeys {
    public static final io.ktor.util.AttributeKey uploadKey;
    public static final io.ktor.util.AttributeKey downloadKey;

    static {
        uploadKey = new io.ktor.util.AttributeKey("UploadProgressListenerAttributeKey");
        downloadKey = new io.ktor.util.AttributeKey("DownloadProgressListenerAttributeKey");
    }
}
