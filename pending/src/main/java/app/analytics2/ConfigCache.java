/*
 * Bundles three caller-supplied HashMaps (entries, aliases, counters) with a static instance slot
 * and one BoundedCache, built with 8, that every ConfigCache shares.
 */
package app.analytics2;

import java.util.HashMap;

import graphics.BoundedCache;

public final class ConfigCache {

    public static ConfigCache instance;

    public static final BoundedCache lruCache = new BoundedCache(8);

    public final HashMap aliases;

    public final HashMap counters;

    public final HashMap entries;

    public ConfigCache(HashMap entries, HashMap aliases, HashMap counters, String first, String second, String third) {
        this.entries = entries;
        this.aliases = aliases;
        this.counters = counters;
    }
}
