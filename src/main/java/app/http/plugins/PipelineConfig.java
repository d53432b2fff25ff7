package app.http.plugins;

import java.util.ArrayList;

/**
 * Two handler lists, one for requests and one for responses, that start empty, plus an enabled
 * switch that starts true.
 */
public final class PipelineConfig {
    public final ArrayList requestHandlers;
    public final ArrayList responseHandlers;
    public boolean enabled = true;

    public PipelineConfig() {
        this.requestHandlers = new ArrayList();
        this.responseHandlers = new ArrayList();
    }
}
