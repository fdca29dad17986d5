/*
 * Coroutine body that looks up the channel returned by the store's getLastChannel and returns it,
 * or null when the lookup throws.
 */
package app.screens;

import app.playlist.AppState;

public final class CatalogLoader extends U3.i_2 implements b4.e {
   public Object scope;

   @Override
   public final S3.d_2 create(Object scope, S3.d_2 completion) {
      CatalogLoader loader = new CatalogLoader(2, completion);
      loader.scope = scope;
      return loader;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh loader through create, so runs never share scope, and then starts
      // it with N3.p_2.a as the initial result.
      return ((CatalogLoader) create((l4.z_2) scope, (S3.d_2) completion)).invokeSuspend(N3.p_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      android.support.v4.media.session.b_2.h0(result);
      l4.z_2 scope = (l4.z_2) this.scope;
      Object channel;
      try {
         AppState appState = AppState.instance;
         channel = AppState.findChannel(AppState.getStore().getLastChannel());
      } catch (Throwable e) {
         channel = android.support.v4.media.session.b_2.I(e);
      }

      // a failure yields no channel
      return channel instanceof N3.j_2 ? null : channel;
   }

   public CatalogLoader(int arity, S3.d_2 completion) {
      super(arity, completion);
   }
}
