/*
 * Acts as a two-argument composable lambda that calls a screen function again with captured
 * arguments, with the function chosen by kind. The eight-argument constructor always sets kind 2
 * and stores strings, a list and a Q.a_2. The nine-argument constructor takes kind from its caller
 * and stores callbacks, a U.o_2 and a Z.o_2. invoke casts the shared Object fields back to the
 * types its branch expects, so kind must match the constructor that filled them.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

// Recomposes DiscoverKt.DiscoverScreen (kinds 0 and 1) or
// TvScreensKt.ContentSection (kind 2) with the captured arguments.
public final class ComposeCaller implements b4.e {
   public final int kind;
   public final Object first;
   public final b4.c_2 second;
   public final Object third;
   public final Object fourth;
   public final int changedFlags;
   public final ScreenMemo memo;
   public final Object extra;
   public final Object content;

   /**
    * first, third, fourth, extra and content go into Object fields that the other constructor
    * fills with different types.
    */
   public ComposeCaller(String first, String third, List content, ScreenMemo memo, String fourth, b4.c_2 second, Q.a_2 extra, int changedFlags) {
      this.kind = 2;
      this.first = first;
      this.third = third;
      this.content = content;
      this.memo = memo;
      this.fourth = fourth;
      this.second = second;
      this.extra = extra;
      this.changedFlags = changedFlags;
   }

   /**
    * Passing kind 2 here sends invoke to the ContentSection branch, where casting the b4.e in
    * first to String throws ClassCastException. Only kinds 0 and 1 fit this constructor.
    */
   public ComposeCaller(b4.e first, b4.c_2 second, b4.c_2 third, U.o_2 fourth, ScreenMemo memo, Z.o_2 extra, b4.c_2 content, int changedFlags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.memo = memo;
      this.extra = extra;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch (this.kind) {
      // Kinds 0 and 1 run identical code and call DiscoverScreen with the same argument order.
      case 0: {
         ComposerImpl composer = (ComposerImpl) arg1;
         ((Number) arg2).intValue();
         int updatedFlags = I.d_2.f0(this.changedFlags | 1);
         b4.e tabContent = (b4.e) this.first;
         b4.c_2 onSecond = this.second;
         b4.c_2 onThird = (b4.c_2) this.third;
         U.o_2 modifier = (U.o_2) this.fourth;
         ScreenMemo memo = this.memo;
         Z.o_2 focusRequester = (Z.o_2) this.extra;
         b4.c_2 onContent = (b4.c_2) this.content;
         DiscoverKt.DiscoverScreen(tabContent, onSecond, onThird, modifier, memo, focusRequester, onContent, composer, updatedFlags);
         return N3.p_2.a;
      }
      case 1: {
         ComposerImpl composer = (ComposerImpl) arg1;
         ((Number) arg2).intValue();
         int updatedFlags = I.d_2.f0(this.changedFlags | 1);
         b4.e tabContent = (b4.e) this.first;
         b4.c_2 onSecond = this.second;
         b4.c_2 onThird = (b4.c_2) this.third;
         U.o_2 modifier = (U.o_2) this.fourth;
         ScreenMemo memo = this.memo;
         Z.o_2 focusRequester = (Z.o_2) this.extra;
         b4.c_2 onContent = (b4.c_2) this.content;
         DiscoverKt.DiscoverScreen(tabContent, onSecond, onThird, modifier, memo, focusRequester, onContent, composer, updatedFlags);
         return N3.p_2.a;
      }
      default: {
         ComposerImpl composer = (ComposerImpl) arg1;
         ((Number) arg2).intValue();
         // Only changedFlags is passed on, ORed with 1 through I.d_2.f0. In every branch the
         // second invoke argument is read as a Number and then discarded.
         int updatedFlags = I.d_2.f0(this.changedFlags | 1);
         String title = (String) this.first;
         String subtitle = (String) this.fourth;
         Q.a_2 lambda = (Q.a_2) this.extra;
         TvScreensKt.ContentSection(title, (String) this.third, (List) this.content, this.memo, subtitle, this.second, lambda, composer, updatedFlags);
         return N3.p_2.a;
      }
      }
   }
}
