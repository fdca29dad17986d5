/*
 * Runs a tune step on the player's handler after a delay. Each mode first checks that the step is
 * still current, comparing its captured token with the controller's switchedAt, generation,
 * lastRefusedGen or pauseGeneration; a stale step does nothing, so newer switches win. Steps that
 * pass reset the controller's retry state and call loadChannel. Mode 1 can schedule a mode 0 step
 * after 3.5 s.
 */
package app.player;

import app.crash.CrashReporter;
import app.playlist.Channel;
import app.playlist.Playlist;
import app.presence.PlaylistPresenceManager;

import c4.Intrinsics;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

// Delayed tune step; mode selects which checks run before the channel is (re)loaded.
public final class ZapRunnable implements Runnable {
   public final int mode;
   public final Channel target;
   /**
    * Compared against whichever controller counter the mode checks; a mismatch means a newer
    * switch has begun.
    */
   public final long token;
   public final LivePlayer owner;
   public final Playlist request;

   /**
    * Fixes mode 4, which runs the default branch: a full reset and load whenever the token still
    * equals the generation.
    */
   public ZapRunnable(long token, LivePlayer owner, Channel target, Playlist request) {
      this.mode = 4;
      this.token = token;
      this.owner = owner;
      this.target = target;
      this.request = request;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0: {
         LivePlayer ctrl = this.owner;
         Channel current = ctrl.primaryChannel;
         String currentKey = current != null ? current.getUrlKey() : null;
         Channel target = this.target;
         // Both the same URL key and the same switch token are required, so a different channel,
         // or a later switch to the same channel, cancels this step.
         if(Intrinsics.areEqual(currentKey, target.getUrlKey()) && ctrl.switchedAt == this.token) {
            PlaylistPresenceManager.startPlaylist(this.request);
            // Restarts the 13 s connect timeout only when no outcome has been reported yet;
            // removing it first stops two copies being queued.
            if(!ctrl.outcomeReported) {
               Handler handler = ctrl.handler;
               ConnectTimeoutRunnable timeout = ctrl.connectTimeout;
               handler.removeCallbacks(timeout);
               handler.postDelayed(timeout, 13000L);
            }
            ctrl.loadChannel(target, true, -1L);
         }
         return;
      }
      case 1: {
         LivePlayer ctrl = this.owner;
         Channel target = this.target;
         long token = this.token;
         Playlist request = this.request;
         long now = SystemClock.elapsedRealtime();
         Channel current = ctrl.primaryChannel;
         // Retries only if this switch is still current, has not failed, and playbackState is
         // still null.
         boolean needRetry = Intrinsics.areEqual(current != null ? current.getUrlKey() : null, target.getUrlKey()) && ctrl.switchedAt == token && ctrl.failStart == 0L
               && ctrl.playbackState.getValue() == null;
         boolean alive = ctrl.isPlaying;
         boolean limited = ctrl.connectionLimited;
         // For example, with lastDataAt 10000 and now 11500, 1500 is under 2000, so the stream
         // counts as receiving data and no retry happens. A lastDataAt of 0 never counts.
         boolean recentData = ctrl.lastDataAt > 0L && now - ctrl.lastDataAt < 2000L;
         if(needRetry && !alive && !limited && !recentData) {
            Log.i("TYTV", "quick zap did not start after 6000ms: closing and opening once more");
            CrashReporter.instance.addStateBreadcrumb("tune", target.getUrlKey(), "zap retry", null);
            Channel previous = ctrl.previousChannel;
            // An in-place reconnect is tried only when the previous channel has the same URL key,
            // backups-only mode is off, and canReconnectInPlace allows it; otherwise the live slot
            // is released and a mode 0 step with the same token runs after 3.5 s.
            if(previous != null && Intrinsics.areEqual(previous.getUrlKey(), target.getUrlKey()) && !ctrl.backupsOnly && ctrl.canReconnectInPlace(previous)) {
               ctrl.pendingTask = null;
               ctrl.reconnectAfterStall(previous);
            } else {
               ctrl.releaseLiveSlot("zap retry");
               ZapRunnable task = new ZapRunnable(ctrl, target, token, request, 0);
               ctrl.handler.removeCallbacks(ctrl.connectTimeout);
               // Stored as pendingTask so the controller can find it; the in-place path clears it
               // instead.
               ctrl.pendingTask = task;
               ctrl.handler.postDelayed(task, 3500L);
            }
         }
         return;
      }
      case 2: {
         long token = this.token;
         LivePlayer ctrl = this.owner;
         Playlist request = this.request;
         Channel target = this.target;
         // Goes ahead only for the latest generation, when that generation was the refused one and
         // the state is not OtherTv.
         if(token == ctrl.generation && ctrl.lastRefusedGen == token && !(ctrl.playbackState.getValue() instanceof OtherTv)) {
            PlaylistPresenceManager.startPlaylist(request);
            ctrl.startPreload();
            ctrl.loadChannel(target, true, -1L);
         }
         return;
      }
      case 3: {
         long token = this.token;
         LivePlayer ctrl = this.owner;
         Playlist request = this.request;
         Channel target = this.target;
         if(token == ctrl.generation && ctrl.pauseGeneration == token) {
            // The login's slot is checked before any reset, so when it is full the controller
            // state is left untouched and only the limit screen is shown.
            if(LivePlayer.isSlotFull(request.id)) {
               ctrl.showConnectionLimit(request, "self-held reclaim stopped, the tiles fill the login");
            } else {
               o4.P_2 status = ctrl.statusText;
               status.k(null, "");
               ctrl.stallCount = 0;
               ctrl.formatOverride = null;
               ctrl.reconnectAttempts = 0;
               ctrl.tickCount = 0;
               ctrl.backups = null;
               ctrl.backupIndex = 0;
               ctrl.isPlaying = false;
               ctrl.reconnecting = false;
               ctrl.forceHls = false;
               ctrl.primaryChannel = target;
               PlaylistPresenceManager.startPlaylist(request);
               ctrl.startPreload();
               // Unlike the default branch, this path also resets tickCount and restarts
               // tickBudget from the current time.
               ctrl.tickBudget = SystemClock.elapsedRealtime();
               ctrl.loadChannel(target, false, -1L);
            }
         }
         return;
      }
      default: {
         long token = this.token;
         LivePlayer ctrl = this.owner;
         Channel target = this.target;
         Playlist request = this.request;
         if(token == ctrl.generation) {
            o4.P_2 status = ctrl.statusText;
            status.k(null, "");
            ctrl.stallCount = 0;
            ctrl.formatOverride = null;
            ctrl.reconnectAttempts = 0;
            ctrl.backups = null;
            ctrl.backupIndex = 0;
            ctrl.isPlaying = false;
            ctrl.reconnecting = false;
            ctrl.forceHls = false;
            ctrl.primaryChannel = target;
            PlaylistPresenceManager.startPlaylist(request);
            ctrl.startPreload();
            ctrl.loadChannel(target, false, -1L);
         }
         return;
      }
      }
   }

   /**
    * Sets the same fields as the constructor below with the parameters in a different order; match
    * the argument types when choosing one.
    */
   public ZapRunnable(long token, LivePlayer owner, Playlist request, Channel target, int mode) {
      this.mode = mode;
      this.token = token;
      this.owner = owner;
      this.request = request;
      this.target = target;
   }

   public ZapRunnable(LivePlayer owner, Channel target, long token, Playlist request, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.target = target;
      this.token = token;
      this.request = request;
   }
}
