/*
 * A Function0 that passes its stored Program to show. helper picks the branch. The two-argument
 * constructor fixes helper at 0, the only branch that checks for nulls; the three-argument one
 * takes any helper value, and branches 1 and default both read GuideScreenKt.rowHeight before the
 * call.
 */
package app.player;

import app.playlist.Program;
import com.alsavia.tytv.ui.GuideScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectAction implements b4.Function0 {
   public final int helper;
   public final Program onfilled;
   public final Function1 show;

   public SelectAction(Program onfilled, Function1 show) {
      this.helper = 0;
      this.onfilled = onfilled;
      this.show = show;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Program onfilled = this.onfilled;
      Function1 show = this.show;
      switch (helper) {
         case 0:
            // With a null program or a null show, helper 0 does nothing and returns Unit.
            if (onfilled != null && show != null) {
               show.invoke(onfilled);
            }
            return unit;
         case 1:
            {
               float rowHeight = GuideScreenKt.rowHeight;
               show.invoke(onfilled);
               return unit;
            }
         default:
            {
               float rowHeight = GuideScreenKt.rowHeight;
               show.invoke(onfilled);
               return unit;
            }
      }
   }

   /**
    * The parameter order differs from the first constructor: show comes first, and helper is given
    * explicitly.
    */
   public SelectAction(Function1 show, Program onfilled, int helper) {
      this.helper = helper;
      this.show = show;
      this.onfilled = onfilled;
   }
}
