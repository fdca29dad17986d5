/*
 * Coroutine body that counts the favorite channels left after AppState.filterVisible and returns
 * the count as a boxed Integer. create always builds an arity-2 instance, whatever arity the
 * original was given.
 */
package app.screens;

import java.util.Collection;

import app.playlist.AppState;

public final class RecordingCounter extends U3.i_2 implements b4.e {
   public RecordingCounter(int arity, S3.d_2 completion) {
      super(arity, completion);
   }

   @Override
   public final S3.d_2 create(Object value, S3.d_2 completion) {
      return new RecordingCounter(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RecordingCounter) this.create((l4.z_2) scope, (S3.d_2) completion)).invokeSuspend(N3.p_2.a);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      android.support.v4.media.session.b_2.h0(obj);
      AppState appState = AppState.INSTANCE;
      return new Integer(AppState.filterVisible((Collection) AppState.favoriteChannels.getValue()).size());
   }
}
