/*
 * A Paint whose kind changes two overrides. With kind 0, setAlpha clamps the value before applying
 * it, and setTextLocales goes to the private applyLocales rather than to Paint. Every other kind
 * passes both calls straight to Paint.
 */
package app.paint;

import app.graphics.ColorMath;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {
   public final int kind;

   public CompatPaint() {
      super();
      this.kind = 0;
   }

   public CompatPaint(int flags, int kind) {
      super(flags);
      this.kind = kind;
   }

   public CompatPaint(PorterDuff.Mode mode) {
      // Flag value 1 is Paint.ANTI_ALIAS_FLAG, and the transfer mode draws using the given
      // Porter-Duff mode.
      super(1);
      this.kind = 0;
      this.setXfermode(new PorterDuffXfermode(mode));
   }

   private final void applyLocales(LocaleList locales) {
   }

   @Override
   public void setAlpha(int alpha) {
      switch(this.kind) {
         case 0:
            // Below API 30 the alpha is written into the top byte of the color directly.
            if (Build.VERSION.SDK_INT < 30) {
               int color = this.getColor();
               // Keeps the RGB bits under mask 0xFFFFFF and replaces the top byte. For example, a
               // clamped alpha of 128 on color 0xFF336699 gives 0x80336699.
               this.setColor(ColorMath.clampAlpha(alpha) << 24 | color & 16777215);
            } else {
               super.setAlpha(ColorMath.clampAlpha(alpha));
            }
            break;
         default:
            super.setAlpha(alpha);
      }
   }

   @Override
   public void setTextLocales(LocaleList locales) {
      switch(this.kind) {
         case 0:
            this.applyLocales(locales);
            break;
         default:
            super.setTextLocales(locales);
      }
   }
}
