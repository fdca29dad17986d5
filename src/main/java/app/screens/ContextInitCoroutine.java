/*
 * A suspendable block that reconciles recording alarms for a stored Context. create makes a fresh
 * instance per start, keeping the Context and storing the first argument in $onPlay. invokeSuspend
 * then runs the reconciliation once.
 */
package app.screens;

import android.content.Context;

import app.dvr.RecordingScheduler;

public final class ContextInitCoroutine extends U3.i_2 implements b4.e {
      public final Context $context;

   public Object $onPlay;

      public ContextInitCoroutine(Context context, S3.d_2 continuation) {
         super(2, continuation);
         this.$context=context;
      }

      @Override
      public final S3.d_2 create(Object obj, S3.d_2 continuation) {
         ContextInitCoroutine coroutine = new ContextInitCoroutine(this.$context, continuation);
         coroutine.$onPlay = obj;
         return coroutine;
      }


      @Override
      public final Object invoke(Object t, Object t1) {
         // invokeSuspend has no suspension point, so the work finishes inside this call and the
         // unit value is returned whatever happened.
         ContextInitCoroutine a = (ContextInitCoroutine) create(t, (S3.d_2) t1);
         N3.p_2 unit = N3.p_2.a;
         a.invokeSuspend(unit);
         return unit;
      }

      @Override
      public final Object invokeSuspend(Object $result) {
          // b_2.h0 is applied to the incoming result before any work starts.
          android.support.v4.media.session.b_2.h0($result);
          Context context = this.$context;
          // Failures are captured and ignored
          try {
              RecordingScheduler.instance.reconcileAlarms(context);
          } catch (Throwable e) {
              android.support.v4.media.session.b_2.I(e);
          }
          return N3.p_2.a;
      }
   }
