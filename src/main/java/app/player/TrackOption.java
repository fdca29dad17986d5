/*
 * An immutable value for one selectable track option: label, nullable p1.V_2 group, index,
 * selected flag, detail text and kind. equals compares all six fields, group and detail through
 * Intrinsics.areEqual, and hashCode folds them in the same order.
 */
package app.player;

import app.screens.ComposeUtils;
import app.util.PrefsWriter;
import kotlin.jvm.internal.Intrinsics;

public final class TrackOption {
   public final String label;
   public final p1.V_2 group;
   public final int index;
   public final boolean selected;
   public final String detail;
   public final int kind;

   public TrackOption(String label, p1.V_2 group, int index, boolean selected, String detail, int kind) {
      this.label = label;
      this.group = group;
      this.index = index;
      this.selected = selected;
      this.detail = detail;
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof TrackOption)) {
         return false;
      } else {
         TrackOption option = (TrackOption) other;
         // The label, group and index are compared first; selected, detail and kind are checked
         // only if those match.
         if (Intrinsics.areEqual(this.label, option.label) && Intrinsics.areEqual(this.group, option.group) && this.index == option.index) {
            if (this.selected != option.selected) {
               return false;
            } else {
               return Intrinsics.areEqual(this.detail, option.detail) && this.kind == option.kind;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // label is dereferenced directly while group gets a null check, so hashCode throws if label
      // is null.
      int labelHash = this.label.hashCode() * 31;
      p1.V_2 group = this.group;
      int result = (labelHash + (group == null ? 0 : group.hashCode())) * 31;
      // index, selected and detail are folded in that order through o.i_2.a,
      // ComposeUtils.mixBoolean and PrefsWriter.mixString, each given the running value and 31.
      // kind is added last without a further multiply.
      int mixed = PrefsWriter.mixString(ComposeUtils.mixBoolean(o.i_2.a(this.index, result, 31), 31, this.selected), 31, this.detail);
      return Integer.hashCode(this.kind) + mixed;
   }

   @Override
   public final String toString() {
      return "TrackOption(label=" + label + ", group=" + group + ", index=" + index + ", selected=" + selected + ", detail=" + detail
            + ", kind=" + kind + ")";
   }
}
