/*
 * A single Function2 type that calls one of fifteen composable functions again, using three
 * objects and an int it captured when it was built. invoke receives the ComposerImpl and a boxed
 * Integer, switches on flag and casts handle, surfaceView and keepScreenOn to the types that
 * branch needs. The role of each of the three objects differs per branch, as the casts show. The
 * three constructors store the same fields but take them in different parameter orders, so callers
 * must pick the overload that matches the branch they build for.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Category;
import app.playlist.Channel;
import app.playlist.Profile;
import app.playlist.Program;
import app.playlist.VodItem;
import app.screens.CommonUi;
import app.screens.ProfileUi;
import app.screens.SectionSpec;
import app.screens.SettingsKt;
import app.screens.VodUi;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
   /**
    * Chooses the branch in invoke: 0 to 13 each have their own call, and any other value,
    * including a negative one, renders vodTile.
    */
   public final int flag;
   public final Object handle;
   public final Object surfaceView;
   public final Object keepScreenOn;
   /**
    * An int, not a composer object. Every branch ORs it with 1 and passes the result through
    * I.d_2.f0 as the last argument of the call.
    */
   public final int composer;

   /**
    * Assigns the fields in the order handle, surfaceView, keepScreenOn. Its first two parameters
    * are typed Function0 and N3.c_2.
    */
   public ComposeLambda(Function0 handle, N3.c_2 surfaceView, Object keepScreenOn, int composer, int flag) {
      this.flag = flag;
      this.handle = handle;
      this.surfaceView = surfaceView;
      this.keepScreenOn = keepScreenOn;
      this.composer = composer;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      Object handle = this.handle;
      Object keepScreenOn = this.keepScreenOn;
      Object surfaceView = this.surfaceView;
      int composer = this.composer;
      int flag = this.flag;
      ComposerImpl impl = (ComposerImpl) composerArg;
      Integer changed = (Integer) changedArg;
      switch (flag) {
         case 0:
            {
               // Unboxing changed makes a null changedArg fail here with NullPointerException.
               // Cases 2, 5, 9 and 10 leave this step out.
               changed.intValue();
               // The low bit is forced on before the value goes to I.d_2.f0. For example, a stored
               // 6 is passed as 7, and a stored 7 stays 7.
               int flags = I.d_2.f0(composer | 1);
               PlayerPanels.trackOptionRow((TrackOption) surfaceView, (U.o_2) keepScreenOn, (Function0) handle, impl, flags);
               return unit;
            }
         case 1:
            {
               changed.intValue();
               int flags = I.d_2.f0(composer | 1);
               PlayerPanels.overlayPanel((LivePlayer) surfaceView, (OverlayMode) keepScreenOn, (Function0) handle, impl, flags);
               return unit;
            }
         case 2:
            {
               int flags = I.d_2.f0(composer | 1);
               Function1 onSelect = (Function1) surfaceView;
               Channel channel = (Channel) keepScreenOn;
               CommonUi.channelItem((Function0) handle, onSelect, channel, impl, flags);
               return unit;
            }
         case 3:
            {
               changed.intValue();
               int flags = I.d_2.f0(composer | 1);
               CommonUi.section((SectionSpec) surfaceView, (Function2) keepScreenOn, (Function0) handle, impl, flags);
               return unit;
            }
         case 4:
            {
               changed.intValue();
               int flags = I.d_2.f0(composer | 1);
               CommonUi.confirmDialog((Function1) surfaceView, (Function0) handle, (Function0) keepScreenOn, impl, flags);
               return unit;
            }
         case 5:
            {
               int flags = I.d_2.f0(composer | 1);
               // Here handle holds the LivePlayer and keepScreenOn the I.d0_2 state. Other
               // branches use these two slots for different things.
               I.d0_2 state = (I.d0_2) keepScreenOn;
               LivePlayer player = (LivePlayer) handle;
               GuideScreenKt.ChannelPreview((List) surfaceView, state, player, impl, flags);
               return unit;
            }
         case 6:
            {
               changed.intValue();
               int flags = I.d_2.f0(composer | 1);
               HomeScreenKt.playlistPicker((List) surfaceView, (String) keepScreenOn, (Function0) handle, impl, flags);
               return unit;
            }
         case 7:
            {
               changed.intValue();
               I.x_2 local = NavMemoryKt.screenMemoLocal;
               Object[] keys = (Object[]) keepScreenOn;
               // The captured array is copied, so screenMemoEffect gets its own array and cannot
               // change the one this lambda keeps for later calls.
               Object[] keysCopy = Arrays.copyOf(keys, keys.length);
               int flags = I.d_2.f0(composer | 1);
               NavMemoryKt.screenMemoEffect((ScreenMemo) surfaceView, keysCopy, functions.Function1.of((Function1) handle), impl, flags);
               return unit;
            }
         case 8:
            {
               changed.intValue();
               int flags = I.d_2.f0(composer | 1);
               ProfileUi.profileCard((Profile) surfaceView, (Function0) handle, (b4.f_2) keepScreenOn, impl, flags);
               return unit;
            }
         case 9:
            {
               int flags = I.d_2.f0(composer | 1);
               Function2 content = (Function2) surfaceView;
               Function0 onDismiss = (Function0) keepScreenOn;
               ProfileUi.profileDialog((Function0) handle, content, onDismiss, impl, flags);
               return unit;
            }
         case 10:
            {
               int flags = I.d_2.f0(composer | 1);
               Function0 onSecondary = (Function0) surfaceView;
               U.o_2 modifier = (U.o_2) keepScreenOn;
               CommonUi.actionRow((Function0) handle, onSecondary, modifier, impl, flags);
               return unit;
            }
         case 11:
            {
               changed.intValue();
               int flags = I.d_2.f0(composer | 1);
               SettingsKt.themeCard((String) surfaceView, functions.Function0.of((Function0) handle), functions.Function0.of((Function0) keepScreenOn), impl, flags);
               return unit;
            }
         case 12:
            {
               changed.intValue();
               int flags = I.d_2.f0(composer | 1);
               VodUi.programCard((Program) surfaceView, (Category) handle, (U.o_2) keepScreenOn, impl, flags);
               return unit;
            }
         case 13:
            {
               changed.intValue();
               int flags = I.d_2.f0(composer | 1);
               VodUi.vodBrowser((Function0) handle, (Function0) surfaceView, (ScreenMemo) keepScreenOn, impl, flags);
               return unit;
            }
         // Catches every flag outside 0 to 13, not only 14.
         default:
            {
               changed.intValue();
               int flags = I.d_2.f0(composer | 1);
               VodUi.vodTile((VodItem) surfaceView, (U.o_2) keepScreenOn, (Function0) handle, impl, flags);
               return unit;
            }
      }
   }

   /**
    * Assigns the fields in the order surfaceView, keepScreenOn, handle.
    */
   public ComposeLambda(Object surfaceView, Object keepScreenOn, Object handle, int composer, int flag) {
      this.flag = flag;
      this.surfaceView = surfaceView;
      this.keepScreenOn = keepScreenOn;
      this.handle = handle;
      this.composer = composer;
   }

   /**
    * Assigns the fields in the order surfaceView, handle, keepScreenOn. The marker is not stored;
    * it only gives this overload a signature different from the five-argument one above.
    */
   public ComposeLambda(Object surfaceView, Object handle, Object keepScreenOn, int composer, int flag, boolean marker) {
      this.flag = flag;
      this.surfaceView = surfaceView;
      this.handle = handle;
      this.keepScreenOn = keepScreenOn;
      this.composer = composer;
   }
}
