/*
 * Pairs a float text size with a name. The constructor takes the size first.
 */
package app.text;

public final class TextSize {
    public final String name;
    public final float size;

    public TextSize(float size, String name) {
        this.name = name;
        this.size = size;
    }
}
