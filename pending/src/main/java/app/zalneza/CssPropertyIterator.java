/*
 * Lazily splits a CSS declaration string such as "color: red; margin:0" into key/value pairs.
 * hasNext does all the parsing: it scans from position, fills the one shared CssProperty, moves
 * position past the consumed text and reports whether a non-empty pair was found. next only
 * returns that same object. Callers must alternate hasNext and next, because each hasNext call
 * consumes a pair and overwrites the previous one.
 */
package app.zalneza;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CssPropertyIterator implements Iterator {

    /**
     * Collects the characters of the key or value being read, and is cleared at the start of each
     * hasNext and after each ':' or ';'.
     */
    public final StringBuilder buffer;
    public final int length;

    public final CssSource parser;

    public final CssProperty property;
    /**
     * Index where the next scan starts: one past the ';' that ended the last pair, or length once
     * the text is used up.
     */
    public int position;

    public CssPropertyIterator(CssSource cssSource) {
        this.parser = cssSource;
        this.property = new CssProperty();
        this.buffer = new StringBuilder();
        this.length = cssSource.css.length();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Clearing the property first means a scan that finds nothing leaves empty strings, which
        // both hasNext and next treat as no element.
        this.property.key = "";
        this.property.value = "";
        this.buffer.setLength(0);
        String key = null;
        String value = null;
        boolean afterWhitespace = false;

        // Trace for "color: red; margin:0": the first call reads the key color, skips the space,
        // reads red, stops at the ';' at index 10 and sets position to 11. The second call reads
        // margin and 0, reaches the end without a ';' and is completed below. The third call finds
        // nothing and returns false.
        for (int index = this.position; index < this.length; index++) {
            char ch = this.parser.css.charAt(index);
            if (key == null) {
                if (':' == ch) {
                    if (this.buffer.length() > 0) {
                        key = this.buffer.toString().trim();
                    }
                    this.buffer.setLength(0);
                } else if (';' == ch) {
                    this.buffer.setLength(0);
                } else if (Character.isWhitespace(ch)) {
                    // Whitespace before the key starts is ignored, and whitespace after some key
                    // text only marks that the next character starts a new word.
                    if (this.buffer.length() > 0) {
                        afterWhitespace = true;
                    }
                } else {
                    // A word after whitespace replaces what was collected before it
                    if (afterWhitespace) {
                        this.buffer.setLength(0);
                        this.buffer.append(ch);
                        afterWhitespace = false;
                    } else {
                        this.buffer.append(ch);
                    }
                }
            } else if (value == null) {
                // Leading whitespace of the value is dropped because the buffer is still empty;
                // inner whitespace is kept and trailing whitespace is trimmed at the ';'.
                if (Character.isWhitespace(ch)) {
                    if (this.buffer.length() > 0) {
                        this.buffer.append(ch);
                    }
                } else if (';' == ch) {
                    value = this.buffer.toString().trim();
                    this.buffer.setLength(0);
                    // Only a pair with both parts non-empty stops the scan and is published.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        this.position = index + 1;
                        this.property.key = key;
                        this.property.value = value;
                        break;
                    }
                } else {
                    this.buffer.append(ch);
                }
            }
        }
        // A final declaration with no closing ';' still counts: the remaining value text becomes
        // the value and position jumps to the end, so the next call returns false.
        if (key != null && this.buffer.length() > 0) {
            String strTrim = this.buffer.toString().trim();
            this.property.key = key;
            this.property.value = strTrim;
            this.position = this.length;
        }
        CssProperty cssProperty = this.property;
        String str = cssProperty.key;
        String str2 = cssProperty.value;
        return (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) ? false : true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Calling next without a successful hasNext throws NoSuchElementException, because the
        // property is then empty, or null before any hasNext call. On success it returns the
        // shared object, which the next hasNext overwrites.
        CssProperty cssProperty = this.property;
        String str = cssProperty.key;
        String str2 = cssProperty.value;
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            throw new NoSuchElementException();
        }
        return this.property;
    }
}
