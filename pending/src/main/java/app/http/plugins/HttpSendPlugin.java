package app.http.plugins;

import java.util.ArrayList;

public final class HttpSendPlugin {
    public static final PluginFactory plugin;
    public static final attrs.AttributeKey key;
    /**
     * Each instance starts with an empty, unsynchronized list.
     */
    public final ArrayList interceptors;

    static {
        plugin = new PluginFactory(5);
        key = new attrs.AttributeKey("HttpSend");
    }

    public HttpSendPlugin() {
        this.interceptors = new ArrayList();
    }
}
