/*
 * Packs many one-argument functions into one class: the constructor's index picks a case, and b
 * applies that case to its argument. Most cases turn an item into a key or label, such as a
 * channel URL key, a cache key or an id. Others set semantics or focus properties, build a file
 * path, format a count or create a configured player view. The argument must match the type the
 * chosen case casts to, or b throws ClassCastException.
 */
package app.screens;

import android.content.Context;

import app.dvr.Recording;
import app.dvr.RecordingScheduler;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.ChannelCard2;
import app.playlist.ChannelCategory;
import app.playlist.FavList;
import app.playlist.Game;
import app.playlist.GameRepository;
import app.playlist.RecordingStore;
import app.playlist.ResumeEntry;
import app.playlist.SportsItem;
import app.playlist.VodItem;

import java.io.File;
import java.util.Arrays;

public final class SelectorMapper implements b4.c_2 {
  public final int defaultInstance;

      public SelectorMapper(int index) {
         this.defaultInstance=index;
      }

      @Override
      public final Object b(Object t) {
    // Cases 0, 1, 5 and 27 are identical, as are 2 and 8, 4 and 6, and 19 and 20. Callers pick
    // behaviour by number, so existing index values must keep their meaning.
    switch (defaultInstance) {
      case 0: {
      Channel channel = (Channel) t;
      c4.k_2.e(channel, "it");
      return channel.getUrlKey();
      }
      case 1: {
       Channel channel = (Channel) t;
      c4.k_2.e(channel, "it");
      return  channel.getUrlKey();
      }
      case 2: {
          VodItem vodItem = (VodItem) t;
      c4.k_2.e(vodItem, "it");
      return vodItem.cacheKey();
      }
      case 3: {
          ResumeEntry entry = (ResumeEntry) t;
      c4.k_2.e(entry, "it");
      return  entry.key;
      }
      case 4: {
          LabelSource source = (LabelSource) t;
      c4.k_2.e(source, "it");
      return source.label();
      }
      case 5: {
      Channel channel = (Channel) t;
      c4.k_2.e(channel, "it");
      return channel.getUrlKey();
      }
      case 6: {
          LabelSource source = (LabelSource) t;
      c4.k_2.e(source, "it");
      return   source.label();
      }
      case 7: {
       ChannelCard2 card = (ChannelCard2) t;
      c4.k_2.e(card, "it");
      // Joins the channel URL key and the mood's enum name with a colon; for example, key "abc"
      // and mood CALM give "abc:CALM".
      return  ComposeHelpers.concat(card.channel.getUrlKey(), ":", card.mood.name());
      }
      case 8: {
       VodItem vodItem = (VodItem) t;
      c4.k_2.e(vodItem, "it");
      return  vodItem.cacheKey();
      }
      case 9: {
      Channel channel = (Channel) t;
      // Looks up the program airing at the moment b is called, so the same channel can give a
      // different result on each call.
      return AppState.findProgramAt(channel, System.currentTimeMillis());
      }
      case 10: {
      Recording recording = (Recording) t;
      c4.k_2.e(recording, "it");
      return  recording.id;
      }
      case 11: {
      A0.i_2 receiver = (A0.i_2) t;
      c4.k_2.e(receiver, "$this$semantics");
      A0.q_2.d(receiver, "Recording");
      return N3.p_2.a;
      }
      case 12: {
      A0.i_2 receiver = (A0.i_2) t;
      c4.k_2.e(receiver, "$this$semantics");
      A0.q_2.d(receiver, "Delete all recordings");
      return N3.p_2.a;
      }
      case 13: {
      Recording recording = (Recording) t;
      c4.k_2.e(recording, "it");
      return recording.title;
      }
      case 14: {
          Recording recording = (Recording) t;
          RecordingScheduler scheduler = RecordingScheduler.instance;
          c4.k_2.e(recording, "r");
          RecordingStore store = RecordingScheduler.getStore();
          // Points to rec.m3u8 inside the directory the recording store gives for this recording.
          // Constructing the File itself does not touch the disk.
          return new File(store.dirFor(recording), "rec.m3u8");
      }
      case 15: {
          Z.j_2 properties = (Z.j_2) t;
          c4.k_2.e(properties, "$this$focusProperties");
          properties.c(false);
          return N3.p_2.a;
      }
      case 16: {
          ChannelCategory channelCategory = (ChannelCategory) t;
          c4.k_2.e(channelCategory, "it");
          return "fav:" + channelCategory.key;
      }
      case 17: {
      A0.i_2 receiver = (A0.i_2) t;
      c4.k_2.e(receiver, "$this$semantics");
      receiver.d(A0.o_2.i, N3.p_2.a);
      return N3.p_2.a;
      }
      case 18:
          c4.k_2.e((ChannelCategory) t, "it");
          // Returns the same constant for every category, so all categories share one key.
          return "rail";
      case 19: {
          FavList favList = (FavList) t;
      c4.k_2.e(favList, "it");
          return favList.id;
      }
      case 20: {
          FavList favList = (FavList) t;
      c4.k_2.e(favList, "it");
          return favList.id;
      }
      case 21: {
          String name = (String) t;
      c4.k_2.e(name, "it");
      return "s:".concat(name);
      }
      case 22: {
      N3.h_2 pair = (N3.h_2) t;
      c4.k_2.e(pair, "<destruct>");
      String groupName = (String) pair.j;
      int count = ((Number) pair.k).intValue();
      // Uses the default locale's grouping separator. For a pair holding "News" and 12345 in a
      // US-English locale, the result is "12,345 News".
      return String.format("%,d %s", Arrays.copyOf(new Object[]{count, groupName}, 2));
      }
      case 23: {
          Channel channel = (Channel) t;
          // Returns true when the channel has no category name.
          return AppState.categoryName(channel) == null;
      }
      case 24: {
      I.G_2 scope = (I.G_2) t;
      c4.k_2.e(scope, "$this$DisposableEffect");
      return new DisposeAction(1);
      }
      case 25: {
      Game game = (Game) t;
      return game.gameId;
      }
      case 26: {
      SportsItem sportsItem = (SportsItem) t;
      c4.k_2.e(sportsItem, "it");
      return  sportsItem.channel;
      }
      case 27: {
      Channel channel = (Channel) t;
      c4.k_2.e(channel, "it");
      return  channel.getUrlKey();
      }
      case 28: {
      Context context = (Context) t;
      c4.k_2.e(context, "c");
      // Builds a new view for the given context on each call. The controller is hidden, resize
      // mode is 0, focus is disabled, buffering mode is 0, and the screen is kept on while the
      // view is shown.
      A2.K_2 playerView = new A2.K_2(context);
      playerView.setUseController(false);
      playerView.setResizeMode(0);
           playerView.setFocusable(false);
        playerView.setShowBuffering(0);
      playerView.setKeepScreenOn(true);
      return playerView;
      }
      default:
      // Any other index only casts its argument to A2.K_2 and returns N3.p_2.a.
      c4.k_2.e((A2.K_2) t, "it");
      return N3.p_2.a;
      }
      }
   }
