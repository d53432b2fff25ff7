/*
 * Draws a character header as a Compose content lambda. Each call reads the current UnlockState
 * from the shared MutableState and hands it to BackgroundHelper.renderUnlockState, together with a
 * fixed-size modifier and an inner UnlockStateContent lambda. That inner lambda is built from the
 * captured name, image, click handler, view model, label, enabled flag and modifier.
 */
package app.chat.ui5;

import app.chat.CharacterViewModel2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import background.BackgroundHelper;
import chat.ui.TransformAction;
import com.example.ai.model.dto.main.MCharacter;
import com.example.ai.viewmodel.UnlockState;
import composable.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class CharacterHeaderContent implements Function2 {
  public final MutableState stateHolder;
  public final String name;
  public final MCharacter.Image image;
  public final Function1 onClick;
  public final CharacterViewModel2 unlockState;
  public final String label;
  public final boolean enabled;
  public final Modifier modifier;

  public CharacterHeaderContent(MutableState mutableStateHolder, String str, MCharacter.Image image, Function1 function1, CharacterViewModel2 characterViewModel2, String str2, boolean z10, Modifier modifier) {
    this.stateHolder = mutableStateHolder;
    this.name = str;
    this.image = image;
    this.onClick = function1;
    this.unlockState = characterViewModel2;
    this.label = str2;
    this.enabled = z10;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ComposerImpl composerImpl;
    // When bits 0–1 of the changed mask equal 2, no inputs changed; if the composer is also
    // skipping, the previous group is kept instead of being rebuilt.
    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).skipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      // Chains a height of 200 and an aspect ratio of 0.75 onto a fresh Modifier, not the captured
      // modifier field, which only goes to the inner content.
      Modifier headerModifier = app.compat.PaddingModifierShim.aspectRatio(app.compat.SizeModifierShim.height(androidx.compose.ui.Modifier.Companion, 200), 0.75f);
      // Reading the state inside composition subscribes this group to it, so a new unlock state
      // recomposes the header.
      UnlockState unlockState = (UnlockState) this.stateHolder.getValue();
      BackgroundHelper.renderUnlockState(unlockState, headerModifier, new TransformAction(24), null, "", null, app.compat.ComposableLambdaShim.rememberComposableLambda(319600798, new UnlockStateContent(this.name, this.image, this.onClick, this.unlockState, this.label, this.enabled, this.modifier), composer), composer, 1597872, 40);
    }
    return Unit.INSTANCE;
  }
}
