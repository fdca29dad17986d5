/*
 * Coroutine body that toggles a recording for one channel and program. It first requires the
 * recorder feature to be on and initialized with the given context. It then looks up an active
 * recording by channel hash and program in the current schedules. A hit is cancelled and logged,
 * while a miss goes through a chain of checks that ends in a placement result handed to
 * RecordingActions.onRecordingAction.
 */
package app.screens;

import android.content.Context;

import java.util.List;

import app.dvr.ConflictPolicy;
import app.dvr.FailureResult;
import app.dvr.Recording;
import app.dvr.RecordingStatus;
import app.dvr.SuccessResult;
import lookup.RecordingLookup;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.Profile;
import app.playlist.Program;
import S2.u_2;

// Cancels the program's recording if one exists, otherwise schedules it and
// reports the outcome.
public final class RecordingScheduler extends U3.i_2 implements b4.e {
   public final Context context;
   public final ConflictPolicy resolver;
   public final Program window;
   public final Channel channel;

   public RecordingScheduler(Context context, Channel channel, Program window, ConflictPolicy resolver, S3.d_2 completion) {
      super(2, completion);
      this.context = context;
      this.channel = channel;
      this.window = window;
      this.resolver = resolver;
   }

   @Override
   public final S3.d_2 create(Object value, S3.d_2 completion) {
      return new RecordingScheduler(this.context, this.channel, this.window, this.resolver, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RecordingScheduler) this.create((l4.z_2) scope, (S3.d_2) completion)).invokeSuspend(N3.p_2.a);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      android.support.v4.media.session.b_2.h0(obj);
      app.dvr.RecordingScheduler recorder = app.dvr.RecordingScheduler.INSTANCE;
      boolean enabled = app.dvr.RecordingScheduler.isFeatureEnabled();
      N3.p_2 unit = N3.p_2.a;
      // If the feature is off or initialize fails, control skips to the end and only the E-REC-07
      // message is logged. onRecordingAction is not called on that path.
      if (enabled && recorder.initialize(this.context)) {
         Channel channel = this.channel;
         String hash = app.dvr.RecordingScheduler.channelHash(channel);
         List schedules = (List) app.dvr.RecordingScheduler.schedules.getValue();
         Program program = this.window;
         Recording active = RecordingLookup.findActive(hash, program, schedules);
         // A cancel returns right after logging, so this run never also schedules the same
         // program.
         if (active != null) {
            recorder.cancelRecording(active.id);
            o4.P_2 pending = RecordingActions.pendingAction;
            RecordingActions.logMessage("Cancelled: ".concat(active.title));
            return unit;
         }

         o4.P_2 pending = RecordingActions.pendingAction;
         boolean kids = ((Profile) ((o4.P_2) AppState.profileState.j).getValue()).kids;
         ConflictPolicy resolver = this.resolver;
         c4.k_2.e(resolver, "res");
         u_2 outcome;
         // The feature flag is read again, and the recorder is initialized again with its appContext
         // rather than the given context. Each failure gives a FailureResult with its code, and a
         // kids profile gives E-REC-11 before any recorder work.
         if (!app.dvr.RecordingScheduler.isFeatureEnabled()) {
            outcome = new FailureResult("E-REC-07");
         } else if (kids) {
            outcome = new FailureResult("E-REC-11");
         } else {
            Context appContext = app.dvr.RecordingScheduler.appContext;
            Object match = null;
            // A null appContext is reported through c4.k_2.j, and then throw null raises a
            // NullPointerException, so this path also ends without onRecordingAction.
            if (appContext == null) {
               c4.k_2.j("app");
               throw null;
            }

            if (!recorder.initialize(appContext)) {
               outcome = new FailureResult("E-REC-07");
            } else {
               long now = System.currentTimeMillis();
               // Only programs that have not been over for a minute yet.
               if (program.stop + 60000L > now) {
                  Recording created = app.dvr.RecordingScheduler.createRecording(channel, program, now, false, 0, 48);
                  // A recording that is SCHEDULED or RECORDING with the same channelRef and
                  // progStart as the new one is reused as a SuccessResult, so repeated presses do
                  // not place duplicates. Other statuses in the same slot are ignored, and a new
                  // recording is placed through the resolver.
                  for (Object item : (Iterable) app.dvr.RecordingScheduler.schedules.getValue()) {
                     Recording existing = (Recording) item;
                     if (!existing.channelRef.equals(created.channelRef) || existing.progStart != created.progStart) {
                        continue;
                     }
                     RecordingStatus status = existing.state;
                     if (status == RecordingStatus.SCHEDULED || status == RecordingStatus.RECORDING) {
                        match = item;
                        break;
                     }
                  }

                  Recording found = (Recording) match;
                  outcome = found != null ? new SuccessResult(found, O3.w_2.j) : recorder.placeRecording(created, resolver);
               } else {
                  outcome = new FailureResult("E-REC-12");
               }
            }
         }

         RecordingActions.onRecordingAction(channel, program, outcome, false);
         return unit;
      }

      o4.P_2 pending = RecordingActions.pendingAction;
      RecordingActions.logMessage(android.support.v4.media.session.b_2.g0("E-REC-07"));
      return unit;
   }
}
