/*
 * Host, port, path and secure flag of a request. They are checked and normalized once in the
 * constructor, and toString prints them.
 */
package cookie;

import app.media.AppbarContent;
import support.BackgroundHelper;
import text.HashCombiner;

import java.util.Locale;

public final class CookieOrigin {

    public final String host;
    public final String path;
    public final int port;
    public final boolean secure;

    public CookieOrigin(String str, int i, String str2, boolean z) {
        AppbarContent.requireNonEmpty(str, "Host");
        AppbarContent.requireNonNegative(i, "Port");
        AppbarContent.requireNotNull(str2, "Path");
        // Lowercasing with the root locale keeps the host independent of the device locale.
        this.host = str.toLowerCase(Locale.ROOT);
        this.port = i;
        // When BackgroundHelper.isEmpty reports the path empty, it defaults to /.
        if (!BackgroundHelper.isEmpty(str2)) {
            this.path = str2;
        } else {
            this.path = "/";
        }
        this.secure = z;
    }

    @Override
    public final String toString() {
        // Builds [, then (secure) if the flag is set, then host:port, and hands the path and the
        // closing ] to HashCombiner.appendAndFinish.
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        if (this.secure) {
            sb.append("(secure)");
        }
        sb.append(this.host);
        sb.append(':');
        sb.append(Integer.toString(this.port));
        return HashCombiner.appendAndFinish(sb, this.path, ']');
    }
}
