package app.animation3;

import r9.t;

public abstract class EasingPresets {

    /**
     * Built once from the values 0.0, 0.5 and 1.0, in that order.
     */
    public static final t midCurve = new t(0.0f, 0.5f, 1.0f);
}
