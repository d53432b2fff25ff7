/*
 * Holds one glyph's shapes, character, advance width, font family and style. Its hash uses only
 * the character, style and family, so two glyphs that differ only in shapes or width hash the
 * same.
 */
package app.text;

import app.hashing.HashCombiner;

import java.util.ArrayList;

public final class GlyphCharacter {
    public final char character;
    public final String fontFamily;
    public final ArrayList shapes;
    public final String style;
    public final double width;

    public GlyphCharacter(ArrayList shapes, char character, double width, String fontFamily, String style) {
        this.shapes = shapes;
        this.character = character;
        this.width = width;
        this.fontFamily = fontFamily;
        this.style = style;
    }

    /**
     * The static form lets a caller compute the hash of a lookup key before any instance exists.
     * fontFamily must not be null, since its hashCode() is called directly.
     */
    public static int computeHash(char character, String style, String fontFamily) {
        int hash = HashCombiner.combine(character * 31, 31, style);
        return fontFamily.hashCode() + hash;
    }

    public final int hashCode() {
        return computeHash(this.character, this.style, this.fontFamily);
    }
}
