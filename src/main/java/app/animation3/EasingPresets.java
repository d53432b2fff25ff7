/*
 * Holds one shared triple of floats: 0.0, 0.5 and 1.0.
 */
package app.animation3;

import kotlin.Triple;

public abstract class EasingPresets {

    public static final Triple midCurve = new Triple(0.0f, 0.5f, 1.0f);
}
