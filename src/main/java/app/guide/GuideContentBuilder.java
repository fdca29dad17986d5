/*
 * Builds the content for several guide composables, with the meaning of the five Object fields set
 * by mode rather than by their names. Mode 0 passes a PhoneSetupStarter to h4.z_2.w and returns a
 * DisposableResult over the server; modes 1, 2 and the default give a LazyRow, LazyColumn or
 * LazyVerticalGrid a count, a key function, an item-type function and a content renderer, all
 * built over one list; mode 3 handles a multi-view tile whose player failed. The two typed
 * constructors fix mode 2 or 4, and the general one takes mode from its caller.
 */
package app.guide;

import common.DisposableResult;
import common.KeyFn;
import app.epg.Channel;
import app.epg.SetupServer;
import app.player.ItemTypeFn;
import app.player.SwitchFunction;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// One-argument lambdas picked by mode: a disposable effect, lazy list and grid contents,
// and the handler for a tile whose stream could not start.
public final class GuideContentBuilder implements Function1 {
   /**
    * Selects the switch branch; the Object fields hold different types per mode, e.g. onRetry is a
    * SetupServer in mode 0, a Q.a_2 in mode 1, a Function0 in mode 2, an I.d0_2 in mode 3 and a
    * Function2 in mode 4.
    */
   public final int mode;
   public final Object flag;
   public final Object channel;
   public final Object onRetry;
   public final Object layout;
   public final Object label;

   @Override
   public final Object invoke(Object var1) {
      switch (this.mode) {
         case 0: {
            Intrinsics.checkNotNullParameter((I.G_2)var1, "$this$DisposableEffect");
            I.Z_2 layoutState = (I.Z_2)this.layout;
            I.Z_2 labelState = (I.Z_2)this.label;
            SetupServer server = (SetupServer)this.onRetry;
            I.Z_2 flagState = (I.Z_2)this.flag;
            PhoneSetupStarter starter = new PhoneSetupStarter(server, flagState, layoutState, labelState, null);
            // The starter gets the server and the flag, layout and label states; the returned
            // DisposableResult is built from 1 and that same server.
            h4.z_2.w((h4.x_2)this.channel, null, null, starter, 3);
            return new DisposableResult(1, server);
         }
         case 1: {
            v.g lazyRow = (v.g)var1;
            Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
            SwitchFunction var5 = new SwitchFunction(1);
            List var2 = (List)this.channel;
            // The count comes from the same list that the key, type and ItemContent objects
            // capture, so every index they receive lies inside it.
            int var16 = var2.size();
            ItemTypeFn var9 = new ItemTypeFn(var5, var2);
            ItemTypeFn var10 = new ItemTypeFn(3, var2);
            Q.a_2 var11 = (Q.a_2)this.onRetry;
            String var13 = (String)this.layout;
            Function1 var14 = (Function1)this.label;
            ScreenMemo var15 = (ScreenMemo)this.flag;
            ItemContent itemContent = new ItemContent(var2, var11, var15, var13, var14);
            lazyRow.P(var16, var9, var10, new Q.a_2(-1091073711, itemContent, true));
            return Unit.INSTANCE;
         }
         case 2: {
            v.g lazyColumn = (v.g)var1;
            Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
            I.Z_2 var6 = (I.Z_2)this.flag;
            // The list is read from the flag state when this runs, and that list sizes the column
            // and backs the key, type and PlaylistState functions; PlaylistState also gets the
            // state itself.
            List channels = (List)var6.getValue();
            SwitchFunction var5 = new SwitchFunction(3);
            int var17 = channels.size();
            KeyFn var10 = new KeyFn(var5, 16, channels);
            ItemTypeFn var18 = new ItemTypeFn(4, channels);
            Channel var7 = (Channel)this.channel;
            Z.p_2 var12 = (Z.p_2)this.layout;
            String var3 = (String)this.label;
            Function0 var15 = (Function0)this.onRetry;
            PlaylistState playlistContent = new PlaylistState(channels, var7, var15, var12, var3, var6);
            lazyColumn.P(var17, var10, var18, new Q.a_2(-1091073711, playlistContent, true));
            return Unit.INSTANCE;
         }
         case 3: {
            ChannelPlayer player = (ChannelPlayer)var1;
            Intrinsics.checkNotNullParameter(player, "t");
            I.d0_2 maxP = (I.d0_2)this.onRetry;
            int var5 = maxP.j();
            I.Z_2 note = (I.Z_2)this.flag;
            // Only a value of 4 leads to shrinking the multi-view; any other value just reports
            // the failed player's error text.
            if (var5 == 4) {
               note.setValue("This box can only decode 2 streams at once here \u2014 switched to 2 tiles.");
               ArrayList others = new ArrayList<>();
               S.r_2 var23 = (S.r_2)this.channel;
               ListIterator var7 = var23.listIterator();
               while (true) {
                  M3.a_2 cursor = (M3.a_2)var7;
                  if (!cursor.hasNext()) {
                     break;
                  }
                  Object var8 = cursor.next();
                  // Compared by identity, so only the failed player object itself is left out of
                  // others.
                  if ((ChannelPlayer)var8 != player) {
                     others.add(var8);
                  }
               }

               List keep = L3.n_2.c1(others, 2);
               // dropped must be collected from the session list before clear() below, since after
               // clearing those players can no longer be reached to have mediaPlayer.Q() called on
               // them.
               ArrayList dropped = new ArrayList<>();
               ListIterator var9 = var23.listIterator();
               while (true) {
                  M3.a_2 cursor = (M3.a_2)var9;
                  if (!cursor.hasNext()) {
                     break;
                  }
                  Object element = cursor.next();
                  if (!keep.contains((ChannelPlayer)element)) {
                     dropped.add(element);
                  }
               }

               for (ChannelPlayer it : (ArrayList<ChannelPlayer>)dropped) {
                  it.mediaPlayer.Q();
               }

               var23.clear();
               var23.addAll(keep);
               maxP.k(2);
               I.d0_2 var17 = (I.d0_2)this.layout;
               var17.k(0);
               android.support.v4.media.session.b_2.g(-1, (I.d0_2)this.label);
               // This overwrites the switched-to-2-tiles note set above, so only the not-enough
               // message remains when fewer than two players are kept.
               if (var23.size() < 2) {
                  note.setValue("Not enough decoders for multi-view on this box.");
               }

               android.support.v4.media.session.b_2.e(var23, maxP, var17);
               ListIterator var34 = var23.listIterator();
               while (true) {
                  M3.a_2 cursor = (M3.a_2)var34;
                  if (!cursor.hasNext()) {
                     break;
                  }
                  ChannelPlayer it = (ChannelPlayer)cursor.next();
                  // Only players whose playing value is false are restarted on their own channel;
                  // ones still playing are left alone.
                  if (!(Boolean)it.playing.getValue()) {
                     it.play(it.channel);
                  }
               }
            } else {
               // An error value of "decoder busy" yields "Couldn't start a second stream on this
               // box: decoder busy".
               note.setValue("Couldn't start a second stream on this box: " + (String)player.error.getValue());
            }

            return Unit.INSTANCE;
         }
         default: {
            w.h_2 grid = (w.h_2)var1;
            Intrinsics.checkNotNullParameter(grid, "$this$LazyVerticalGrid");
            SwitchFunction var10 = new SwitchFunction(18);
            List var3 = (List)this.channel;
            int var16 = var3.size();
            // The grid takes its keys from a MultiLambda, where the row and column use KeyFn or
            // ItemTypeFn.
            MultiLambda var4 = new MultiLambda(var10, 5, var3);
            ItemTypeFn var11 = new ItemTypeFn(23, var3);
            String var13 = (String)this.layout;
            ScreenMemo var15 = (ScreenMemo)this.label;
            I.Z_2 var6 = (I.Z_2)this.flag;
            Function2 var14 = (Function2)this.onRetry;
            ItemContent itemContent = new ItemContent(var3, var14, var13, var15, var6);
            grid.N(var16, var4, var11, new Q.a_2(1229287273, itemContent, true));
            return Unit.INSTANCE;
         }
      }
   }

   public GuideContentBuilder(I.Z_2 channels, Channel channel, Function0 onRetry, Z.p_2 layout, String label) {
      this.mode = 2;
      this.flag = channels;
      this.channel = channel;
      this.onRetry = onRetry;
      this.layout = layout;
      this.label = label;
   }

   public GuideContentBuilder(Object channel, Object onRetry, Object flag, Object layout, Object label, int mode) {
      this.mode = mode;
      this.channel = channel;
      this.onRetry = onRetry;
      this.flag = flag;
      this.layout = layout;
      this.label = label;
   }

   /**
    * Parameter names follow the fields, not the values: onRetry receives the grid's Function2 and
    * label receives the ScreenMemo.
    */
   public GuideContentBuilder(List channel, Function2 onRetry, String layout, ScreenMemo label, I.Z_2 flag) {
      this.mode = 4;
      this.channel = channel;
      this.onRetry = onRetry;
      this.layout = layout;
      this.label = label;
      this.flag = flag;
   }
}
