/*
 * Keeps one shared BoundedCache, created with 20, and looks up a CachedFont by family; a null
 * family returns null without touching the cache.
 */
package app.text;

import app.cache.BoundedCache;
import app.fonts.CachedFont;

public final class FontCache {
    public static final FontCache INSTANCE = new FontCache();
    public final BoundedCache cache = new BoundedCache(20);

    public final CachedFont getFont(String fontFamily) {
        if (fontFamily == null) {
            return null;
        }
        return (CachedFont) this.cache.get(fontFamily);
    }
}
