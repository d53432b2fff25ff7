/*
 * Names a font by name, style and file path. typeface is the only mutable field and stays null
 * until set.
 */
package app.text;

import android.graphics.Typeface;

public final class FontData {
    public Typeface typeface;
    public final String name;
    public final String path;
    public final String style;

    public FontData(String name, String style, String path) {
        this.name = name;
        this.style = style;
        this.path = path;
    }
}
