/*
 * No-argument action that calls one stored Function1 with a fixed value chosen by kind, so one
 * class can back many separate callbacks.
 */
package app.chat.ui5;

import app.tips.TipSingleton;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PickerCallbackAction implements Function0 {
  public final int kind;
  public final Function1 callback;

  public PickerCallbackAction(int i10, Function1 function1) {
    this.kind = i10;
    this.callback = function1;
  }

  @Override
  public final Object invoke() {
    // Kinds 0–3 pass 1 to 4, and kind 4 passes TipSingleton.INSTANCE. Kinds 5–10 pass 100, 50, 20,
    // 10, 2 and 1. Kinds 12 and 14 pass false, while 13 and any other unlisted kind, negative ones
    // included, pass true.
    switch (this.kind) {
      case 0:
        this.callback.invoke(1);
        return Unit.INSTANCE;
      case 1:
        this.callback.invoke(2);
        return Unit.INSTANCE;
      case 2:
        this.callback.invoke(3);
        return Unit.INSTANCE;
      case 3:
        this.callback.invoke(4);
        return Unit.INSTANCE;
      case 4:
        this.callback.invoke(TipSingleton.INSTANCE);
        return Unit.INSTANCE;
      case 5:
        this.callback.invoke(100);
        return Unit.INSTANCE;
      case 6:
        this.callback.invoke(50);
        return Unit.INSTANCE;
      case 7:
        this.callback.invoke(20);
        return Unit.INSTANCE;
      case 8:
        this.callback.invoke(10);
        return Unit.INSTANCE;
      case 9:
        this.callback.invoke(2);
        return Unit.INSTANCE;
      case 10:
        this.callback.invoke(1);
        return Unit.INSTANCE;
      case 11:
        // Only kind 11 returns the callback's result, cast to List, instead of Unit; a non-List
        // result throws ClassCastException here.
        return (List) this.callback.invoke("gender");
      case 12:
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
      case 13:
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
      case 14:
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
      default:
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
  }
}
