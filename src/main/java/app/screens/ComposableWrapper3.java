/*
 * Repeats one channel dialog call (the restart of a channel and a dismiss action). Tags 0, 1 and 2
 * draw RootOverlays.ChannelDialog and any other tag draws SettingsDialogs.FavoritesListsDialog, each
 * with the stored item and content. The changedInt
 * argument is ignored; the stored changedFlags get bit 0 set and go through I.d_2.f0 first.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;

public final class ComposableWrapper3 implements b4.e {
   public final int $tag;
   public final Channel item;
   public final b4.a_2 content;
   public final int changedFlags;

   public ComposableWrapper3(Channel item, b4.a_2 content, int changedFlags, int tag) {
      this.$tag = tag;
      this.item = item;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object c, Object changedInt) {
      int flags;
      ComposerImpl composer = (ComposerImpl) c;
      switch(this.$tag) {
      case 0:
         flags = I.d_2.f0(this.changedFlags | 1);
         RootOverlays.ChannelDialog(this.item, this.content, composer, flags);
         return N3.p_2.a;
      case 1:
         flags = I.d_2.f0(this.changedFlags | 1);
         RootOverlays.ChannelDialog(this.item, this.content, composer, flags);
         return N3.p_2.a;
      case 2:
         flags = I.d_2.f0(this.changedFlags | 1);
         RootOverlays.ChannelDialog(this.item, this.content, composer, flags);
         return N3.p_2.a;
      // Any tag outside 0 to 2, including negative ones, lands here.
      default:
         flags = I.d_2.f0(this.changedFlags | 1);
         SettingsDialogs.FavoritesListsDialog(this.item, this.content, composer, flags);
         return N3.p_2.a;
      }
   }
}
