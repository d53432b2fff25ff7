/*
 * Holds a StaticLayout only weakly, so this holder alone does not keep the layout alive.
 */
package app.text2;

import android.text.StaticLayout;

import java.lang.ref.WeakReference;

public final class LayoutRef {

    public final WeakReference layoutRef;

    public LayoutRef(StaticLayout layout) {
        layoutRef = new WeakReference(layout);
    }
}
