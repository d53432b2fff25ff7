/*
 * Two app event types whose toString returns the stored string, which for both constants equals
 * the constant's name.
 */
package analytics.event;

public enum AppEventType {
    MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

    public final String type;

    AppEventType(String str) {
        this.type = str;
    }

    @Override
    public final String toString() {
        return this.type;
    }
}
