/*
 * Wraps a CSS declaration string as an Iterable; each iterator() call builds a new
 * CssPropertyIterator that starts at position 0, so the same source can be walked repeatedly.
 */
package app.zalneza;

import java.util.Iterator;

public final class CssSource implements Iterable {

    public final String css;

    public CssSource(String str) {
        this.css = str;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new CssPropertyIterator(this);
    }
}
