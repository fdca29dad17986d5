/*
 * Screen value for one profile: equals and hashCode both use profileId only, so two screens for
 * the same id are interchangeable as keys.
 */
package app.guide;

import com.alsavia.tytv.ui.Screen;

import kotlin.jvm.internal.Intrinsics;

/** The KidsAllow screen for one profile id. */
public final class KidsAllowScreen extends Screen {
   public final String profileId;

   public KidsAllowScreen(String id) {
      super(0);
      // A null id throws here, which keeps hashCode from calling profileId.hashCode() on null.
      Intrinsics.checkNotNullParameter(id, "id");
      this.profileId = id;
   }

   @Override
   public final String toString() {
      return Y3.j_2.i(new StringBuilder("KidsAllow(id="), this.profileId, ")");
   }

   @Override
   public final int hashCode() {
      return this.profileId.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KidsAllowScreen)) {
         return false;
      } else {
         // Intrinsics.areEqual compares the ids with equals, not by identity.
         if (!Intrinsics.areEqual(this.profileId, ((KidsAllowScreen)other).profileId)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
