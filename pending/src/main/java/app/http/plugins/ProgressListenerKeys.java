package app.http.plugins;

public abstract class ProgressListenerKeys {
    /**
     * Upload and download use separate keys, so each listener is stored on its own.
     */
    public static final attrs.AttributeKey uploadKey;
    public static final attrs.AttributeKey downloadKey;

    static {
        uploadKey = new attrs.AttributeKey("UploadProgressListenerAttributeKey");
        downloadKey = new attrs.AttributeKey("DownloadProgressListenerAttributeKey");
    }
}
