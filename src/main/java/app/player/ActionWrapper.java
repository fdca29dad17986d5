/*
 * Wraps a Function0 and runs it, with behaviour chosen by version. Version 0 does nothing when
 * digest is null, version 5 calls PipHelper.releasePip(null) first, and every other value just
 * invokes digest. All branches return Unit.
 */
package app.player;

import app.screens.PipHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements b4.Function0 {
   public final int version;
   public final Function0 digest;

   public ActionWrapper(Function0 digest, int version) {
      this.version = version;
      this.digest = digest;
   }

   @Override
   public final Object invoke() {
      switch (this.version) {
         case 0:
            {
               // Only this branch checks for null; the others call digest directly.
               Function0 action = this.digest;
               if (action != null) {
                  action.invoke();
               }
               return Unit.INSTANCE;
            }
         case 1:
            this.digest.invoke();
            return Unit.INSTANCE;
         case 2:
            this.digest.invoke();
            return Unit.INSTANCE;
         case 3:
            this.digest.invoke();
            return Unit.INSTANCE;
         case 4:
            this.digest.invoke();
            return Unit.INSTANCE;
         case 5:
            // releasePip runs before digest, so digest runs after it has already happened.
            PipHelper.releasePip(null);
            this.digest.invoke();
            return Unit.INSTANCE;
         case 6:
            this.digest.invoke();
            return Unit.INSTANCE;
         default:
            this.digest.invoke();
            return Unit.INSTANCE;
      }
   }
}
