/*
 * Deferred call that holds a PlaylistItem, an h4.x_2 value, nine state delegates and onDone, and
 * hands all of them to AppHelpers.savePlaylist in constructor order each time it is invoked,
 * returning Unit.
 */
package app.guide;

import app.epg.PlaylistItem;
import app.playlist.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs AppHelpers.savePlaylist with the captured item, scope and states; both modes do the same.
public final class GuideLoadAction implements Function0 {
   public final int mode;
   public final PlaylistItem navigator;
   public final h4.x_2 scope;
   public final I.Z_2 selected$delegate;
   public final I.Z_2 query$delegate;
   public final I.Z_2 results$delegate;
   public final I.Z_2 loading$delegate;
   public final I.Z_2 error$delegate;
   public final I.Z_2 visible$delegate;
   public final I.Z_2 focused$delegate;
   public final I.Z_2 filters$delegate;
   public final I.Z_2 pending$delegate;
   /**
    * Passed last; when and whether it runs is decided inside savePlaylist.
    */
   public final Function0 onDone;

   /**
    * Arguments are stored as given with no null checks, so a null reaches savePlaylist unchanged.
    */
   public GuideLoadAction(PlaylistItem navigator, h4.x_2 scope, I.Z_2 selected$delegate, I.Z_2 query$delegate, I.Z_2 results$delegate, I.Z_2 loading$delegate, I.Z_2 error$delegate, I.Z_2 visible$delegate, I.Z_2 focused$delegate, I.Z_2 filters$delegate, I.Z_2 pending$delegate, Function0 onDone, int mode) {
      this.mode = mode;
      this.navigator = navigator;
      this.scope = scope;
      this.selected$delegate = selected$delegate;
      this.query$delegate = query$delegate;
      this.results$delegate = results$delegate;
      this.loading$delegate = loading$delegate;
      this.error$delegate = error$delegate;
      this.visible$delegate = visible$delegate;
      this.focused$delegate = focused$delegate;
      this.filters$delegate = filters$delegate;
      this.pending$delegate = pending$delegate;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      // Invoking twice calls savePlaylist twice with the same captured objects; nothing here
      // guards against repeats.
      switch (this.mode) {
         case 0:
            // The argument order must match savePlaylist's parameters; the nine neighbouring
            // delegates share type I.Z_2, so swapping two would still compile but pass the wrong
            // state.
            AppHelpers.savePlaylist(this.navigator, this.scope, this.selected$delegate, this.query$delegate, this.results$delegate, this.loading$delegate, this.error$delegate, this.visible$delegate, this.focused$delegate, this.filters$delegate, this.pending$delegate, this.onDone);
            return Unit.INSTANCE;
         default:
            AppHelpers.savePlaylist(this.navigator, this.scope, this.selected$delegate, this.query$delegate, this.results$delegate, this.loading$delegate, this.error$delegate, this.visible$delegate, this.focused$delegate, this.filters$delegate, this.pending$delegate, this.onDone);
            return Unit.INSTANCE;
      }
   }
}
