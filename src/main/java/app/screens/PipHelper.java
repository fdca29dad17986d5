/*
 * Collects the inputs for a PIP state and tears down the current PIP host. For one channel,
 * buildState gathers the overlay preference, decoder limits, heap pressure, whether the channel is
 * current, how many streams its playlist already uses, the playlist limit and the cached count.
 * Static fields hold shared state: releasePip clears host, and pipActive and currentPlaylistId are
 * volatile so a value written on one thread is seen by buildState on another.
 */
package app.screens;

import android.content.SharedPreferences;
import android.util.Log;

import app.crash.CrashLambda;
import app.crash.CrashReporter;
import app.dvr.RecordingScheduler;
import app.player.AlertLevel;
import app.player.PlayerScreen;
import app.player.SourceProvider;
import app.player.SourceRegistry;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.DecoderLimits;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PipHelper {
   public static final o4.P_2 playlistIdFlow = o4.F_2.b(null);
   public static final o4.A_2 playlistIdStateFlow = new o4.A_2(PipHelper.playlistIdFlow);
   public static final o4.P_2 pipPlaylistIdFlow = o4.F_2.b(null);
   public static final o4.A_2 pipPlaylistIdStateFlow = new o4.A_2(PipHelper.pipPlaylistIdFlow);
   /** The same two views under the names MainActivityKt reads: the PiP channel and the PiP notice. */
   public static final o4.A_2 channel = PipHelper.playlistIdStateFlow;
   public static final o4.A_2 playlistId = PipHelper.pipPlaylistIdStateFlow;
   public static final CrashLambda pipSessionCache = new CrashLambda(24);
   public static volatile boolean pipReady;
   public static volatile boolean pipActive;
   public static volatile String currentPlaylistId;
   public static PlaylistHost host;

   public static PipState buildState(Channel c) {
      String playlistId = c.playlistId;
      Runtime runtime = Runtime.getRuntime();
      long maxMem = runtime.maxMemory();
      long usedMem = runtime.totalMemory() - runtime.freeMemory();
      // Counts the ids from the active source for which c4.k_2.a with playlistId holds. If the
      // count ever wraps negative, the method ends through O3.p_2.W() and a throw.
      int streams = 0;
      SourceProvider provider = SourceRegistry.activeSource;
      if (provider != null) {
         List ids = (List) provider.a();
         if (!ids.isEmpty()) {
            Iterator iterator = ids.iterator();

            while (iterator.hasNext()) {
               Object element = iterator.next();
               if (c4.k_2.a((String) element, playlistId) && (streams = streams + 1) < 0) {
                  O3.p_2.W();
                  throw null;
               }
            }
         }
      }

      ArrayList tasks = SourceRegistry.tiles;
      // The active stream total adds the source matches, the playlist's active registry tasks and
      // its active recordings.
      int activeStreams = streams + SourceRegistry.activeTasksFor(playlistId).size();
      RecordingScheduler scheduler = RecordingScheduler.instance;
      activeStreams += RecordingScheduler.countActiveInPlaylist(playlistId);
      AppState appState = AppState.instance;
      boolean showOverlay = ((SharedPreferences) AppState.getStore().prefs).getBoolean("pipOverlay", true);
      int ramBoostMb = DecoderLimits.cachedMemoryMb;
      boolean lowRam = DecoderLimits.lowRamLimit;
      // Memory pressure from the heap still free below the runtime maximum.
      AlertLevel alertLevel = AlertLevel.NONE;
      // A non-positive maximum leaves the level at NONE.
      if (maxMem > 0L) {
         long freeMem = maxMem - usedMem;
         // Thresholds are in bytes, each the larger of a fixed floor and a fraction of the
         // maximum. Example: maxMem 536870912 gives a CRITICAL line of 44739242 and a HIGH line of
         // 89478485, so 66870912 free yields HIGH. On a small heap the floors 25165824 and
         // 50331648 take over.
         if (freeMem < Math.max(25165824L, maxMem / (long) 12)) {
            alertLevel = AlertLevel.CRITICAL;
         } else if (freeMem < Math.max(50331648L, maxMem / (long) 6)) {
            alertLevel = AlertLevel.HIGH;
         }
      }

      boolean isCurrent = c4.k_2.a(c.getUrlKey(), currentPlaylistId);
      boolean isPipActive = pipActive;
      boolean hasStream = PlayerScreen.hasUsableStream(c, false);
      Object limitResult;
      try {
         limitResult = AppState.playlistLimit(playlistId).value;
      } catch (Throwable e) {
         limitResult = android.support.v4.media.session.b_2.I(e);
      }

      Integer defaultLimit = 1;
      // When the lookup result is an N3.j_2, the limit defaults to 1. The cached count below
      // defaults to -1 the same way.
      int limit = ((Number) (limitResult instanceof N3.j_2 ? defaultLimit : limitResult)).intValue();
      Object countResult;
      try {
         AppState state = AppState.instance;
         countResult = AppState.getCachedCount(playlistId);
      } catch (Throwable e) {
         countResult = android.support.v4.media.session.b_2.I(e);
      }

      Integer defaultCount = -1;
      int cacheCount = ((Number) (countResult instanceof N3.j_2 ? defaultCount : countResult)).intValue();
      return new PipState(showOverlay, lowRam, alertLevel, true, isCurrent, isPipActive, hasStream, limit, activeStreams, cacheCount);
   }

   public static void releasePip(String finishingId) {
      // host is captured and then cleared before any release work, so later callers see no host
      // while the previous one is released here.
      PlaylistHost previous = host;
      host = null;
      playlistIdFlow.j(null);
      if (finishingId != null) {
         pipPlaylistIdFlow.k(null, finishingId);
      }

      if (previous != null) {
         Object result;
         try {
            MultiViewTile tile = previous.tile;
            tile.exoPlayer.g0(0.0F);
            SuspendInvoker.launch("pip", R2.D_2.C(tile));
            result = N3.p_2.a;
         } catch (Throwable e) {
            result = android.support.v4.media.session.b_2.I(e);
         }

         // Any Throwable that N3.k_2.a finds in the result is logged under the TYTV tag and
         // reported with CrashReporter.instance. It is not rethrown.
         Throwable error = N3.k_2.a(result);
         if (error != null) {
            Log.w("TYTV", "caught in ".concat("pip release"), error);
            A.p_2.r(error, "pip release: ", CrashReporter.instance, "caught");
         }
      }
   }
}
