/*
 * No-argument action that forwards the captured character image to onImageClick and does nothing
 * when the image is null.
 */
package app.chat.ui5;

import com.example.ai.model.dto.main.MCharacter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageClickAction implements Function0 {
  public final int kind;
  public final MCharacter.Image image;
  public final Function1 onImageClick;

  public ImageClickAction(MCharacter.Image image, Function1 function1, int kind) {
    this.kind = kind;
    this.image = image;
    this.onImageClick = function1;
  }

  @Override
  public final Object invoke() {
    // Kind 0, kind 1 and any other kind run the same null check and call, so kind does not change
    // the result; each path returns Unit.
    switch (this.kind) {
      case 0:
        MCharacter.Image image = this.image;
        if (image != null) {
          this.onImageClick.invoke(image);
        }
        return Unit.INSTANCE;
      case 1:
        MCharacter.Image image2 = this.image;
        if (image2 != null) {
          this.onImageClick.invoke(image2);
        }
        return Unit.INSTANCE;
      default:
        MCharacter.Image image3 = this.image;
        if (image3 != null) {
          this.onImageClick.invoke(image3);
        }
        return Unit.INSTANCE;
    }
  }
}
