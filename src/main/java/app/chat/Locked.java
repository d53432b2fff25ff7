/*
 * Represents an UnlockState that carries a price, with value equality on that price.
 */
package app.chat;

import com.example.ai.viewmodel.UnlockState;

public final class Locked extends UnlockState {
   public final int price;

   public Locked(int price) {
      super();
      this.price = price;
   }

   @Override
   public final String toString() {
      return "Locked(price=" + this.price + ")";
   }

   @Override
   public final int hashCode() {
      // The price itself is the hash, so Locked(5) hashes to 5 and equals any other Locked(5).
      return this.price;
   }

   @Override
   public final boolean equals(Object var1) {
      if (this != var1) {
         if (var1 instanceof Locked) {
            Locked var2 = (Locked)var1;
            if (this.price == var2.price) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }
}
