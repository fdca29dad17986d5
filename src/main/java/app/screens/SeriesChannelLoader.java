/*
 * Coroutine body that builds the list for the current catalog category. invoke makes a fresh
 * instance through create and runs invokeSuspend, which reads kindState once and dispatches on its
 * ordinal.
 */
package app.screens;

import java.util.List;

import app.playlist.AppState;
import app.playlist.CatalogCategory;
import app.playlist.ItemKind;
import app.playlist.VodCache;

// Loads the channel, movie or series list for the selected catalog category.
public final class SeriesChannelLoader extends U3.i_2 implements b4.e {
   public final I.Z_2 kindState;

   public SeriesChannelLoader(I.Z_2 kindState, S3.d_2 completion) {
      super(2, completion);
      this.kindState = kindState;
   }

   @Override
   public final S3.d_2 create(Object value, S3.d_2 completion) {
      return new SeriesChannelLoader(this.kindState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SeriesChannelLoader) this.create((l4.z_2) scope, (S3.d_2) completion)).invokeSuspend(N3.p_2.a);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      android.support.v4.media.session.b_2.h0(obj);
      List presets = SettingsKt.themePresets;
      // The mapping depends on enum order: ordinal 0 builds the channel list, 1 the movie
      // categories and 2 the series categories. Any further constant throws G3.f_2, so adding or
      // reordering CatalogCategory constants changes what is loaded.
      switch (((CatalogCategory) this.kindState.getValue()).ordinal()) {
      case 0: {
         AppState appState = AppState.INSTANCE;
         return AppState.buildChannelList(true);
      }
      case 1: {
         VodCache vodCache = VodCache.INSTANCE;
         return VodCache.getCategories(ItemKind.MOVIE, true);
      }
      case 2: {
         VodCache vodCache = VodCache.INSTANCE;
         return VodCache.getCategories(ItemKind.SERIES, true);
      }
      default:
         throw new G3.f_2(0);
      }
   }
}
