/*
 * Draws one text item at 20 sp in the theme's onBackground color, choosing among four fixed
 * strings by index. The four shared instances use indexes 0 to 3, and ReactionStyles wraps them as
 * composable lambdas.
 */
package app.chat.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.compat.MaterialTextShim;
import androidx.compose.material.Colors;
import app.compat.MaterialLocalColorsShim;
import app.compat.MergedWidgetShim;

public final class ReactionContent implements Function2 {
  /**
   * Shared instances, one per index, so each reaction reuses a single object.
   */
  public static final ReactionContent REACTION_OPTION_0 = new ReactionContent(0);
  public static final ReactionContent REACTION_OPTION_1 = new ReactionContent(1);
  public static final ReactionContent REACTION_OPTION_2 = new ReactionContent(2);
  public static final ReactionContent REACTION_OPTION_3 = new ReactionContent(3);
  public final int index;

  public ReactionContent(int i10) {
    this.index = i10;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer;
    // Indexes 0, 1 and 2 each pick their own string; any other index, 3 included, falls to the
    // default branch.
    switch (this.index) {
      case 0:
        composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When bits 0–1 of the changed mask are 2 and the composer reports skipping, the text call
        // is skipped and the previous output kept; otherwise the text is emitted again.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
          composerImpl.skipToGroupEnd();
        } else {
          // The colors come from the LocalColors composition local through consume, so a theme
          // change recomposes this text with the new onBackground color.
          app.compat.MaterialTextShim.text("\ud83d\udca9", androidx.compose.ui.Modifier.Companion, T.ColorsGetters.onBackground((Colors) ((ComposerImpl) composer).consume(app.compat.MaterialLocalColorsShim.localColors)), app.compat.MergedWidgetShim.sp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
        }
        return Unit.INSTANCE;
      case 1:
        composer = (Composer) obj;
        ComposerImpl composerImpl2;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer).getSkipping()) {
          composerImpl2.skipToGroupEnd();
        } else {
          app.compat.MaterialTextShim.text("\ud83d\udc4e", androidx.compose.ui.Modifier.Companion, T.ColorsGetters.onBackground((Colors) ((ComposerImpl) composer).consume(app.compat.MaterialLocalColorsShim.localColors)), app.compat.MergedWidgetShim.sp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
        }
        return Unit.INSTANCE;
      case 2:
        composer = (Composer) obj;
        ComposerImpl composerImpl3;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer).getSkipping()) {
          composerImpl3.skipToGroupEnd();
        } else {
          app.compat.MaterialTextShim.text("\u2764\ufe0f", androidx.compose.ui.Modifier.Companion, T.ColorsGetters.onBackground((Colors) ((ComposerImpl) composer).consume(app.compat.MaterialLocalColorsShim.localColors)), app.compat.MergedWidgetShim.sp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
        }
        return Unit.INSTANCE;
      default:
        composer = (Composer) obj;
        ComposerImpl composerImpl4;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl4 = (ComposerImpl) composer).getSkipping()) {
          composerImpl4.skipToGroupEnd();
        } else {
          // The default branch draws the fourth string, the one REACTION_OPTION_3 reaches.
          app.compat.MaterialTextShim.text("\ud83d\udc4d", androidx.compose.ui.Modifier.Companion, T.ColorsGetters.onBackground((Colors) ((ComposerImpl) composer).consume(app.compat.MaterialLocalColorsShim.localColors)), app.compat.MergedWidgetShim.sp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
        }
        return Unit.INSTANCE;
    }
  }
}
