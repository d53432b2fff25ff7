/*
 * Re-invokes one of three composable functions when Compose restarts a group, picked by kind. Kind
 * 0 draws ImageCard.card and kind 1 StateSnapshot.snapshot, both with the stored Modifier, while
 * any other kind calls ServiceLocator.provide with the stored Function0. The three-argument
 * constructor always sets kind 2, and the four-argument one takes kind from its caller.
 */
package app.chat.ui5;

import app.compat.RuntimeShim;
import androidx.compose.runtime.Composer;
import cards.ImageCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import services.ServiceLocator;
import snapshot.StateSnapshot;

public final class ComposableRetainer implements Function2 {
  public final int kind;
  public final int changedBits;
  public final int flags;
  public final Object content;

  public ComposableRetainer(int i10, int i11, Function0 function0) {
    this.kind = 2;
    this.flags = i10;
    this.content = function0;
    this.changedBits = i11;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        ((Integer) obj2).intValue();
        // Sets bit 0 of the saved changed mask and normalises it through updateChangedFlags, a
        // step each branch repeats; the incoming mask in obj2 is only unboxed.
        int iUpdateChangedFlags = app.compat.RuntimeShim.updateChangedFlags(this.changedBits | 1);
        ImageCard.card(this.flags, iUpdateChangedFlags, (Composer) obj, (Modifier) this.content);
        return Unit.INSTANCE;
      case 1:
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags2 = app.compat.RuntimeShim.updateChangedFlags(this.changedBits | 1);
        StateSnapshot.snapshot(this.flags, iUpdateChangedFlags2, (Composer) obj, (Modifier) this.content);
        return Unit.INSTANCE;
      default:
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags3 = app.compat.RuntimeShim.updateChangedFlags(this.changedBits | 1);
        // Argument order differs in this branch: the mask goes last, after the composer.
        ServiceLocator.provide(this.flags, (Function0) this.content, (Composer) obj, iUpdateChangedFlags3);
        return Unit.INSTANCE;
    }
  }

  public ComposableRetainer(Modifier modifier, int i10, int i11, int i12) {
    this.kind = i12;
    this.content = modifier;
    this.flags = i10;
    this.changedBits = i11;
  }
}
