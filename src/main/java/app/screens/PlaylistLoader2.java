/*
 * Coroutine body that fetches a VodItem's items through VodCache.fetchItems; if the fetch throws,
 * it returns a list built from the item itself.
 */
package app.screens;

import app.playlist.VodCache;
import app.playlist.VodItem;

import java.util.List;

public final class PlaylistLoader2 extends U3.i_2 implements b4.e {
   public Object scope;
   public final VodItem item;

   public PlaylistLoader2(VodItem item, S3.d_2 completion) {
      super(2, completion);
      this.item = item;
   }

   @Override
   public final S3.d_2 create(Object scope, S3.d_2 completion) {
      // The item is carried over to the new instance because create, not the original constructor
      // call, supplies the scope for each run.
      PlaylistLoader2 loader = new PlaylistLoader2(item, completion);
      loader.scope = scope;
      return loader;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PlaylistLoader2) create((l4.z_2) scope, (S3.d_2) completion)).invokeSuspend(N3.p_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      VodItem item = this.item;
      android.support.v4.media.session.b_2.h0(result);
      l4.z_2 scope = (l4.z_2) this.scope;
      Object items;
      try {
         VodCache cache = VodCache.INSTANCE;
         items = VodCache.fetchItems(item);
      } catch (Throwable e) {
         items = android.support.v4.media.session.b_2.I(e);
      }

      // on failure fall back to the item alone
      List fallback = R2.D_2.C(item);
      // The fallback list is built on every run, even when the fetch succeeds, but it is returned
      // only for a wrapped failure.
      return items instanceof N3.j_2 ? fallback : items;
   }
}
