/*
 * Mutable settings for one text layer: its text, font, size, colors, stroke, spacing and
 * placement.
 */
package app.text;

import app.enums.EnumOrdinals;
import app.hashing.HashCombiner;

import android.graphics.PointF;

public final class TextLayerData {
    public PointF anchor;
    public float baselineShift;
    public String fontFamily;
    public int justification;
    public float lineHeight;
    public PointF position;
    public float size;
    public boolean underline;
    public int strokeColor;
    public int fillColor;
    public int tracking;
    public String text;
    public float strokeWidth;

    /**
     * Only text, fontFamily, size, justification, tracking, lineHeight and fillColor feed the
     * hash. Anchor, position, baselineShift, underline, strokeColor and strokeWidth never change
     * it.
     */
    public final int hashCode() {
        // text must be non-null. The int sum is widened to float to add size, then the cast
        // truncates it before multiplying by 31.
        int textHash = (int) (HashCombiner.combine(this.text.hashCode() * 31, 31, this.fontFamily) + this.size) * 31;
        int layoutHash = ((EnumOrdinals.ordinal(this.justification) + textHash) * 31) + this.tracking;
        // lineHeight enters through its raw float bits, so any change in its bit pattern alters
        // the hash.
        long lineHeightBits = (long) Float.floatToRawIntBits(this.lineHeight);
        return (((layoutHash * 31) + ((int) (lineHeightBits ^ (lineHeightBits >>> 32)))) * 31) + this.fillColor;
    }
}
