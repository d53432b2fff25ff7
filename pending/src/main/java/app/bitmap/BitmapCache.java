/*
 * Wraps a name-keyed map of bitmap entries and lets callers replace an entry's bitmap under one
 * lock that every instance shares.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import app.images.BitmapEntry;

public final class BitmapCache {
    public static final Object lock = new Object();
    public final String key;
    public final Map entries;
    public final Context context;

    public BitmapCache(Drawable.Callback callback, Map map) {
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        this.key = null;
        this.entries = map;
        // Only a View callback gives a context, and the View's application context is stored; any
        // other callback leaves context null.
        if (callback instanceof View) {
            this.context = ((View) callback).getContext().getApplicationContext();
        } else {
            this.context = null;
        }
    }

    public final void setBitmap(String name, Bitmap bitmap) {
        synchronized (lock) {
            // The name must already be in the map. A missing name gives a null entry, and the
            // assignment then throws NullPointerException.
            BitmapEntry entry = (BitmapEntry) this.entries.get(name);
            entry.bitmap = bitmap;
        }
    }
}
