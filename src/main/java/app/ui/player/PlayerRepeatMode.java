/*
 * Lookup table from Lifecycle.Event ordinal to a small case number: ON_PAUSE gives 1, ON_RESUME 2,
 * ON_STOP 3, and every other event 0.
 */
package app.ui.player;

public abstract class PlayerRepeatMode {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] iArr = new int[androidx.lifecycle.Lifecycle.Event.values().length];
    // Each entry has its own catch, so a constant missing at runtime leaves its slot 0 instead of
    // failing class load.
    try {
      iArr[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
    } catch (NoSuchFieldError unused) {
    }
    try {
      iArr[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
    } catch (NoSuchFieldError unused2) {
    }
    try {
      iArr[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 3;
    } catch (NoSuchFieldError unused3) {
    }
    $EnumSwitchMapping$0 = iArr;
  }
}
